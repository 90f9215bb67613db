/*
 * Turns a push notification's relatedType into an Intent for the matching screen, passing
 * relatedID or relatedLink where that screen needs them. Types 23, 28 and 29 instead start their
 * activity right here and still return null. Types 4 and 6, blank or unknown types, and type 22
 * without an ID also give null.
 */
package com.dalvitro.dalvitro.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.modules.GcmNotification
import com.dalvitro.dalvitro.view.activity.BestCrazyPriceActivity
import com.dalvitro.dalvitro.view.activity.BrowHistoryActivity
import com.dalvitro.dalvitro.view.activity.CategoryDetailJAVAActivity
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.dalvitro.dalvitro.view.activity.ContactSupportActivity
import com.dalvitro.dalvitro.view.activity.CreditAndCouponActivity
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity
import com.dalvitro.dalvitro.view.activity.NewArrivalActivity
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity
import com.dalvitro.dalvitro.view.activity.OrdersActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity
import com.dalvitro.dalvitro.view.activity.ShoppingCartActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.activity.WishListActivity

class FcmUtils {
    companion object {
        fun handleMessage(context: Context, gcmNotification: GcmNotification): Intent? {
            // An empty or null relatedType yields null before the lookup, since TextUtils.isEmpty
            // treats null as empty.
            if (TextUtils.isEmpty(gcmNotification.relatedType)) {
                return null
            }
            // Matching is by exact string, so "2" opens ProductActivity with relatedID and the
            // source tag fcm_notification, while "02" or an unlisted value such as "18" falls
            // through to null.
            when (gcmNotification.relatedType) {
                "1" -> return CollectionActivity.navigator(context, gcmNotification.relatedID)
                "2" -> return ProductActivity.navigator(context, gcmNotification.relatedID, null, "fcm_notification")
                "3" -> return CreditAndCouponActivity.navigator(context)
                "4" -> return null
                "5" -> return WebActivity.navigator(context, "https://www.shop.example//i/online-help", context.getString(R.string.contact_support))
                "6" -> return null
                "7" -> return Intent(context, MyPonitsActivity::class.java)
                "8" -> return OrdersActivity.navigator(context, 0)
                "9" -> return ContactSupportActivity.navigator(context, null, gcmNotification.relatedID)
                "10" -> return WebActivity.navigator(context, gcmNotification.relatedLink)
                "11" -> return Intent(context, EarlyBirdActivity::class.java)
                "12" -> return Intent(context, BestCrazyPriceActivity::class.java)
                "13" -> return Intent(context, NewArrivalActivity::class.java)
                "14" -> return CollectionActivity.navigator(context, "1F4e3n1T8G5R0k4V6s5h3G4C4C")
                "15" -> return CategoryDetailJAVAActivity.navigator(context, gcmNotification.relatedID, null, null)
                "16" -> return WebActivity.navigator(context, gcmNotification.relatedLink)
                "17" -> return Intent(context, ShoppingCartActivity::class.java)
                "22" -> {
                    // Type 22 returns the order detail intent only when relatedID is non-empty;
                    // otherwise it drops to the final null return.
                    if (!TextUtils.isEmpty(gcmNotification.relatedID)) {
                        return OrderDetailActivity.navigatorId(context, gcmNotification.relatedID, "")
                    }
                }
                "23" -> {
                    // Started directly from the given context, with FLAG_ACTIVITY_NEW_TASK (as 28
                    // and 29), which Android requires when the context is not an Activity.
                    val intent = Intent(context, SettleAccountActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // relatedID travels as the orderId extra; unlike type 22, no emptiness check
                    // is made here.
                    intent.putExtra("orderId", gcmNotification.relatedID)
                    context.startActivity(intent)
                }
                "28" -> context.startActivity(Intent(context, BrowHistoryActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                "29" -> context.startActivity(Intent(context, WishListActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            // Reached by every branch that did not return, including the three that started an
            // activity themselves, so the caller gets null for those.
            return null
        }
    }
}
