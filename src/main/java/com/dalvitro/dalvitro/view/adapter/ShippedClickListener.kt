/*
 * Handles a click on MeAdapter's header holder. It records a "Shipped" position event for "Me",
 * then asks the adapter for the order list page with 3, and reports the view to Sensors tracking
 * last.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ShippedClickListener(private val holder: MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        AmazonEventNameUtils.SensorsMePitPositionCick("Shipped","Me")
        holder.adapter.enterOrderListPage(3);
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
