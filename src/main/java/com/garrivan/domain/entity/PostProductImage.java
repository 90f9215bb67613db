/*
 * Holds a productImage string and a posterImage string as public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PostProductImage implements Serializable {
    public String productImage;
    public String posterImage;
}
