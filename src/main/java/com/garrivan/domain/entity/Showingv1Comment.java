/*
 * Holds one comment whose author name sits in a nested CustomerName. numberOfLike defaults to 0
 * and isLike to false until they are set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class Showingv1Comment implements Serializable {
    public String id;
    public CustomerName customerName;
    public String comment;
    public String createDate;
    public int numberOfLike;
    public boolean isLike;

    public static class CustomerName implements Serializable {
        public String name;

        public String getName() {
            return name;
        }
    }
}
