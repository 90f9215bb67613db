/*
 * Exposes an order history entity to data binding. The entity itself is bindable, and the payment
 * name and return-label flag are read from its fields on every call.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garrivan.domain.entity.OrderHistoryEntity;

/**
 * Data-binding view model of one order on the order detail screen.
 */
public class OrderDetailViewModule extends BaseObservable {
    private final OrderHistoryEntity orderHistoryEntity;

    public OrderDetailViewModule(OrderHistoryEntity orderHistoryEntity, Context context) {
        this.orderHistoryEntity = orderHistoryEntity;
    }

    @Bindable
    public OrderHistoryEntity getOrderHistoryEntity() {
        return orderHistoryEntity;
    }

    /**
     * Reads the field on each call, so later changes to the entity show on the next rebind.
     */
    public String getPaymentName() {
        return orderHistoryEntity.payMethodName;
    }

    public boolean gethasReturnLabel() {
        return orderHistoryEntity.hasReturnLabel;
    }
}
