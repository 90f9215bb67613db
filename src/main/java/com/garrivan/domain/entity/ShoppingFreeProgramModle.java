/*
 * Holds a ProductEntity.CombinatorialPromotion plus two int counters that default to zero.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShoppingFreeProgramModle implements Serializable {
    public ProductEntity.CombinatorialPromotion combinatorialPromotion;
    public int reeProgramNumber;
    public int reeProgramNumberAll;
}
