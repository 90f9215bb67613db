/*
 * Handles a click on MeAdapter's header holder. It logs a position event for "Me" with the label
 * given, then opens the adapter's order list page with 5, and tracks the view after both steps.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ReturnsClickListener(private val holder: MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        AmazonEventNameUtils.SensorsMePitPositionCick("Rerurns","Me")
        holder.adapter.enterOrderListPage(5);
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
