/*
 * Holds a coupon code, its description and a deepLink string as public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class Coupons implements Serializable {
    public String code;
    public String description;
    public String deepLink;
}
