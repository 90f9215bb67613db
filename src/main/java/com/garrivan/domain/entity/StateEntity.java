/*
 * Pairs a label string with a value string, both public and mutable.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class StateEntity implements Serializable {
    public String label;
    public String value;
}
