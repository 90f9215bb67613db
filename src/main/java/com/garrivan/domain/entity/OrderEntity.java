/*
 * Holds an order's ids, times, status and items, and formats three of its times through
 * DateUtils.formatDate.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable {
    public String id;
    public String orderId;
    public String transactionId;
    public long orderTime;
    public long expiredPaymentTime;
    public int status;
    public String mercadopagoPayURL;
    public List<OrderItem> orderItems;
    public long paymentTime;
    /**
     * Boxed so it can be null; getDeliveryTime checks for null and returns an empty string instead
     * of formatting.
     */
    public Long shippedDate;
    public long cancleDate;

    /**
     * paymentTime is a primitive long, so an unset value reaches formatDate as 0 instead of being
     * skipped; cancleDate behaves the same way.
     */
    public String getPaymentTime() {
        return DateUtils.formatDate(paymentTime);
    }

    public String getDeliveryTime() {
        return shippedDate == null ? "" : DateUtils.formatDate(shippedDate);
    }

    public String getCancleTime() {
        return DateUtils.formatDate(cancleDate);
    }
}
