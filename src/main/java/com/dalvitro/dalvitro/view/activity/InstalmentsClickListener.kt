/*
 * Opens the instalments web dialog through the adapter's variant-select listener and then reports
 * the click.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class InstalmentsClickListener(private val holder: ProductActivity.ProductAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Keeps the first 25 characters of the base literal, then appends the product's
        // instalments href and a total parameter set to minPrice formatted by toAmountString; each
        // !! throws if its value is missing.
        holder.adapter.onVariantSelectListener!!.webviewShowDialog("https://www.store.example/".substring(0, 25) + holder.adapter.productViewModule!!.productEntity.instalments.href + "?total=" + holder.adapter.productViewModule!!.productEntity.minPrice().toAmountString())
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
