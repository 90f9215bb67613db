/*
 * The outer type has no members, so data is read through the nested ResultBean, which holds a main
 * image, a CollectionBean with two image strings, and a list of ProductEntity; getProducts returns
 * that list itself rather than a copy.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OutfitsProductModle implements Serializable {
    public static class ResultBean implements Serializable {
        public String mainImage;
        public CollectionBean collection;
        public List<ProductEntity> products;

        public List<ProductEntity> getProducts() {
            return products;
        }

        public static class CollectionBean implements Serializable {
            public String pcImage;
            public String mainImageV2;
        }
    }
}
