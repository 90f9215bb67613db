/*
 * Shows the adapter's size popup, if it has one, and reports the click.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class SizePopWindowClickListener(private val holder: ProductActivity.ProductAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // With no popup set nothing appears, but the click is still tracked.
        holder.adapter.sizePopWindow?.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
