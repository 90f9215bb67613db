/*
 * Shared string constants for the network layer: screen and module labels, keys that
 * TokenInterceptor and other code use for JSON fields and ACache entries, two HTML page templates
 * and one int code. The only method, subString, pulls one value out of a semicolon-separated
 * key=value string. Nothing here holds state: every field is static final and the method is static
 * and depends only on its arguments.
 */
package com.dalvitro.data.net;

public class ApiProjectName {
    public static final String APP0010 = "APP0010";
    public static final String RERURNS = "Rerurns";
    public static final String CATEGORY = "category";//类型
    public static final String COLLECION = "collection";
    public static final String NEWIN = "NEWIN";
    public static final String PRODUCT = "Product";//商品
    public static final String WALLET = "Wallet";
    /**
     * The name and the value are spelled differently, and anything comparing against this constant
     * depends on the value "Smart Card", including its space.
     */
    public static final String SMARD_CARD = "Smart Card";
    public static final String SUGGESTION = "Suggestion";
    public static final String POINTS = "Points";
    public static final String ME = "Me";
    public static final String SHIPPED = "Shipped";
    public static final String OPENPUSH = "OpenPush";
    public static final String PROCESSING = "Processing";
    public static final String UNPAID = "Unpaid";
    public static final String REVIEW = "Review";
    public static final String GET10 = "Get$10";//代金劵
    public static final String SURVEY = "Survey";
    public static final String COUPONS = "Coupons";
    public static final String SUPPORT = "Support";
    public static final String SHARE = "Share";
    public static final String RECALL_TYPE="recall_type";
    public static final String PRODUCT_DETAIL="product";
    public static final String SETTING = "Setting";
    public static final String LOGIN = "Login";
    public static final String MAIN_ME = "Main Me";
    public static final String MAIN_CATEGORY = "Main Category";
    public static final String Guest_Checkout = "Guest Checkout";
    public static final String Guest_Login = "Guest Login";
    /**
     * This and CLIENT_ID_IVROSE hold the same text as BuildConfig.CLIENT_ID.
     */
    public static final String CLIENT_ID_CHICME = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    public static final String CLIENT_ID_IVROSE = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    public static final String NOTIFICATION = "notification";
    public static final String Home = "Home";
    /**
     * subString returns this when the key is not found.
     */
    public static final String EMPTY = "";
    public static final String NEWIN_DATE = "NEWDATE";
    public static final String COUPONTIME = "coupontime";//代金劵
    public static final String COUPONPRODUCTTIME = "couponproducttime";//代金劵
    public static final String SHOPPINGCART = "shopping_cart";
    public static final String CLEARANCE = "clearance";
    public static final String notifyme = "notifyme";
    public static final String ALGO_SCORES = "algo_scores";
    public static final String ALI_SCORE = "score";
    public static final String findsimilar = "findsimilar";
    public static final String ALI_EXPERIMENT_ID = "ali_experiment_id";
    /**
     * TokenInterceptor uses the same text as its ACache key when it stores a response's requestId.
     */
    public static final String GEEKO_REQUEST_ID = "geeko_request_id";
    /**
     * subString strips this text followed by "=" from its result, whatever key it was given.
     */
    public static final String ALI_REQUEST_ID = "ali_request_id";
    /**
     * TokenInterceptor uses this text both as the JSON field it reads from a response and as the
     * ACache key it stores the value under.
     */
    public static final String API_VERSION = "apiVersion";
    public static final String API_VERSIONv1 = "api_version";
    /**
     * Like API_VERSION, TokenInterceptor uses this as both the JSON field name and the ACache key.
     */
    public static final String ExperimentId = "experimentId";
    /**
     * Cuts from the first occurrence of key up to the next ";" or the end of the string, then
     * removes the literal "ali_request_id=". Example: for source "a=1;ali_request_id=xyz;b=2" and
     * key "ali_request_id", start is 4, subIs is "a=1;", aliResource is "ali_request_id=xyz;b=2",
     * end is 18, endIs is "ali_request_id=xyz" and the result is "xyz". With key "b" the result is
     * "b=2", because only the ali_request_id prefix is stripped. A null source or key throws
     * NullPointerException.
     */
    public static String subString(String source,String key){
        int start= source.indexOf(key);
        if (start < 0) {
            return EMPTY;
        }
        String subIs= source.substring(0, start);
        String aliResource= source.replace(subIs, "");
        int end= aliResource.indexOf(";");
        // When no ";" follows the key, the rest of the string is kept.
        String endIs= end < 0 ? aliResource : aliResource.substring(0, end);
        String aliId= endIs.replace("ali_request_id=", "");
        return  aliId;
    }
    /**
     * A complete HTML document. It loads two external payment-messaging scripts, styles the
     * afterpay-placement element, and places a klarna-placement and an afterpay-placement element
     * on a light grey body. Each element carries data- attributes for locale and amount.
     */
    public static final String HTMLTEXTALL = "<!doctype html>\n" +
            "<html>\n" +
            "  <head>\n" +
            "   <script\n" +
            "       src=\"https://js.afterpay.com/afterpay-1.x.js\"\n" +
            "       async>\n" +
            "   </script>\n" +
            "   <script\n" +
            "        async\n" +
            "        src=\"https://naxx-library.klarnaservices.com/lib.js\"\n" +
            "        data-client-id=\"00000000-0000-0000-0000-xxxxxx\"\n" +
            "    ></script>\n" +
            "    <style >\n" +
            "      afterpay-placement {\n" +
            "        --logo-badge-width: 65px;\n" +
            "        font-family: SlatePro,\"Open Sans\",Arial,\"Helvetica Neue\",Helvetica,sans-serif;\n" +
            "        margin-top: 0;\n" +
            "        margin-bottom: 0;\n" +
            "      }\n" +
            "    </style>\n" +
            "  </head>\n" +
            "  <body style=\"background-color:#f7f7f7;\">\n" +
            "   \n" +
            "    <!-- Placement v2 -->\n" +
            "    <klarna-placement\n" +
            "        data-key=\"credit-promotion-badge\"\n" +
            "        data-locale=\"en-USv1\"\n" +
            "        data-purchase-amount=\"purchasexxxx\"\n" +
            "    ></klarna-placement>\n" +
            "    <!-- end Placement -->\n" +
            "    <!-- Afterpay Messaging Placement-->\n" +
            "    <afterpay-placement\n" +
            "     data-locale=\"en_USxx\"\n" +
            "     data-currency=\"currencyxxx\"\n" +
            "     data-amount=\"amountxxxx\"\n" +
            "     data-size=\"xs\">\n" +
            "     </afterpay-placement>\n" +
            "\n" +
            "  </body>\n" +
            "</html>";
    /**
     * The same document as HTMLTEXTALL, with both scripts and the style block, but without the
     * afterpay-placement element in the body.
     */
    public static final String HTMLTEXT = "<!doctype html>\n" +
            "<html>\n" +
            "  <head>\n" +
            "   <script\n" +
            "       src=\"https://js.afterpay.com/afterpay-1.x.js\"\n" +
            "       async>\n" +
            "   </script>\n" +
            "   <script\n" +
            "        async\n" +
            "        src=\"https://naxx-library.klarnaservices.com/lib.js\"\n" +
            "        data-client-id=\"00000000-0000-0000-0000-xxxxxx\"\n" +
            "    ></script>\n" +
            "    <style >\n" +
            "      afterpay-placement {\n" +
            "        --logo-badge-width: 65px;\n" +
            "        font-family: SlatePro,\"Open Sans\",Arial,\"Helvetica Neue\",Helvetica,sans-serif;\n" +
            "        margin-top: 0;\n" +
            "        margin-bottom: 0;\n" +
            "      }\n" +
            "    </style>\n" +
            "  </head>\n" +
            "  <body style=\"background-color:#f7f7f7;\">\n" +
            "   \n" +
            "    <!-- Placement v2 -->\n" +
            "    <klarna-placement\n" +
            "        data-key=\"credit-promotion-badge\"\n" +
            "        data-locale=\"en-USv1\"\n" +
            "        data-purchase-amount=\"purchasexxxx\"\n" +
            "    ></klarna-placement>\n" +
            "    <!-- end Placement -->\n" +
            "    <!-- Afterpay Messaging Placement-->\n" +
            "  </body>\n" +
            "</html>";
    public static final int ADDRESSCODE=210;
}
