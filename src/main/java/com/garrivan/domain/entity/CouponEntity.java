/*
 * Holds coupon data, including a validity window stored as epoch-millisecond Long values.
 * getFormatValidityTime and isFlag share one rule: the window counts only when both dates are
 * non-null and non-zero.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CouponEntity implements Serializable {

    public String id;
    public String amount;
    public String storeId;
    public String logo;
    public String name;
    public String code;
    public String couponName;
    public String couponName2;
    public String shoppingCartWarnMsg;
    public String description;
    public long serverTime;
    public Long beginDate;
    public Long endDate;
    public boolean isStoreCoupon;

    public String getFormatValidityTime() {
        // Any missing or zero date gives ""; for example, beginDate=0 with any endDate returns "".
        if (beginDate == null || endDate == null
                || (beginDate == 0) || (endDate == 0)) {
            return "";
        }
        // Both ends use the format method and are joined with " - ", giving "MM/dd/yyyy HH:mm -
        // MM/dd/yyyy HH:mm".
        return format(beginDate) + " - " + format(endDate);
    }

    public boolean isNameCode() {
        return !TextUtils.isEmpty(name) ? true : false;
    }

    /**
     * Never returns null: a null or empty description becomes "".
     */
    public String getDescription() {

        if (!TextUtils.isEmpty(description)) {
            return description;
        }
        return "";
    }

    /**
     * Applies the same null and zero test as getFormatValidityTime, so it is true exactly when
     * that method returns a non-empty string.
     */
    public boolean isFlag() {
        if (beginDate == null || endDate == null
                || (beginDate == 0) || (endDate == 0)) {
            return false;
        }
        return true;
    }

    public String format(long datetime) {
        // A new SimpleDateFormat is built on every call, with the device's default locale and time
        // zone; the Calendar step only converts the millis into a Date.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        Calendar call = Calendar.getInstance(); //获得国家日历
        call.setTimeInMillis(datetime);
        return sdf.format(call.getTime());
    }
}
