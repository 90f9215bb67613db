/*
 * Toggles a restock-notification subscription for a product variant when a view is clicked. The
 * cache entry keyed by the variant id holds the subscription state: with no entry the click
 * subscribes, and with an entry it unsubscribes. Each branch updates the bt_notify and tv_sold_out
 * labels and calls the activity's notifyAdd or notifyRemove. When system notifications are off, a
 * MyDialog with UpdatePriceDialogListener is shown instead, and nothing is cached.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.UrlParamFetcher
import com.dalvitro.dalvitro.view.MyDialog
import com.dalvitro.dalvitro.view.customview.SimpleMessageDialog
import com.dalvitro.data.utils.ACache
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.utils.TextUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class UpdatePriceClickListener(val activity: ProductActivity, private val variant: VariantEntity?) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val aCache = ACache.get(activity)
        // A cached entry means the user is already subscribed to restock notifications
        val value = aCache.getAsString(variant!!.id)
        if (variant != null && !TextUtils.isEmpty(variant.id)) {
            // The analytics event is sent on every click with a non-empty variant id, whichever
            // branch follows.
            AmazonEventNameUtils.SensorsMePitPositionCick("findsimilar",
                    "product",
                    variant)
        }
        if (value == null) {
            val isNotificationEnabled: Boolean = UrlParamFetcher.isNotificationEnabled(activity.mContext)
            // Nothing is cached here, so the next click reaches this check again until
            // notifications are enabled.
            if (!isNotificationEnabled) {
                MyDialog(activity.mContext, R.style.mdialog, activity.getString(R.string.turn_on_the_notifacation), activity.getString(R.string.open_the_system), activity.resources.getString(R.string.turn_on), activity.resources.getString(R.string.toast_cancel),
                        UpdatePriceDialogListener(this))
                        .show()
            } else {
                val insuranceMsg = activity.getString(R.string.if_back_into_stock)
                val mSimpleMessageDialog = SimpleMessageDialog.forMessage(insuranceMsg)
                mSimpleMessageDialog.show(activity.fragmentManager, "insuranceMsg")
                val aCache = ACache.get(activity)
                // Storing the id makes the next click take the unsubscribe branch.
                aCache.put(variant!!.id)
                activity.findViewById<TextView>(R.id.bt_notify).text = activity.getString(R.string.insubscribe)
                activity.findViewById<TextView>(R.id.tv_sold_out).text = activity.getString(R.string.you_have_already_tothe)
                activity.notifyAdd(variant!!.id)

            }

        } else {
            // Removing the entry returns the variant to the unsubscribed state, so the next click
            // subscribes again.
            ACache.get(activity).remove(variant!!.id)
            activity.findViewById<TextView>(R.id.bt_notify).text = activity.getString(R.string.notify_me)
            activity.notifyRemove(variant!!.id)
            activity.findViewById<TextView>(R.id.tv_sold_out).text = activity.getString(R.string.the_is_slod_out)
        }
        // Reached after both branches, so every click is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
