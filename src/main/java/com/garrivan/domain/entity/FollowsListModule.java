/*
 * Holds a customerId string and a boolean follow flag as public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class FollowsListModule implements Serializable {
    public String customerId;
    public boolean follow;
}
