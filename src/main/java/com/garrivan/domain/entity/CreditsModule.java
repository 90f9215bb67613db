/*
 * Holds points and overduePoints; the setters assign the value as given with no range check, and
 * the public fields can also be written directly.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CreditsModule implements Serializable {
    public int points;
    public int overduePoints;

    public void setPoints(int points) {
        this.points = points;
    }

    public void setOverduePoints(int overduePoints) {
        this.overduePoints = overduePoints;
    }
}
