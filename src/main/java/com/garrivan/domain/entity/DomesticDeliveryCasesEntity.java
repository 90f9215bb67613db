/*
 * Groups a list of BagVariantEntity items under a countryCode, together with a title, an icon and
 * one domestic-delivery shipping PriceEntity.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class DomesticDeliveryCasesEntity implements Serializable {
    public String countryCode;
    public String title;
    public String icon;
    public PriceEntity domesticDeliveryShippingPrice;
    public List<BagVariantEntity> shoppingCartProducts;
}
