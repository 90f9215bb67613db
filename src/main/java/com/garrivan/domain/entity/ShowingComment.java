/*
 * One comment: the author as a NameEntity, the text, a date string, a like count and a liked flag.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShowingComment implements Serializable {
    public String id;
    public NameEntity customerName;
    public String comments;
    public String createDate;
    public int numberOfLike;
    public boolean isLike;
}
