/*
 * The outer type has no members; its nested ResultBean pairs an id with a logo and exposes both
 * through getters.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class PaymentTypeModule implements Serializable {
    public static class ResultBean implements Serializable {
        public String id;
        public String logo;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }
    }
}
