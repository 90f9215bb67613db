/*
 * Product detail page data: the current product and its sibling products, the selected id, coupon
 * and service messages, plus UI state flags. Custom serialization writes and reads a fixed subset
 * of these fields in a single order. allVariantColorImage builds one colour-and-image entry for
 * each product, taken from that product's first variant.
 */
package com.garrivan.domain.entity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品详细
 */
public class ProductDetailEntity implements Serializable {
    public ProductEntity product;//当前商品
    public String activityImagePath;//活动图片
    public ArrayList<ProductEntity> products;
    public String selectedProductId;//选中的商品id
    public String groupId;
    public CouponMessage coupon;//优惠券
    public String easyReturnMsg; //== 服务保障
    public String freeShippingMsg;//免费配送
    public String freeShippingTitle;//免费配送
    public String estimatedArrivalTime;//预计时间描述
    public String discountMsg;//多件折扣
    public BagVariantEntity bagVariantEntity;  //包包购买选择
    public String belongs_contentid; // 归属ID
    public String belongs_contentname; // 归属开屏名称
    //====================内部逻辑
    public boolean isGift=false;
    public boolean isPopw=false;//权限框是否显示的判断
    public boolean isProductCart= false;//购物车滑动列表
    public boolean isProductAddbuy =false;//加购
    public int selectColor =-1; //宝贝跳转选择颜色

    /**
     * Writes ten fields in this order. freeShippingTitle, estimatedArrivalTime, discountMsg,
     * bagVariantEntity and the internal flags are not written. Field initializers do not run on
     * deserialization, so after reading these hold Java defaults (null, false, 0) and selectColor
     * comes back as 0 rather than -1.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException, Exception {
        stream.writeObject(product);
        stream.writeObject(products);
        stream.writeObject(activityImagePath);//活动图片
        stream.writeObject(selectedProductId);//选中的商品id
        stream.writeObject(groupId);
        stream.writeObject(coupon);//优惠券
        stream.writeObject(easyReturnMsg); //== 服务保障
        stream.writeObject(freeShippingMsg);//免费配送
        stream.writeObject (belongs_contentid);// 归属id
        stream.writeObject (belongs_contentname);// 归属开屏
    }

    /**
     * Must match writeObject field for field; reading in another order would cast values to the
     * wrong types.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException, Exception {
        product = (ProductEntity) stream.readObject ();
        products = (ArrayList<ProductEntity>) stream.readObject ();
        activityImagePath = (String)stream.readObject ();//活动图片
        selectedProductId = (String)stream.readObject ();//选中的商品id
        groupId = (String)stream.readObject ();
        coupon = (CouponMessage) stream.readObject ();//优惠券
        easyReturnMsg = (String) stream.readObject (); //== 服务保障
        freeShippingMsg = (String)stream.readObject ();//免费配送
        belongs_contentid = (String)stream.readObject ();
        belongs_contentname = (String)stream.readObject ();
    }

    /**
     * A null products list gives an empty result. Products with null or empty variants are
     * skipped, so the result can be shorter than products. Each entry copies color and image from
     * variants.get(0) only.
     */
    public ArrayList<ProductVariantImage> allVariantColorImage() {
        ArrayList<ProductVariantImage> list = new ArrayList<>();
        if (products == null) {
            return list;
        }
        ArrayList<ProductVariantImage> l = new ArrayList<>();
        for (ProductEntity p : products) {
            ProductVariantImage colorImage = new ProductVariantImage();
            if (p.variants !=null && !p.variants.isEmpty() ) {
                colorImage.color = p.variants.get(0).color;
                colorImage.image = p.variants.get(0).image;
                list.add(colorImage);
            }
        }
        if (list.size() == 0) {
        }
        return list;
    }
}
