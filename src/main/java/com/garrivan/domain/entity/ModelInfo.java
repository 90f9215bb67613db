/*
 * Model measurements stored as strings; getBustAndBreast prefers a non-empty bust, then a
 * non-empty breast, and otherwise returns "--".
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.io.Serializable;

/**
 * 模特信息
 */
public class ModelInfo implements Serializable{
    public String name;
    public String height;
    public String weight;
    public String image;
    public String breast;
    public String bust;
    public String waist;
    public String hip;
    public String wear;
    public boolean flag = false;

    public String getBustAndBreast() {
        if (!TextUtils.isEmpty(bust)) {
            return bust;
        } else if (!TextUtils.isEmpty(breast)) {
            return breast;
        } else {
            return "--";
        }
    }
}
