/*
 * Carries a single public ProductEntity list, which stays null until it is set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShopCartReCommendedModule implements Serializable {
    public List<ProductEntity> listProduct;
}
