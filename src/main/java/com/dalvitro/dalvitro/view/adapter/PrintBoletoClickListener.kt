/*
 * Opens the order's boletoPayCodeURL in a custom tab with the trans_80_black toolbar, then reports
 * the click to the Sensors Data auto-tracker.
 */
package com.dalvitro.dalvitro.view.adapter

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.dalvitro.dalvitro.R
import android.view.View
import com.garrivan.domain.entity.OrderHistoryEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** Opens the order's boleto (payment slip) page in a custom tab. */
internal class PrintBoletoClickListener(private val holder: OrderListAdapter.OrderListViewHolder, private val bean: OrderHistoryEntity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The URL is read at click time from the order captured when the listener was made.
        openPage(view, bean.boletoPayCodeURL)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openPage(view: View, url: String?) {
        // A null URL opens nothing, but onClick still tracks the click.
        if (url == null) return
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(view.context.resources.getColor(R.color.trans_80_black))
        builder.build().launchUrl(view.context, Uri.parse(url))
    }
}
