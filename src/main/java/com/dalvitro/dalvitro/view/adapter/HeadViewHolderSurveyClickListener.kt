/*
 * After sending the Survey event, opens a page through the adapter's enterWebPage, passing the
 * context, the review_survey string and a fixed address. This listener has no login check.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderSurveyClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        AmazonEventNameUtils.SensorsMePitPositionCick("Survey", "Me")
        holder.adapter.enterWebPage(holder.adapter.context!!,holder.adapter.context!!.getString(R.string.review_survey),"https://www.storefront.example/me/m/survey")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
