/*
 * Holds three independent checks. One tests whether a string has an e-mail shape, one tests
 * whether two size-information records differ in any of five measurements, and one tests whether
 * an address ends with one of three fixed domains.
 */
package com.dalvitro.dalvitro.utils;

import com.garrivan.domain.entity.ComentOrderIdModule;
import com.garrivan.domain.utils.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailUtils {
    /**
     * 验证邮箱是否合法
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        // The pattern needs a letter or digit first, then '@', then from 1 to 63 repeated
        // domain-label groups and a final letter-or-digit run; matches() requires the whole string
        // to fit, not just a part of it.
        String str = "^[a-z|A-Z|0-9]+([._\\\\-]*[a-z|A-Z|0-9|[._\\\\-]])*@([a-z|A-Z|0-9]+[-|a-z|A-Z|0-9]*[a-z|A-Z|0-9]+.){1,63}[a-z|A-Z|0-9]+$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    //判断尺码是否更新
    public static boolean isUpdate(ComentOrderIdModule.mySizeInformationModule mySizeInformation, ComentOrderIdModule.mySizeInformationModule temporaryFittingBean) {
        // Fields are compared in the order bust, height, weight, hips, waist, and true is returned
        // at the first change. A field counts as changed when the first record's value is
        // non-empty and differs from the second's, or is empty while the second's is not; e.g. ""
        // vs "" is unchanged, "160" vs "165" is changed.
        if (!TextUtils.isEmpty(mySizeInformation.bust)) {
            if (!mySizeInformation.bust.equals(temporaryFittingBean.bust)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(temporaryFittingBean.bust)) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(mySizeInformation.height)) {
            if (!mySizeInformation.height.equals(temporaryFittingBean.height)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(temporaryFittingBean.height)) {
                return true;
            }
        }

        if (!TextUtils.isEmpty(mySizeInformation.weight)) {
            if (!mySizeInformation.weight.equals(temporaryFittingBean.weight)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(temporaryFittingBean.weight)) {
                return true;
            }
        }

        if (!TextUtils.isEmpty(mySizeInformation.hips)) {
            if (!mySizeInformation.hips.equals(temporaryFittingBean.hips)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(temporaryFittingBean.hips)) {
                return true;
            }
        }

        if (!TextUtils.isEmpty(mySizeInformation.waist)) {
            if (!mySizeInformation.waist.equals(temporaryFittingBean.waist)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(temporaryFittingBean.waist)) {
                return true;
            }
        }

        // All five fields matched, or were empty on both sides.
        return false;
    }

    /**
     * 是否本地邮箱
     *
     * @param str
     * @return
     */
    public static boolean localEmail(String str) {
        // A plain case-sensitive suffix test on the whole string, so a domain written in capitals
        // does not count as local.
        return str.endsWith("@shop-one.example")
                || str.endsWith("@shop-two.example")
                || str.endsWith("@shop-three.example");
    }
}
