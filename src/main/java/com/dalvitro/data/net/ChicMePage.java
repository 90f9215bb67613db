package com.dalvitro.data.net;

/**
 * Names of the app's pages, sent as the "currentPage" attribute of analytics events.
 */
public class ChicMePage {
    public static final String SETTING = "Setting";
    public static final String LOGIN = "Login";
    public static final String PRODUCT_DETAIL = "ProductDetail";
    public static final String MAIN_ME = "MainMe";
    public static final String MAIN_CATEGORY = "MainCategory";
}
