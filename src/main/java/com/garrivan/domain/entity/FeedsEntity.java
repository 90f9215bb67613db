/*
 * Holds nine int counters covering showings, likes, order stages, follows, points and usable
 * coupons; each one reads 0 until it is set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class FeedsEntity implements Serializable {
    public int likeNumOfShowing;
    public int showingNum;
    public int awaitingDeliveryCount;
    public int orderShippedCount;
    public int orderAwaitingReviewCount;
    public int followingNum;
    public int followedNum;
    public int points;
    public int canUseCouponCount;
}
