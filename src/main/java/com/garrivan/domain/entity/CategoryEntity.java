/*
 * Describes one category node in a tree, since children holds more CategoryEntity objects,
 * together with its display data and optional image groups. Image groups hold ImageModule entries,
 * expose their URLs as a list, and order themselves by their sort value from highest to lowest.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryEntity implements Serializable {
    public String name;
    public String id;
    public String icon;//分类-icon图标
    public int hot;
    /**
     * Recursive: each child is a full CategoryEntity and may have children of its own; the depth
     * is not limited here.
     */
    public List<CategoryEntity> children;
    public boolean isDefaultSelected;
    public boolean isSensors;
    public boolean isViewAll;
    public boolean isFlag;
    public String href;
    public String styledTitle;
    public String imageUrl;
    public String title;
    public int sort;
    public int position;//分类对应广告位的位置
    public ImageGroupModule module;
    public List<ImageGroupModule> imageGroups;
    public DeepLinkEntity deepLink;//分类 deepLink 的跳转
    /**
     * A fixed serialVersionUID keeps stored serialized forms readable across class changes as long
     * as the value stays 110.
     */
    private static final long serialVersionUID = 110;

    /**
     * A non-static inner class, so each instance holds a hidden reference to its enclosing
     * CategoryEntity.
     */
    public class ImageGroupModule implements Serializable, Comparable<ImageGroupModule> {
        public List<ImageModule> images;
        public int sort;
        public int type;

        /**
         * Copies the url of each image in list order into a new list; images must be non-null,
         * because iterating a null list throws NullPointerException.
         */
        public List<String> getData() {
            List<String> data = new ArrayList<>();
            for (ImageModule imageModule : images) {
                data.add(imageModule.url);
            }
            return data;
        }
        @Override
        public int compareTo(ImageGroupModule o) {
            // Reversed subtraction sorts in descending order: with this.sort=1 and o.sort=3 the
            // result is 2, so this group sorts after o.
            return o.sort - sort;
        }
    }

    public class ImageModule implements Serializable {
        /**
         * Width and height start at 100 when no value is assigned.
         */
        public int width = 100;
        public int height = 100;
        public String url;
        public double percent;
        public String title;
        public String id;
        public String href;
        public String styledTitle;
        public DeepLinkEntity deepLink;
    }
}
