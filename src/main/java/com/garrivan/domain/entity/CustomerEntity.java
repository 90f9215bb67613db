/*
 * Holds a customer profile: contact and account ids, points, coupon counts, name, currency, plus
 * two nested beans. myPreferenceBean merges three preference lists into one, and
 * mySizeInformationBean stores each body measurement as a string next to its own unit string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerEntity implements Serializable {
    public String deepLink;

    public NormalDictionary currency;
    public myPreferenceBean myPreference;

    /**
     * A boolean field, unlike networkStarStatus below, which is kept as a String.
     */
    public boolean isConfirmEmail;
    public int gender;
    public String oceamQuickpayId;
    public String networkStarStatus;
    public String communicationEmail;
    public String invitationCode;
    public boolean isNotRemindComment;

    public int points;
    public NameEntity name;
    public String id;
    public List<String> favouriteCategoryIds;
    /**
     * useCouponCount and canUseCouponCount are separate counters; nothing here links one to the
     * other.
     */
    public int useCouponCount;
    public int canUseCouponCount;
    public String nickname;
    public String birthday;
    public String email;
    public String googleId;
    public String fbId;
    public mySizeInformationBean mySizeInformation;
    public String bio;
    public String document;
    public String payCpf;


    public static class myPreferenceBean implements Serializable {

        public List<FilterSelectionEntity> favoriteCategories;
        public List<FilterSelectionEntity> usuallyBuyClothesFor;
        public List<FilterSelectionEntity> favoriteStyles;

        /**
         * Returns a new list with favoriteCategories first, then usuallyBuyClothesFor, then
         * favoriteStyles, skipping any list that is null or empty. Duplicates are kept; for
         * example, lists of 2, null and 1 items give 3 entries.
         */
        public List<FilterSelectionEntity> getList() {

            // The result is a new list, so adding to it leaves the bean's fields unchanged, but
            // the elements themselves are shared.
            List<FilterSelectionEntity> list = new ArrayList<>();

            if (favoriteCategories != null && favoriteCategories.size() > 0) {
                for (FilterSelectionEntity module : favoriteCategories) {
                    list.add(module);
                }
            }
            if (usuallyBuyClothesFor != null && usuallyBuyClothesFor.size() > 0) {
                for (FilterSelectionEntity module : usuallyBuyClothesFor) {
                    list.add(module);
                }
            }
            if (favoriteStyles != null && favoriteStyles.size() > 0) {
                for (FilterSelectionEntity module : favoriteStyles) {
                    list.add(module);
                }
            }

            return list;
        }


    }

    public static class mySizeInformationBean implements Serializable {

        /**
         * Measurements stay strings and are never parsed; each has a matching unit field, such as
         * height with heightUnit, and sizingRecommendation has no unit.
         */
        public String height;
        public String bra;
        public String weight;
        public String bust;
        public String hips;
        public String waist;
        public String sizingRecommendation;
        public String heightUnit;
        public String weightUnit;
        public String bustUnit;
        public String hipsUnit;
        public String waistUnit;
        public String braUnit;
    }
}
