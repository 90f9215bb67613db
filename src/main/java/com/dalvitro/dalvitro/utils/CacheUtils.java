/*
 * Keeps the promotion flag as "true" or "false" text in ACache under one key.
 */
package com.dalvitro.dalvitro.utils;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.utils.ACache;

/**
 * Whether the home promotion dialog may show: once shown, HomeFragment clears the status, and it
 * comes back a day later.
 */
public class CacheUtils {
    private static final String PROMOTION_STATUS = "PromotionStatus";
    /**
     * 24 * 60 * 60 = 86400, given to ACache.put as the lifetime of the stored flag.
     */
    private static final int ONE_DAY = 24 * 60 * 60;

    public static boolean needShowPromotion() {
        // Anything but the exact text "false", including no value, yields true, so
        // setPromotionStatus(true) also lets the dialog show.
        return !"false".equals(ACache.get(BaseApplication.getContext()).getAsString(PROMOTION_STATUS));
    }

    public static void setPromotionStatus(boolean status) {
        ACache.get(BaseApplication.getContext()).put(PROMOTION_STATUS, String.valueOf(status), ONE_DAY);
    }
}
