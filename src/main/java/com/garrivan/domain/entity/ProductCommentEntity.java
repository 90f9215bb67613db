/*
 * Wraps a CommentSummary whose averageScore() method returns its float averageScore field, which
 * is 0 until set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ProductCommentEntity implements Serializable {
    public CommentSummary commentSummary;

    public static class CommentSummary implements Serializable {
        public float averageScore;

        public float averageScore() {
            return averageScore;
        }
    }
}
