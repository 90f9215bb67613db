/*
 * Holds a single refundTotal PriceEntity, null until it is set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class OrderRetrunTotalModule implements Serializable {
    public PriceEntity refundTotal;
}
