/*
 * Holds a label, a value and an asker string as plain public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class DisplayEntity implements Serializable {
    public String label;
    public String value;
    public String asker;
}
