/*
 * Builds the tracking screen from the order passed in the intent. The back button finishes it, and
 * every package adds its lines of text to one TextView.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.OrderHistoryEntity

/**
 * Tracking of a shipped order inside the app: for each package of "order" its carrier, tracking
 * number and state.
 */
class LogisticsTrackingActivity : BaseActivity() {

    companion object {
        fun navigator(context: Context, orderId: String?, order: OrderHistoryEntity?): Intent {
            return Intent(context, LogisticsTrackingActivity::class.java)
                    .putExtra("orderId", orderId)
                    .putExtra("order", order)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logistics_tracking)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.package_tracking)
        findViewById<android.view.View>(R.id.ib_back).setOnClickListener { finish() }
        val order = intent.getSerializableExtra("order") as OrderHistoryEntity?
        val text = StringBuilder()
        // A missing order, logistics or packages list leaves the text empty. Each package adds
        // three lines: name, tracking number, and status (trackingStatusView first, else
        // statusView). A missing value becomes a blank line, and an extra blank line separates
        // packages.
        order?.logistics?.packages?.forEach {
            text.append(it.name ?: "").append('\n')
                    .append(it.trackingNumber ?: "").append('\n')
                    .append(it.trackingStatusView ?: it.statusView ?: "").append("\n\n")
        }
        // trim drops the blank lines left after the last package, so two packages give exactly one
        // blank line between them and none at the end.
        findViewById<TextView>(R.id.tv_tracking).text = text.toString().trim()
    }
}
