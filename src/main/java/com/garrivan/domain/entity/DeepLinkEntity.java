/*
 * Describes a navigation target as an integer type code plus string params and three UTM tracking
 * fields. getTypeString maps the type code to a fixed label string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class DeepLinkEntity implements Serializable {
    /**
     * The meaning of each code is given only by the label switch in getTypeString.
     */
    public int type;
    public List<String> params;
    public String utmCampaign;
    public String utmMedium;
    public String utmSource;

    public String getTypeString() {
        // Any code without a case, such as 0, 4, 6 or anything above 25, leaves value as "".
        String value = "";
        switch (type) {
            case 1:
                value = "collection";
                break;
            case 2:
                value = "product detail";
                break;
            case 3:
                value = "coupon";
                break;
            case 5: // m站
            // Codes 5 and 16 share the "web" label through fall-through.
            case 16:
                value = "web";
                break;
            case 7:
                value = "credit";
                break;
            case 8:
                value = "order list";
                break;
            case 9:
                value = "contact us";
                break;
            case 10: // lottery
                // Returned labels are these exact literals, spelling included, so any code
                // comparing them must match them character for character.
                value = "lottry";
                break;
            case 11:
                value = "pre-order";
                break;
            case 12:
                value = "flashDeal";
                break;
            case 13:
                value = "new In";
                break;
            case 14:
                value = "best seller";
                break;
            case 15:
                value = "category";
                break;
            // Case 20 is listed before 17; the order of cases in a switch does not change the
            // result.
            case 20:
                value = "qutfits";
                break;
            case 17:
                value = "shopping cart";
                break;
            case 18:
                value = "referAfriend";
                break;
            case 19:
                value = "exclusive";
                break;
            case 21:
                value = "search";
                break;
            case 22:
                value = "orderDetail";
                break;
            case 23:
                value = "check out";
                break;
            case 24:
                value = "toppick";
                break;
            case 25:
                value = "Support";
                break;

        }
        return value;
    }
}
