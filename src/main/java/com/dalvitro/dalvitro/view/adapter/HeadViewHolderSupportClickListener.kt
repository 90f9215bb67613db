/*
 * On every tap, sends the Support event and hands off to the adapter's enterSupport, with no login
 * check in this listener, then tracks the click.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderSupportClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        AmazonEventNameUtils.SensorsMePitPositionCick("Support", "Me")
        holder.adapter.enterSupport()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
