/*
 * Carries a product's catalog data and derives its display prices from it. minPrice and maxPrice
 * choose among the promotion price, price and msrp using null checks. maxPriceVisible compares the
 * parsed amounts of those two results, and isLineNew combines that comparison with isNew.
 * allVariantSize and selectedVariant each scan the variants list in order.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductEntity implements Serializable {
    public String id;
    public String name;
    public String title;
    public int status;
    /**
     * price and msrp are fallbacks for each other in minPrice and maxPrice; when both are null,
     * both methods return null.
     */
    public PriceEntity price;
    public PriceEntity msrp;
    public PriceEntity shippingPrice;
    public PriceEntity giftPrice;
    /**
     * Changes minPrice only when it is non-null, enabled and has a promotionPrice; otherwise it is
     * ignored there.
     */
    public Promotion promotion;
    public CombinatorialPromotion combinatorialPromotion;
    public FreeShippingPromotion freeShippingPromotion;
    public List<ProductEntity> differentColorStyleVariants;
    /**
     * Read by allVariantSize and selectedVariant, which both dereference each element, so the
     * elements must be non-null.
     */
    public List<VariantEntity> variants;
    public List<ProductEntity> products;
    public int reviews;
    public float reviewAverageScore;
    public String mainImage;
    public int mainImageWidth;
    public int mainImageHeight;
    public String pcMainImage;
    public String pcMainImage2;
    public int pcMainImageWidth;
    public int pcMainImageHeight;
    public List<String> pcExtraImageUrls;
    public List<String> listingVideos;
    public String icon1;
    public String paillette;
    public String sizeChart;
    public String theme;
    public boolean isAutoInventory;
    public Instalments instalments;
    public List<Sku> skus;
    public List<String> productCategoryIds;
    public DeepLinkEntity deepLink;
    public boolean wishList;
    public boolean isCollection;
    public boolean isFlashDeals;
    public boolean isNew;
    public long serverTime;
    public ProductCategoyProductRank productCategoyProductRank;
    public List<RecommendCollection> recommendCollections;
    //==================== set by the app
    public boolean isGift;
    public boolean isColor;
    public boolean isReviewsVisibility;
    public boolean isVisibility;
    public boolean isLineNew;
    public boolean isNewVIsibility;
    public String geeko_request_id;
    public String experimentId;
    public String apiVersion;
    public VariantEntity variantSlelect;
    public int insertionPostion;
    public boolean selected;
    public String page_sort;

    // The promotion price while an enabled promotion has one, else price, else msrp.
    public PriceEntity minPrice() {
        // Example: an enabled promotion priced 15 wins over price 18 and msrp 25; with the
        // promotion disabled the result is 18, and with price also null it is 25.
        if (promotion != null && promotion.isEnabled() && promotion.getPromotionPrice() != null)
            return promotion.getPromotionPrice();
        return price != null ? price : msrp;
    }

    // The struck-through price: msrp, else price.
    public PriceEntity maxPrice() {
        // With msrp 25 and price 18 this gives 25; with msrp null it gives price, the same object
        // minPrice returns when no promotion applies.
        return msrp != null ? msrp : price;
    }

    /**
     * These accessors delegate, so getMinPrice and minPrice always return the same object.
     */
    public PriceEntity getMinPrice() {
        return minPrice();
    }

    public PriceEntity getMaxPrice() {
        return maxPrice();
    }

    // True when the max price is above the min price; amounts that are missing or not numbers give false.
    public boolean maxPriceVisible() {
        try {
            // A null price fails on .amount, and parseFloat fails on null or non-numeric text; the
            // catch turns all of these into false. Example: "25.00" over "15.00" is true, and
            // equal amounts are false.
            return Float.parseFloat(maxPrice().amount) > Float.parseFloat(minPrice().amount);
        } catch (Exception e) {
            return false;
        }
    }

    // A new product without a struck-through price shows its new mark on the price line.
    public boolean isLineNew() {
        // Example: a new product with msrp 25 over price 18 gives false, while a new product with
        // no msrp gives true, because max and min are then the same price.
        return isNew && !maxPriceVisible();
    }

    public List<ProductEntity> getDifferentColorStyleVariants() {
        return differentColorStyleVariants;
    }

    // The distinct variant sizes in variant order.
    public List<String> allVariantSize() {
        List<String> sizes = new ArrayList<>();
        if (variants == null) return sizes;
        for (VariantEntity v : variants) {
            // Skips null sizes and dedupes with equals, so sizes S, M, S, null, L give [S, M, L]
            // in first-seen order; each contains call scans the list, so the loop is quadratic.
            if (v.size != null && !sizes.contains(v.size)) sizes.add(v.size);
        }
        return sizes;
    }

    // The first variant of this color and size; a null color or size matches any.
    public VariantEntity selectedVariant(String color, String size) {
        // Returns null both when variants is null and when nothing matches, so callers cannot tell
        // those two cases apart.
        if (variants == null) return null;
        for (VariantEntity v : variants) {
            // Example: color "Red" with size null returns the first red variant of any size, and a
            // null color with a null size returns the first variant; a variant whose own color is
            // null never matches a non-null color.
            if ((color == null || color.equals(v.color)) && (size == null || size.equals(v.size))) return v;
        }
        return null;
    }

    /**
     * Of these fields, ProductEntity's own methods read only enabled and promotionPrice.
     */
    public static class Promotion implements Serializable {
        public boolean enabled;
        public int type;
        public String icon;
        public Style style;
        public int orderNum;
        public List<PresellPhaseEntity> presellPhases;
        public long serverTime;
        public long endTime;
        public PriceEntity promotionPrice;

        public boolean isEnabled() {
            return enabled;
        }

        public long getEndTime() {
            return endTime;
        }

        public PriceEntity getPromotionPrice() {
            return promotionPrice;
        }

        public static class Style implements Serializable {
            public String type;
            public String imageURL;

            public String getType() {
                return type;
            }

            public String getImageURL() {
                return imageURL;
            }
        }
    }

    public static class CombinatorialPromotion implements Serializable {
        public boolean enabled;
        public String title;
        public int style;
        public String description;
        public DeepLinkEntity deepLink;
    }

    public static class FreeShippingPromotion implements Serializable {
        public long startTime;
        public long endTime;
    }

    public static class ProductCategoyProductRank implements Serializable {
        public String productCategoyName;
        public String icon;
    }

    public static class Instalments implements Serializable {
        public String href;
    }

    public static class Sku implements Serializable {
        public String bigStorePice;
    }

    public static class RecommendCollection implements Serializable {
        public String title;
        public String image;
    }
}
