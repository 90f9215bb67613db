/*
 * Holds one variant line of the shopping bag as public fields filled by Gson: ids, name and
 * options, quantity and inventory, selection, delivery flags, several PriceEntity amounts and
 * promotion timing. It is Serializable, so every PriceEntity must be too. Its only logic is
 * getSizeAndColor, which formats the option pair.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.io.Serializable;

public class BagVariantEntity implements Serializable {
    public String variantId;
    public String productId;
    public String productName;
    public String sku;
    public String size;
    public String color;
    public String imageUrl;
    public int quantity;
    public int inventory;
    public int status;
    public boolean selected;
    public String storeId;
    public String countryCode;
    public boolean isDomesticDelivery;
    public boolean isDomesticDeliveryEnabled;
    public PriceEntity itemPrice;
    public PriceEntity realPrice;
    public PriceEntity price;
    public PriceEntity msrp;
    public PriceEntity paymentPrice;
    public PriceEntity promotionPrice;
    public PriceEntity limitedTimePurchasePromotionPrice;
    public PriceEntity originalShippingPrice;
    public PriceEntity shareDiscount;
    public String discount;
    public String discountDescription;
    public String couponDiscountRate;
    public String productDiscountRate;
    public boolean isProductDiscount;
    public String promotionType;
    public String promotionIcon;
    /**
     * A boxed Long, so it stays null when the response has no end time, whereas
     * endLimitedTimePurchaseTime reads 0.
     */
    public Long promotionEndTime;
    public String limitedTimePurchasePromotionIcon;
    public long endLimitedTimePurchaseTime;
    public String estimatedShipping;
    public String shippingTime;
    //==================== set by the app
    public boolean isColor;
    public String isUsedCombinatorTitle;

    // "size / color", leaving out a part that is empty.
    public String getSizeAndColor() {
        // Size "M" with color "Red" gives "M / Red". When size counts as empty, color is returned
        // instead, or "" if color is null.
        if (TextUtils.isEmpty(size)) return color == null ? "" : color;
        if (TextUtils.isEmpty(color)) return size;
        return size + " / " + color;
    }
}
