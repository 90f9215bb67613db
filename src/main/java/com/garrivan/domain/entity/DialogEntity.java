/*
 * A dialog's title and content, which are final and set by either constructor, plus two optional
 * action strings that stay null with the two-argument constructor.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class DialogEntity implements Serializable {
    public final String title;
    public final String content;
    public String firstFunc;
    public String secondFunc;
    public DialogEntity(String title,String content){
        this.title = title;
        this.content = content;
    }
    public DialogEntity(String title,String content,String firstFunc,String secondFunc){
        this.title = title;
        this.content = content;
        this.firstFunc = firstFunc;
        this.secondFunc = secondFunc;
    }
}
