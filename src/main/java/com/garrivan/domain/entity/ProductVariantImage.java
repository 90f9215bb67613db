/*
 * Holds a color string and an image string as plain public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ProductVariantImage implements Serializable {
    public String color;
    public String image;
}
