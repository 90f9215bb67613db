package com.dalvitro.dalvitro.view.adapter

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.activity.LogisticsTrackingActivity
import android.view.View
import com.garrivan.domain.entity.OrderHistoryEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/** Track on a shipped order row: the first package's carrier site in a custom tab, else the in-app tracking page when the package has a tracking id. */
internal class LogisticsClickListener(private val holder: OrderListAdapter.OrderListViewHolder, private val bean: OrderHistoryEntity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        track(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun track(view: View) {
        val first = bean.logistics?.packages?.firstOrNull() ?: return
        if (first.logisticsSupplierWebsiteURL != null) {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(view.context.resources.getColor(R.color.trans_80_black))
            builder.build().launchUrl(view.context, Uri.parse(first.logisticsSupplierWebsiteURL))
        } else if (first.trackingId != null) {
            view.context.startActivity(LogisticsTrackingActivity.navigator(view.context, bean.id, bean))
        }
    }
}
