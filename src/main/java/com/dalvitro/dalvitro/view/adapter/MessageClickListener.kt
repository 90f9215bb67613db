/*
 * Passes a tap to the adapter's enterContactSupportPage with the row's order, then reports it to
 * the Sensors Data auto-tracker.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.garrivan.domain.entity.OrderHistoryEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** The unread-ticket badge opens the contact-support page of the order. */
internal class MessageClickListener(private val holder: OrderListAdapter.OrderListViewHolder, private val bean: OrderHistoryEntity) : View.OnClickListener {
    /**
     * Resolved per click from the holder's current binding; the cast requires an OrderListAdapter.
     */
    private val adapter get() = holder.bindingAdapter as OrderListAdapter

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        adapter.enterContactSupportPage(bean)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
