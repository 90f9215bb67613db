/*
 * Holds four int values, a word limit and three scores, each 0 until set.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CommentPonitsModule implements Serializable {
    public int limitWords;
    public int commentScore;
    public int uploadImageScore;
    public int sizeInfoScore;
}
