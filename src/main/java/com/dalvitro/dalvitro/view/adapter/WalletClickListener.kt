/*
 * Handles a click on MeAdapter's header holder. It logs a "Wallet" position event for "Me" and
 * calls the adapter's enterCreditAndCouponPage rather than the order list, then tracks the view.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class WalletClickListener(private val holder: MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        AmazonEventNameUtils.SensorsMePitPositionCick("Wallet","Me")
        holder.adapter.enterCreditAndCouponPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
