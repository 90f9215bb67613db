/*
 * Holder set once by its constructor; the fields stay public and mutable, and neither value is
 * checked for null.
 */
package com.dalvitro.dalvitro.modules;

/**
 * The order-number row of the order confirmation: the order id and the country it ships from.
 */
public class OrderConfirmNo {
    public String id;
    public String shippedCountry;

    public OrderConfirmNo(String id, String shippedCountry) {
        this.id = id;
        this.shippedCountry = shippedCountry;
    }
}
