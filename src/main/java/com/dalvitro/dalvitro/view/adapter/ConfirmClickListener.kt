/*
 * Forwards a tap to the adapter's onButtonClickListener as onConfirm, passing the order id and the
 * position captured when the listener was made. It then reports the click to the Sensors Data
 * auto-tracker.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.garrivan.domain.entity.OrderHistoryEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** Confirm receipt on a shipped order row; the list asks and patches the row at position. */
internal class ConfirmClickListener(private val holder: OrderListAdapter.OrderListViewHolder, private val bean: OrderHistoryEntity, private val position: Int) : View.OnClickListener {
    /**
     * Looked up on every click, so it is whatever adapter the holder is bound to at that moment;
     * the cast needs an OrderListAdapter.
     */
    private val adapter get() = holder.bindingAdapter as OrderListAdapter

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // A safe call: with no listener set, the tap is only tracked.
        adapter.onButtonClickListener?.onConfirm(bean.id, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
