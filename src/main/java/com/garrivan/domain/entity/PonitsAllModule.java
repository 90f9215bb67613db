/*
 * Holds one points row: a type string, an int points count and a long time.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PonitsAllModule implements Serializable {
    /** received, used or expired */
    public String type;
    public int points;
    public long time;
}
