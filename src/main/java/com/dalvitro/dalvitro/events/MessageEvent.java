package com.dalvitro.dalvitro.events;

import org.jetbrains.annotations.Nullable;

/**
 * The message field names the event, normally one of the key constants below. The option field
 * holds extra data for the event and stays null when the one-argument constructor is used.
 */
public class MessageEvent {
    /**
     * 点击登录项：切换默认打开的tab
     */
    public static String EVENT_TAB_CHANGE = "change_tab";

    /**
     * Return order cancelled
     */
    public static final String EVENT_CANCEL_RETURN_ORDER = "cancel_return_order";

    /**
     * 购物车数量变化
     */
    public static final String EVENT_BAG_COUNT_CHANGE = "bag_count";

    /**
     * Close the account information Activity
     */
    public static final String UPDATE_PROFILE = "update_profile";

    /**
     * Close the Currency information Activity
     */
    @Nullable
    public static final String CHANGE_CURRENCY = "change_currency";

    /**
     * order success
     */
    @Nullable
    public static final String EVENT_ORDER_CONFIRMED = "order_confirmed";

    /**
     * Homepage configuration failed page closed
     */
    public static String HOME_COLOSE = "home_close";

    /**
     * Homepage configuration failed page opens
     */
    public static String HOME_OPEN = "home_open";

    /**
     * Configuration failed page callback
     */
    public static String HOME_LISTEN = "home_listnen";
    /**
     * Shopping cart visible
     */
    public static String BACK_VISIBLE = "back_VISIBLE";
    /**
     * Shopping cart conveniently disappearing
     */
    public static String BACK_GONE = "back_GONE";
    /**
     * Shopping cart Close
     */
    public static String BACK_COLOSE = "back_close";
    /**
     * ProductListExposure
     */
    public static String PRODUCTLISTEXPOSURE="ProductListExposure";

    /**
     * ClogTab
     */
    public static String CLOGTAB="ClogTab";

    /**
     * ProductDeatil
     */
    public static String PRODUCT_DEATAIL="ProductDeatail";

    /**
     * Wishlist
     */
    public static String WISHLIST_ALL = "wishlist";

    /**
     * 用户登录
     */
    public static final String EVENT_LOGIN_IN = "login_in";
    /**
     * 用户登出
     */
    public static final String EVENT_LOGIN_OUT = "login_out";

    /**
     * Event declared
     */
    public final String message;

    /**
     * The event is carried out
     */
    public Object option;

    /**
     * Use this for events that carry no data; option is left null.
     */
    public MessageEvent(String messageStr) {
        this.message = messageStr;
    }

    /**
     * 带有数据bean
     *
     * @param messageStr Event type
     * @param option     data
     */
    public MessageEvent(String messageStr, Object option) {
        this.message = messageStr;
        // option can be any object or null. A receiver has to cast it to whatever type the sender
        // passed for this event key.
        this.option = option;
    }
}
