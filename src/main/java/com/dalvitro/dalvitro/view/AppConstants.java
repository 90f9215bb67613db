/*
 * Holds app-wide constants: the API path segment, deep-link URIs under one custom-scheme base, web
 * page URLs, two long values without units, and SharedPreferences and timer key names. Interface
 * fields are implicitly public static final, so each value is a compile-time constant.
 */
package com.dalvitro.dalvitro.view;

public interface AppConstants {
  String INTERFACE_VERSION="/v7/";
  String BASE_DEEP_LINK="shopapp://shop.example/";
  String DEEP_LINK_LOGIN_IN = BASE_DEEP_LINK + "loginRoot";
  String DEEP_LINK_LOGINSOURCE = BASE_DEEP_LINK + "i/login";
  String DEEP_LINK__BACK = "/back";
  String ABOUT_US_URL = "https://www.shop.example/f/mobile/about-us";
  String POINTS_POLICY = "https://www.shop.example/fs/points-policy";//积分政策
  String CREDIT_POLICY_URL = "https://www.shop.example/fs/point-policy"; //积分政策
  String RETURN_POLICYv1 = "https://www.shop.example/fs/return-policy"; //退货政策
  /**
   * Variants ending in "?isApp=1" sit beside plain or v1 versions of the same page; each field is
   * separate, so changing one leaves the others as they are.
   */
  String RETURN_POLICY = "https://www.shop.example/policy/return-policy?isApp=1";//退货政策
  String SHIPPING_POLICY = "https://www.shop.example/fs/shipping-policy";//运输政策
  String TERMS_SERVICE_POLICY = "https://www.shop.example/fs/term-of-service";//服务条款
  String PRIVACY_POLICY = "https://www.shop.example/fs/privacy-policy"; // 隐私声明
  String FAQ_URL = "https://www.shop.example/fs/faq"; //帮助中心
  String FAQ_URLv1 = "https://www.shop.example/fs/faq-app"; //帮助中心
  String PRE_POLICYV1 = "https://www.shop.example/fs/preorder_policy"; //预售政策
  String PRE_POLICY = "https://www.shop.example/fs/preorder_policy_mobile"; //预售政策
  String OUT_OF_URL = "https://www.shop.example/fs/out-of-stock?isApp=1"; //缺货补货
  /**
   * Holds the same value as OUT_OF_URL; they are separate constants.
   */
  String OUT_OF_URLv1 = "https://www.shop.example/fs/out-of-stock?isApp=1"; //缺货补货
  String Terms_Conditions_Noticev1 = "https://www.shop.example/fs/term-of-service?isApp=1"; //条款公示
  String Terms_Conditions_Notice = "https://www.shop.example/fs/terms-conditions-notice?isApp=1"; //条款公示
  String Intellectual_Property_Rights = "https://www.shop.example/fs/copyright?isApp=1"; //版权声明
  String Intellectual_Property_Rightsv1 = "https://www.shop.example/fs/copyright"; //版权声明
  String URL_SUPPORT = "https://www.shop.example/support";
                                                //  用户反馈地址
  String URL_SUPPORTTICKETADD = "https://www.shop.example/support/ticketadd/";
  String URL_SUPPORT_CONTACT = "https://www.shop.example/support/contact-us";
  String URL_SURVEY = "https://www.shop.example/me/m/survey"; 
  /**
   * Ends with an empty accessToken query parameter, so a token has to be appended to this string
   * to fill it.
   */
  String LIVE_CHAT_URL = "https://www.shop.example/i/online-help?accessToken=";
  String Contact_Us = "https://www.shop.example//f/mobile/contact_us";
  String Contact_Usv2 = "https://www.shop.example/fs/contact-us";
  /**
   * Same value as Contact_Usv2.
   */
  String CONTACT_US_ALL = "https://www.shop.example/fs/contact-us";
  String COUPON_POLICY_URL = "https://www.shop.example/fs/coupon_policy";
  String WHOLESALE_POLICY = "https://www.shop.example/fs/wholesale-program";
  String ONLINE_HELP = "https://www.shop.example/i/e-help";//帮助中心


  /**
   * Compiled into each using class as a literal, so changing it requires rebuilding those classes
   * too.
   */
  long TEXT_CHANGE_TIME = 800;
  
  long ONE_CLICK_DURATION = 500;
  
 
  
  /**
   * Key names for timer data; each string is the key itself, so renaming one stops it reaching
   * values already stored under the old name.
   */
  public static final String KEY_TIMER_PRE = "timer_pre";
  public static final String KEY_TIMER_CRAZY = "crazy_zone";
  public static final String KEY_TIMER_FLASH_DEAL = "timer_flash_deal";
  /**
   * SharedPreferences
   */
  public static final String APP_CONFIG_V = "app-config-v";// AppConfig的Viersion
  public static final String APP_CONFIG_JSON = "appInfo";
  public static final String APP_FILTER_CACHE = "app_cache";
  public static final String SP_CONFIG = "configInfo";
  public static final String APP_WELECOME_JSON ="appwelcome";
  public static final String SP_WELCOME ="spwelcome";
  //限购的键值
  public static final String SP_LIMIT_PURCHASE ="limit_purchase";
  public static final String VIEWED_PRODUCT = "viewed_product";
  public static final String SHOWLIKESIDS = "showids";
  public static final String SHOWJSONS = "showidsJsons";

  //通知
  public static final String PROMOTION_NOTIFICATION = "promotion_notification";
  
  public static final String NOTIFICATION_CHANNELID = "channel_ID";
  public static final String HOT_SEARCH = "hot_search";
}
