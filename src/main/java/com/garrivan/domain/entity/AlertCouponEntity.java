/*
 * Row for type "coupon", whose model adds a name and start and end dates to Model.
 */
package com.garrivan.domain.entity;

public class AlertCouponEntity extends BaseAlertEntity {
    public CouponModel model;

    public static class CouponModel extends Model {
        public String name;
        public long startDate;
        public long endDate;
    }
}
