/*
 * On a tap, asks the holder's current adapter to open the order's detail, then reports the tap to
 * analytics auto-tracking.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.garrivan.domain.entity.OrderHistoryEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** A tap on the row's body opens the order detail. */
internal class LinerClickListener(private val holder: OrderListAdapter.OrderListViewHolder, private val bean: OrderHistoryEntity) : View.OnClickListener {
    /**
     * Read per click; throws when the holder is unbound or its adapter is another type.
     */
    private val adapter get() = holder.bindingAdapter as OrderListAdapter

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        adapter.enterDetailPage(bean)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
