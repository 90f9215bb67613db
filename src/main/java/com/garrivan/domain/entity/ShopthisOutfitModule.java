/*
 * Pairs a variant id with an int quantity, which defaults to zero.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShopthisOutfitModule implements Serializable {
    public String variantId;
    public int quantity;
}
