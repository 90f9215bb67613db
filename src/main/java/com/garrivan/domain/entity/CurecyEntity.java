/*
 * Holds a single name string in a serializable holder with no behavior.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CurecyEntity implements Serializable {
    public String name;
}
