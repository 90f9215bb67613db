/*
 * Names of the analytics events the app reports, held as public static strings that other code
 * passes when it records an event. The fields are not final, so any code can reassign them at run
 * time, and every later reader then sees the new name.
 */
package com.dalvitro.data.net;

public class SensorsDataEventName {
    public static String ProductListExposure = "ProductListExposure";
    public static String ProductListClick = "ProductListClick";
    /**
     * The value keeps the spelling "Detai", and changing it would change the event name that is
     * reported.
     */
    public static String ProductDetaiPageView = "ProductDetaiPageView";
    public static String Login = "Login";
    public static String Register = "Register";
    public static String ELExpose = "ELExpose";
    public static String ELClick = "ELClick";
    public static String AddToWishList = "AddToWishList";
    public static String AddToWishListDetail = "AddToWishListDetail";
    public static String AddToCartDetail = "AddToCartDetail";
    public static String AddToCartButtonClick = "AddToCartButtonClick";
    public static String PlaceOrderDetail = "PlaceOrderDetail";
    public static String PlaceOrderButtonClick = "PlaceOrderButtonClick";
    public static String PayOrderDetail = "PayOrderDetail";
    public static String PayOrder = "PayOrder";
    public static String BagExposure = "BagExposure";
    public static String BagClick = "BagClick";
    public static String PitPositionExposure = "PitPositionExposure";
    public static String PitPositionClick = "PitPositionClick";
    public static String BuyNowDetail = "BuyNowDetail";
    public static String BuyNowClick = "BuyNowClick";
    public static String CheckoutDetail = "CheckoutDetail";
    public static String CheckoutButtonClick = "CheckoutButtonClick";
    /**
     * The value is "clogShareClick", not the field's name, and the recorded event uses the value.
     */
    public static String cloglogShareClick = "clogShareClick";
    /**
     * The field name and the value differ in case; events are recorded as "deeplinkTrack".
     */
    public static String DEEPlinkTrack= "deeplinkTrack";
    public static String ClickFacebook= "ClickFacebook";
    public static String ClickGoogle= "ClickGoogle";
    public static String ADDRESS_EDIT= "address_edit";
    public static String BagButtonExpo= "BagButtonExpo";
    public static String BagButtonClick= "BagButtonClick";
    public static String CouponExpo= "CouponExpo";
    public static String CouponButtonClick= "CouponButtonClick";
    /**
     * Holds the same text as ApiProjectName.notifyme.
     */
    public static String NotifyMe="notifyme";
    public static String cLogHomepageView="clogHomepageView";//app首页曝光
    public static String clogThemeLineClick="clogThemeLineClick";//教育模块坑位点击
    public static String clogAddToWishDetail="clogAddToWishDetail";//详情页添加wishlist
    public static String clogAddToBagDetail="clogAddToBagDetail";//在详情页点击加入购物车
}
