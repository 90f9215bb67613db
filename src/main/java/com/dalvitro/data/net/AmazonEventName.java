/*
 * Holds the analytics event names as constants so every call site uses one spelling. Changing a
 * value records that event under a new name from then on.
 */
package com.dalvitro.data.net;

/**
 * Names of the events recorded with the cloud analytics client.
 */
public class AmazonEventName {
    public static final String PRODUCT_LIST_REFRESH = "ProductListRefresh";
    public static final String POLICY_CLICK = "PolicyClick";
    public static final String LOGIN = "Login";
    public static final String SIGN_OUT = "SignOut";
    public static final String RETURN_LABEL_DOWNLOAD = "ReturnLabelDownload";
    public static final String RATE_APP = "RateApp";
    public static final String ORDERS = "Orders";
    public static final String MAIN_CATEGORY = "MainCategory";
    public static final String LOGIN_SUCCESS = "LoginSuccess";
    public static final String COMPLETED_REGISTRATION = "CompletedRegistration";
}
