/*
 * Coupon message of the bag with its DeepLinkEntity. Java serialization also needs DeepLinkEntity
 * to be Serializable.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class BagCouponEntity implements Serializable {
    public String couponMsg;
    public DeepLinkEntity deepLinkEntity;
}
