/*
 * Opens MyPonitsActivity for a signed-in user and otherwise calls the adapter's onLogin callback.
 * The click is reported with trackViewOnClick in both cases.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Intent
import android.view.View
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderPointsClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (!BaseApplication.mSession.hasLogin()) {
            holder.adapter.onButtonListener?.onLogin()
        } else {
            val intent = Intent(holder.adapter.context, MyPonitsActivity::class.java)
            holder.adapter.context!!.startActivity(intent)
            // The Points event is sent after startActivity, so it is skipped whenever the non-null
            // assertion on context throws first.
            AmazonEventNameUtils.SensorsMePitPositionCick("Points","Me")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
