/*
 * Holds an id, a name and an int flag as plain public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class MenuEntity implements Serializable {
    public String id;
    public String name;
    public int flag;
}
