/*
 * Stores each row as public fields, with points as an int and time as a long, both 0 until set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

/** A row of the credit history: received, used or expired credits at a time. */
public class CreditEntity implements Serializable {
    /** received, used or expired */
    public String type;
    public int points;
    public long time;
}
