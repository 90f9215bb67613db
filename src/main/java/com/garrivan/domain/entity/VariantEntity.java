/*
 * Describes one variant's attributes, stock and prices. minPrice and maxPrice choose between price
 * and msrp.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class VariantEntity implements Serializable {
    public String id;
    public String color;
    public String size;
    public String image;
    public int inventory;
    public String discount;
    public String description;
    public PriceEntity price;
    public PriceEntity msrp;
    public DomesticDelivery domesticDelivery;
    //==================== set by the app
    public int currentIndex;
    public int currentSizeIndex;

    /**
     * Chooses by presence, not by amount. Price 10 with msrp 15 gives 10; a null price gives msrp;
     * both null gives null.
     */
    public PriceEntity minPrice() {
        return price != null ? price : msrp;
    }

    /**
     * Looks at msrp first, else price. With only price set, both methods return the same object.
     */
    public PriceEntity maxPrice() {
        return msrp != null ? msrp : price;
    }

    public static class DomesticDelivery implements Serializable {
        public boolean enabled;
        public int inventory;
    }
}
