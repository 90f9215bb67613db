/*
 * Mirrors the also-like listener. It sets the adapter's canMatchWith flag, darkens tvCanmatchwith,
 * greys tvAlsolike, and then reports the click to the analytics SDK.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View

import com.dalvitro.dalvitro.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class CanMatchWithClickListener(private val holder: ProductActivity.ProductAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        holder.adapter.canMatchWith = true
        // The two labels always get opposite colours, so exactly one tab looks active.
        holder.binding.tvCanmatchwith.setTextColor(holder.adapter.context!!.resources.getColor(R.color.color_222222))
        holder.binding.tvAlsolike.setTextColor(holder.adapter.context!!.resources.getColor(R.color.color_999999))
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
