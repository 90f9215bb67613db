/*
 * Signed-out taps go to the adapter's onLogin. Signed-in taps send the Suggestion event and open
 * SuggestionV2Activity, and the click is tracked either way.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Intent
import android.view.View
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.SuggestionV2Activity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderSuggestionClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (!BaseApplication.mSession.hasLogin()) {
            holder.adapter.onButtonListener?.onLogin()
        } else {
            // The event is sent before startActivity, so it is recorded even if the non-null
            // assertion on context then throws.
            AmazonEventNameUtils.SensorsMePitPositionCick("Suggestion","Me")
            holder.adapter.context!!.startActivity(Intent(holder.adapter.context,SuggestionV2Activity::class.java))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
