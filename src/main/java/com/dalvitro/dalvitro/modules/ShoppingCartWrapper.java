/*
 * Groups two bag row holders as static nested classes, so each is created without a
 * ShoppingCartWrapper instance. Their public fields have no logic and stay null or false until the
 * bag code fills them.
 */
package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.PriceEntity;

/**
 * Row models of the bag that the server's bag spreads over several fields.
 */
public class ShoppingCartWrapper {

    /** Header of the products shipped from one country's warehouse. */
    public static class CountryDomestic {
        public String icon;
        public String title;
        public PriceEntity price;
    }

    /** The shipping insurance row. */
    public static class ShippingInsurance {
        public boolean insurance;
        public PriceEntity shippingInsurancePrice;
        public String shippingInsuranceMsg;
        public String shippingInsuranceMsg2;
        public boolean isShippingInsuranceMust;
    }
}
