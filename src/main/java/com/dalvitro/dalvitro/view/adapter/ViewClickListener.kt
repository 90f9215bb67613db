/*
 * Forwards the View button's click to the adapter that currently binds the holder, which opens the
 * order's detail, then reports the click to the Sensors Data analytics SDK.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.garrivan.domain.entity.OrderHistoryEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** The row's View button opens the order detail. */
internal class ViewClickListener(private val holder: OrderListAdapter.OrderListViewHolder, private val bean: OrderHistoryEntity) : View.OnClickListener {
    private val adapter get() = holder.bindingAdapter as OrderListAdapter

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        adapter.enterDetailPage(bean)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
