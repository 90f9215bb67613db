/*
 * Wraps a single int data value, which is 0 until set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PointEntity implements Serializable {
    public int data;
}
