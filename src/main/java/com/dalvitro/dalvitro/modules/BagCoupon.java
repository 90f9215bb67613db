/*
 * Mutable holder with public fields and no logic; until set, the coupons and message are null and
 * the count is zero.
 */
package com.dalvitro.dalvitro.modules;

import com.garrivan.domain.entity.CouponEntity;

/**
 * The bag's coupon row: the coupons in use, the coupon message and how many coupons the bag can use.
 */
public class BagCoupon {
    public CouponEntity coupon;
    public CouponEntity coupon2;
    public String couponMsg;
    public int canUseCouponCount;
}
