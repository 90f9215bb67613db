/*
 * Holds a title, an image and a collectionId as plain public string fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class BannerEntity implements Serializable {
    public String title;
    public String image;
    public String collectionId;
}
