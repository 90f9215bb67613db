/*
 * Marks up product entities in place before a product list is shown. It groups them into rows of
 * three on a pad and rows of two otherwise, so items in the same row share display flags.
 * getLstInfoList and getLstInfoListHome walk the list in the same row-sized steps. The first also
 * computes the "new" flags and spreads the colour flag across a phone row; the second only copies
 * per-product values. On phones both copy non-empty cached request, experiment and API-version
 * strings onto each product, then record a product-list-refresh analytics event and return the
 * same list object.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.net.ApiProjectName;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.utils.TextUtils;

import java.util.List;

public class ProductListViewItem {

    /**
     * @param context    上下文信息
     * @param response   商品集合
     * @return 设置商品ITEM显示属性
     */
    public static List<ProductEntity> getLstInfoList(Context context, List<ProductEntity> response) {
        // The pad check picks the row width: three items per row here, two in the else branch. The
        // list must be non-null; an empty list skips the loop, but the analytics event below is
        // still recorded.
        if (DeviceUtils.isPad(context)) {
            // i advances by three, so pro1 is always the first item of a row. The last row may
            // hold only one or two items, which leaves pro2 or pro3 null.
            for (int i = 0; i < response.size(); i += 3) {
                ProductEntity pro1 = response.get(i);
                ProductEntity pro2 = null;
                boolean isColor2 = false;
                boolean isColor3 = false;
                ProductEntity pro3 = null;
                if (i + 1 < response.size()) {
                    pro2 = response.get(i + 1);
                }
                if (i + 2 < response.size()) {
                    pro3 = response.get(i + 2);
                }
                // On pads any non-empty variant list counts (size > 0), whereas the phone branch
                // needs more than one variant.
                if (pro2 != null && pro2.differentColorStyleVariants != null && pro2.differentColorStyleVariants.size() > 0) {
                    isColor2 = true;
                }

                if (pro3 != null && pro3.differentColorStyleVariants != null && pro3.differentColorStyleVariants.size() > 0) {
                    isColor3 = true;
                }

                // Only the first item's promotion decides the reviews flag for the whole row;
                // items two and three take pro1's value instead of their own.
                pro1.isReviewsVisibility = pro1.combinatorialPromotion != null && pro1.combinatorialPromotion.enabled == true;
                // The row's colour flag is the OR over all three items. For example, variant
                // counts 0, 1, 0 make isColor2 true, so pro1, pro2 and pro3 all end up with
                // isColor true.
                pro1.isColor = (pro1.differentColorStyleVariants != null && pro1.differentColorStyleVariants.size() > 0 || isColor2) || isColor3;
                if (pro2 != null) {
                    pro2.isReviewsVisibility = pro1.isReviewsVisibility;
                    pro2.isColor = pro1.isColor;
                }

                if (pro3 != null) {
                    pro3.isReviewsVisibility = pro1.isReviewsVisibility;
                    pro3.isColor = pro1.isColor;
                }

            }
        }
        else {
            // Read once before the loop, so every product in the call gets the same three cached
            // values. A value that TextUtils reports as empty leaves the product's existing field
            // unchanged.
            String geekoRequestId = ACache.get(BaseApplication.getContext()).getAsString("geeko_request_id");
            String experimentId = ACache.get(BaseApplication.getContext()).getAsString("experimentId");
            String apiVersion = ACache.get(BaseApplication.getContext()).getAsString("apiVersion");
            for (int i = 0; i < response.size(); i += 2) {
                ProductEntity pro1 = response.get(i);
                ProductEntity pro2 = null;
                // Same test as i + 1 < size: on an odd-length list the last row has no pro2.
                if (i < response.size() - 1) {
                    pro2 = response.get(i + 1);
                }
                // A phone item shows colours only with at least two variants, so a single variant
                // gives false here.
                pro1.isColor = (pro1.differentColorStyleVariants != null && pro1.differentColorStyleVariants.size() > 1);
                if (!TextUtils.isEmpty(geekoRequestId)) {
                    pro1.geeko_request_id = geekoRequestId;
                }
                if (!TextUtils.isEmpty(experimentId)) {
                    pro1.experimentId = experimentId;
                }
                if (!TextUtils.isEmpty(apiVersion)) {
                    pro1.apiVersion = apiVersion;
                }
                // isLineNew is recomputed from the entity's own isLineNew() and then seeds the
                // row's new-visibility flag.
                pro1.isLineNew = pro1.isLineNew();
                pro1.isNewVIsibility = pro1.isLineNew;
                if (pro2 != null) {
                    pro2.isColor = (pro2.differentColorStyleVariants != null && pro2.differentColorStyleVariants.size() > 1);
                    if (!TextUtils.isEmpty(geekoRequestId)) {
                        pro2.geeko_request_id = geekoRequestId;
                    }
                    if (!TextUtils.isEmpty(experimentId)) {
                        pro2.experimentId = experimentId;
                    }
                    if (!TextUtils.isEmpty(apiVersion)) {
                        pro2.apiVersion = apiVersion;
                    }
                    // Colour is made symmetric within the row: pro2 takes pro1's true here, and
                    // the check below copies pro2's true back. For example, variant counts 1 and 3
                    // first give pro1 false and pro2 true, then both true.
                    if (pro1.isColor) {
                        pro2.isColor = true;
                    }

                    pro2.isLineNew = pro2.isLineNew();
                    if (pro2.isColor) {
                        pro1.isColor = true;
                    }
                    // If either item is new, both end up with isNewVIsibility true. A new pro2
                    // sets both; otherwise a new pro1 passes its true to pro2. When neither is
                    // new, pro1 keeps false and pro2's field is left as it was.
                    if (pro2.isLineNew) {
                        pro2.isNewVIsibility = true;
                        pro1.isNewVIsibility = true;
                    }
                    else if (pro1.isNewVIsibility) {
                        pro2.isNewVIsibility = pro1.isNewVIsibility;
                    }
                }
            }
        }

        // Event attributes come from the global session. Any exception while building or recording
        // the event is printed and swallowed, so the marked list is still returned.
        try {
            if (BaseApplication.mSession.customer == null) {
                // A signed-out session sends only the IP and page; the other branch adds the
                // customer id.
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                        .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                        .withAttribute("currentPage", ApiProjectName.PRODUCT_DETAIL));
            }
            else {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                        .withAttribute("customerId", BaseApplication.mSession.customer.id)
                        .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                        .withAttribute("currentPage", ApiProjectName.PRODUCT_DETAIL));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // The caller's list is returned, with its entities changed in place rather than copied.
        return response;
    }

    /**
     * Same row grouping as getLstInfoList. On phones, however, it neither spreads the colour flag
     * across the row nor sets the "new" flags, and it copies pro1's isVisibility onto pro2.
     */
    public static List<ProductEntity> getLstInfoListHome(Context context, List<ProductEntity> response) {
        if (DeviceUtils.isPad(context)) {
            // The pad branch matches getLstInfoList: colour is the OR over the three items, and
            // the reviews flag follows the first item's promotion.
            for (int i = 0; i < response.size(); i += 3) {
                ProductEntity pro1 = response.get(i);
                ProductEntity pro2 = null;
                boolean isColor2 = false;
                boolean isColor3 = false;
                ProductEntity pro3 = null;
                if (i + 1 < response.size()) {
                    pro2 = response.get(i + 1);
                }
                if (i + 2 < response.size()) {
                    pro3 = response.get(i + 2);
                }
                if (pro2 != null && pro2.differentColorStyleVariants != null && pro2.differentColorStyleVariants.size() > 0) {
                    isColor2 = true;
                }

                if (pro3 != null && pro3.differentColorStyleVariants != null && pro3.differentColorStyleVariants.size() > 0) {
                    isColor3 = true;
                }

                pro1.isReviewsVisibility = pro1.combinatorialPromotion != null && pro1.combinatorialPromotion.enabled == true;
                pro1.isColor = (pro1.differentColorStyleVariants != null && pro1.differentColorStyleVariants.size() > 0 || isColor2) || isColor3;
                if (pro2 != null) {
                    pro2.isReviewsVisibility = pro1.isReviewsVisibility;
                    pro2.isColor = pro1.isColor;
                }

                if (pro3 != null) {
                    pro3.isReviewsVisibility = pro1.isReviewsVisibility;
                    pro3.isColor = pro1.isColor;
                }

            }
        }
        else {
            for (int i = 0; i < response.size(); i += 2) {
                ProductEntity pro1 = response.get(i);
                ProductEntity pro2 = null;
                if (i < response.size() - 1) {
                    pro2 = response.get(i + 1);
                }
                pro1.isColor = (pro1.differentColorStyleVariants != null && pro1.differentColorStyleVariants.size() > 1);
                // The cache is read again for each check and each assignment, so values are
                // fetched per product rather than once per call.
                if (!TextUtils.isEmpty(ACache.get(BaseApplication.getContext()).getAsString("geeko_request_id"))) {
                    pro1.geeko_request_id = ACache.get(BaseApplication.getContext()).getAsString("geeko_request_id");
                }
                if (!TextUtils.isEmpty(ACache.get(BaseApplication.getContext()).getAsString("experimentId"))) {
                    pro1.experimentId = ACache.get(BaseApplication.getContext()).getAsString("experimentId");
                }
                if (!TextUtils.isEmpty(ACache.get(BaseApplication.getContext()).getAsString("apiVersion"))) {
                    pro1.apiVersion = ACache.get(BaseApplication.getContext()).getAsString("apiVersion");
                }
                if (pro2 != null) {
                    pro2.isColor = (pro2.differentColorStyleVariants != null && pro2.differentColorStyleVariants.size() > 1);
                    // pro2 takes pro1's isVisibility as it stands; this method never sets pro1's
                    // value, so it is whatever the entity already held.
                    pro2.isVisibility = pro1.isVisibility;
                    if (!TextUtils.isEmpty(ACache.get(BaseApplication.getContext()).getAsString("geeko_request_id"))) {
                        pro2.geeko_request_id = ACache.get(BaseApplication.getContext()).getAsString("geeko_request_id");
                    }
                    if (!TextUtils.isEmpty(ACache.get(BaseApplication.getContext()).getAsString("experimentId"))) {
                        pro2.experimentId = ACache.get(BaseApplication.getContext()).getAsString("experimentId");
                    }
                    if (!TextUtils.isEmpty(ACache.get(BaseApplication.getContext()).getAsString("apiVersion"))) {
                        pro2.apiVersion = ACache.get(BaseApplication.getContext()).getAsString("apiVersion");
                    }
                }
            }
        }

        // Records the same refresh event as getLstInfoList, with any failure printed and ignored.
        try {
            if (BaseApplication.mSession.customer == null) {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                        .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                        .withAttribute("currentPage", ApiProjectName.PRODUCT_DETAIL));
            }
            else {
                BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.PRODUCT_LIST_REFRESH)
                        .withAttribute("customerId", BaseApplication.mSession.customer.id)
                        .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                        .withAttribute("currentPage", ApiProjectName.PRODUCT_DETAIL));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }
}
