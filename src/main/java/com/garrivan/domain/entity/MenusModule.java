/*
 * Holds a list of site-and-title entries in the android field. The getters return the stored
 * references directly, so the list is null until set and every caller shares the same list object.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class MenusModule implements Serializable {
    public List<AndroidBean> android;

    public List<AndroidBean> getAndroid() {
        return android;
    }

    public static class AndroidBean implements Serializable {
        public String site;
        public String title;

        public String getSite() {
            return site;
        }

        public String getTitle() {
            return title;
        }
    }
}
