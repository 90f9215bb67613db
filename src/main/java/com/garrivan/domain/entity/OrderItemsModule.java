/*
 * Holds an item name, its fulfillment status text and an int status.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class OrderItemsModule implements Serializable {
    public String name;
    public String fulfillmentStatusView;
    public int status;
}
