/*
 * Holds a pay method name and a shipping method name as strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class OrderPaymentModule implements Serializable {
    public String payMethodName;
    public String shippingMethodName;
}
