/*
 * Holds a title string and an image string as plain public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ClogMoudle implements Serializable {
    public String title;
    public String image;
}
