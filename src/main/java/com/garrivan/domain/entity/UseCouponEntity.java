/*
 * Holds one coupon together with two flags: whether it can be used and whether it is currently
 * selected.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

/*
可用优惠卷加是否是选择状态
 */
public class UseCouponEntity implements Serializable {
    private static final long serialVersionUID = 2L;
    public boolean isSelectCoupon;
    public boolean isAvailable;
    public CouponEntity coupon;
}
