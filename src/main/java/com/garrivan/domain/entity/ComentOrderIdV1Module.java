/*
 * Has the same shape as ComentOrderIdModule: measurements plus comment entries, with isPonit
 * telling whether any measurement is present.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ComentOrderIdV1Module implements Serializable {

    public mySizeInformationModule mySizeInformation;
    public List<commentSaveModule> comments;

    public static class mySizeInformationModule implements Serializable {

        public String height;
        public String weight;
        public String bust;
        public String hips;
        public String waist;

        /**
         * Returns true as soon as one of height, weight, bust, hips or waist is non-empty, tested
         * in that order. When all five are null or empty, it falls through to false.
         */
        public boolean isPonit() {
            if (!TextUtils.isEmpty(height)) {
                return true;
            } else if (!TextUtils.isEmpty(weight)) {
                return true;
            } else if (!TextUtils.isEmpty(bust)) {
                return true;
            } else if (!TextUtils.isEmpty(hips)) {
                return true;
            } else if (!TextUtils.isEmpty(waist)) {
                return true;
            }

            return false;

        }

    }

}
