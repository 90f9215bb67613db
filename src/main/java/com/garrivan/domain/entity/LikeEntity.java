/*
 * Records a like flag and a selected flag for an id at a list position. The only constructor sets
 * all four fields together, and there is no no-argument constructor.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class LikeEntity implements Serializable {
    public int position;
    public String id;
    public boolean like;
    public boolean selected;

    public LikeEntity(int position, String id, boolean like, boolean selected) {
        this.position = position;
        this.id = id;
        this.like = like;
        this.selected = selected;
    }
}
