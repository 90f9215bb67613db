/*
 * navigate maps a DeepLinkEntity's numeric type to an Intent for the target screen, reading ids
 * and extras from params, and starts it from the given context. Types that need an id yield no
 * intent when params is null or empty, so nothing opens. Some targets are built by the target
 * activity's own navigator method, others directly here.
 */
package com.dalvitro.dalvitro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.dalvitro.dalvitro.view.activity.CreditAndCouponActivity
import com.dalvitro.dalvitro.view.activity.MainActivity
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity
import com.dalvitro.dalvitro.view.activity.OrdersActivity
import com.dalvitro.dalvitro.view.activity.OutfitsActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.SearchResultActivity
import com.dalvitro.dalvitro.view.activity.ShoppingCartActivity
import com.garrivan.domain.entity.DeepLinkEntity

/**
 * Opens the screen a server deep link points at. The type codes are those of
 * DeepLinkEntity.getTypeString (the same as a push's relatedType); params[0] is the target's id.
 * Other types are ignored.
 */
class NavigatorUtils {
    companion object {

        fun navigate(deepLink: DeepLinkEntity?, context: Context) {
            if (deepLink == null) {
                return
            }
            // A null params list is treated as empty, so params[0] is only read after isNotEmpty.
            val params = deepLink.params ?: emptyList<String>()
            // For example, type 2 with params ["42"] builds ProductActivity.navigator(context,
            // "42", null, "deeplink"), while type 2 with no params yields null.
            val intent: Intent? = when (deepLink.type) {
                // category: id, title (CategoryFragment puts the entry's title there), filter url;
                // the extras of CategoryDetailJAVAActivity.navigator
                15 -> if (params.isNotEmpty()) Intent(context, CategoryDetailJAVAActivity::class.java)
                        .putExtra("id", params[0])
                        .putExtra("name", params.getOrNull(1))
                        .putExtra("filter", params.getOrNull(2)) else null
                // new in: back to the main screen (onNewIntent reads "tabId"), on its New tab
                13 -> Intent(context, MainActivity::class.java).putExtra("tabId", 2)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The bag, like outfits (type 20), opens with no extras, whatever params holds.
                17 -> Intent(context, ShoppingCartActivity::class.java)
                // collection, product detail: the id; outfits: its list; search: the keyword
                1 -> if (params.isNotEmpty()) CollectionActivity.navigator(context, params[0]) else null
                2 -> if (params.isNotEmpty()) ProductActivity.navigator(context, params[0], null, "deeplink") else null
                20 -> Intent(context, OutfitsActivity::class.java)
                // coupon, credit, order list: the screens a push of these types opens (FcmUtils)
                3 -> CreditAndCouponActivity.navigator(context)
                7 -> Intent(context, MyPonitsActivity::class.java)
                8 -> OrdersActivity.navigator(context, 0)
                21 -> if (params.isNotEmpty()) SearchResultActivity.navigator(context, params[0]) else null
                else -> null
            }
            // Unknown types and missing ids end here without an error.
            if (intent != null) {
                // Starting an activity from a context that is not an Activity, such as the
                // application, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }
}
