/*
 * Handles a click on MeAdapter's header holder. It logs a "Processing" position event for "Me",
 * then opens the adapter's order list page with 2, and tracks the view after both steps.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ProcessingClickListener(private val holder: MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        AmazonEventNameUtils.SensorsMePitPositionCick("Processing","Me")
        holder.adapter.enterOrderListPage(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
