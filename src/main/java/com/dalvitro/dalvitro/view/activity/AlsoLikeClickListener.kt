/*
 * Switches the product header to its also-like tab: it clears the adapter's canMatchWith flag,
 * greys tvCanmatchwith, darkens tvAlsolike, and reports the click to the analytics SDK.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View

import com.dalvitro.dalvitro.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class AlsoLikeClickListener(private val holder: ProductActivity.ProductAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        holder.adapter.canMatchWith = false
        // context!! throws if the adapter has no context, so the colours and the tracking call
        // never run.
        holder.binding.tvCanmatchwith.setTextColor(holder.adapter.context!!.resources.getColor(R.color.color_999999))
        holder.binding.tvAlsolike.setTextColor(holder.adapter.context!!.resources.getColor(R.color.color_222222))
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
