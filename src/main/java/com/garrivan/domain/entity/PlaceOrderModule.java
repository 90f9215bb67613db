/*
 * Holds an orderId and a transactionId as plain public string fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PlaceOrderModule implements Serializable {
    public String orderId;
    public String transactionId;
}
