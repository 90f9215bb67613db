/*
 * Models a result as a list of shop views. Each view has an int type and a list of categories, and
 * each category holds an id and a title. Getters return shopView and type, and TitleModle is a
 * sibling holder with just a title.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Shopv2Module implements Serializable {
    public static class ResultBean implements Serializable {
        public List<ShopViewBean> shopView;

        /**
         * Returns the list as it is stored: null until set, and no copy is made.
         */
        public List<ShopViewBean> getShopView() {
            return shopView;
        }

        public static class ShopViewBean implements Serializable {
            public int type;
            public ArrayList<categoriesModule> categories;

            public int getType() {
                return type;
            }

            public static class categoriesModule implements Serializable {
                public String id;
                public String title;
            }

            public static class TitleModle implements Serializable {
                public String title;
            }
        }
    }
}
