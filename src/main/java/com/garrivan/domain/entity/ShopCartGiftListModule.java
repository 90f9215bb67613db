/*
 * Wraps one public list of ProductEntity items, which stays null until a caller assigns it.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShopCartGiftListModule implements Serializable {
    public List<ProductEntity> listProduct;
}
