/*
 * Holds an id, a name and an image string as plain public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CollectionEntity implements Serializable {
    public String id;
    public String name;
    public String image;
}
