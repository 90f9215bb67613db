/*
 * Pairs one ProductEntity.CombinatorialPromotion with a list of BagVariantEntity items; either
 * field is null until set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class DeliveryItemsInfo implements Serializable {
    public ProductEntity.CombinatorialPromotion combinatorialPromotion;
    public List<BagVariantEntity> shoppingCartProducts;
}
