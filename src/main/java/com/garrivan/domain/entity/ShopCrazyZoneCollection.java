/*
 * Pairs a public name string with an image string; both default to null.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShopCrazyZoneCollection implements Serializable {
    public String name;
    public String image;
}
