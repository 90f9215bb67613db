/*
 * Serializable wrapper around a list of order items, which starts null.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class orderRateListModule implements Serializable {
    public List<OrderItem> orderItemList;
}
