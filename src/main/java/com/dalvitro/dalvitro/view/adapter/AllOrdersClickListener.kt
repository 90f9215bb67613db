/*
 * Handles a click on MeAdapter's header holder by asking the holder's adapter to open the order
 * list page with 0, then tracking the click.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class AllOrdersClickListener(private val holder: MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        holder.adapter.enterOrderListPage(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
