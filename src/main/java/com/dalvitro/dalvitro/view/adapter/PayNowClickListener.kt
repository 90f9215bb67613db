/*
 * Calls the adapter's onButtonClickListener.onDetail with the order id and its transactionId, then
 * reports the click to the Sensors Data auto-tracker.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.garrivan.domain.entity.OrderHistoryEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** Pay now on an order row: the list opens the payment screen for the order. */
internal class PayNowClickListener(private val holder: OrderListAdapter.OrderListViewHolder, private val bean: OrderHistoryEntity) : View.OnClickListener {
    /**
     * Resolved per click from the holder's current binding; the cast requires an OrderListAdapter.
     */
    private val adapter get() = holder.bindingAdapter as OrderListAdapter

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // Skipped when no listener is set; the click is tracked either way.
        adapter.onButtonClickListener?.onDetail(bean.id, bean.transactionId)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
