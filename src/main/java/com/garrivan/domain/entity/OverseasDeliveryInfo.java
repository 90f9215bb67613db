/*
 * Holds a list of DeliveryItemsInfo groups, null until it is set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OverseasDeliveryInfo implements Serializable {
    public List<DeliveryItemsInfo> deliveryItems;
}
