/*
 * An ordered product line with price, variant, quantity and package status, plus display helpers
 * for colour/size and for the shipping origin. Quantity is held twice: quantity as an int and qty
 * as a string, and getColorAndSize uses qty. writeObject and readObject move a fixed subset of
 * fields in one shared order.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 订单产品 包含支付中心
 */
public class OrderItem implements Serializable {
    public String sku;
    public String productName;
    public String productId;
    public String qty;//数量
    public int quantity;// 数量
    public String size;
    public String color;
    public String statusView;
    public PriceEntity realPrice;//售价
    public PriceEntity price;//售价
    public int status;
    public int packagesStatus;
    public int orderStatus;
    public String variantId;
    public String shippedCountryCode;//地区编码

    public String productImageUrl;//商品图片
    public String imageURL;//商品图片
    public String name;//商品多语言名称

    /**
     * Looks only at packagesStatus; status and orderStatus are not consulted.
     */
    public boolean isStatus(){
        return packagesStatus==3;
    }// 包裹状态  2：待确认 3：已确认 9：已取消

    /**
     * Returns whichever of color and size is non-empty; qty is added only when both are present,
     * e.g. color "Red", size "M", qty "2" gives "Red/M   X2".
     */
    public String getColorAndSize() {
        if (TextUtils.isEmpty(color) && TextUtils.isEmpty(size)) {
            return "";
        } else if (TextUtils.isEmpty(color) && !TextUtils.isEmpty(size)) {
            return size;
        } else if (!TextUtils.isEmpty(color) && TextUtils.isEmpty(size)) {
            return color;
        }
        return color + "/" + size + "   X" + qty;
    }
    /**
     * A null or empty code is shown as "Overseas Warehouse"; any other code is returned unchanged.
     */
    public String getShippedCountry() {
        if(TextUtils.isEmpty(shippedCountryCode))
        {
            return "Overseas Warehouse";
        }else {
            return shippedCountryCode;
        }
    }

    /**
     * Writes quantity as an int, then ten objects; readObject must read the same types in exactly
     * this order. price, status and the image fields are not written.
     */
    protected void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeInt(quantity);
        stream.writeObject(realPrice);
        stream.writeObject(productName);
        stream.writeObject(sku);
        stream.writeObject(productId);
        stream.writeObject(size);
        stream.writeObject(color);
        stream.writeObject (shippedCountryCode);
        stream.writeObject (variantId);
        stream.writeObject (qty);
        stream.writeObject (name);
    }
    /**
     * Follows writeObject step by step; a different order would cast a value to the wrong type.
     */
    protected void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        quantity = stream.readInt();
        realPrice = (PriceEntity) stream.readObject();
        productName = (String) stream.readObject();
        sku = (String) stream.readObject();
        productId = (String) stream.readObject();
        size = (String) stream.readObject();
        color = (String) stream.readObject();
        shippedCountryCode = (String) stream.readObject();
        variantId = (String) stream.readObject();
        qty = (String) stream.readObject();
        name = (String) stream.readObject();
    }

}
