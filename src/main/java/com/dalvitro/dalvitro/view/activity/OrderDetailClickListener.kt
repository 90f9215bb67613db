/*
 * Shows a confirmation dialog when a view on the order detail screen is clicked, then reports the
 * click to Sensors Data. The dialog's close listener gets this listener, so it can later reach the
 * activity.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.MyOrderComfirmDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class OrderDetailClickListener(val activity: OrderDetailActivity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        val dialog = MyOrderComfirmDialog(activity.mContext, R.style.mdialog,
            activity.resources.getString(R.string.item_still_intransit),
            activity.resources.getString(R.string.toast_cancel),
            activity.resources.getString(R.string.confirm),
            OrderDetailConfirmCloseListener(this))
        dialog.show()
        // Dialog.show() returns at once, so the click is tracked whatever the user later picks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
