/*
 * Groups the bag's display messages. The two link fields hold JSON text, and their getters parse
 * it on demand into a DeepLinkEntity with Gson.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;
import com.google.gson.Gson;

import java.io.Serializable;

public class BagMessageEntity implements Serializable {
    public String orderSummaryMsg;//订单提示
    public String shippingMsg;//免邮提示
    public String couponMsg; // 优惠券信息
    public String couponMsgLink;//优惠券信息跳转
    public String shippingMsgLink;
    public int shippingMsgButton = 0;//免邮提示 按钮展示 0 不展示 1 展示

    /**
     * Returns null when the stored text is null or empty; otherwise it builds a new Gson and
     * parses again on every call, with no caching, so malformed JSON surfaces as a Gson parse
     * exception.
     */
    public DeepLinkEntity getShippingMsgLink() {
        if (!TextUtils.isEmpty(shippingMsgLink)) {
            return new Gson().fromJson(shippingMsgLink, DeepLinkEntity.class);
        }
        return null;
    }

    /**
     * Parses couponMsgLink the same way as getShippingMsgLink does; no field named couponMsgLink
     * has a matching getter that returns the string.
     */
    public DeepLinkEntity getcouponMsgLink() {
        if (!TextUtils.isEmpty(couponMsgLink)) {
            return new Gson().fromJson(couponMsgLink, DeepLinkEntity.class);
        }
        return null;
    }
}
