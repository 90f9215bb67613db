/*
 * Opens the shipping-policy page for the current product in WebActivity, titled with
 * shipping_information, then reports the click.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View

import com.dalvitro.dalvitro.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ShippingPolicyClickListener(private val holder: ProductActivity.ProductAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // With a null context the safe call skips the whole call, its arguments included, so the
        // !! inside is never reached.
        holder.adapter.context?.startActivity(
                WebActivity.navigator(holder.adapter.context!!,
                        "https://www.store.example/fs/shipping-policy?productId=" + holder.adapter.productId + "&isApp=1",
                        holder.adapter.context?.getString(R.string.shipping_information)
                ))

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
