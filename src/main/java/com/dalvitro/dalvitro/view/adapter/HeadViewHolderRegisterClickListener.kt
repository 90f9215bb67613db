/*
 * Forwards every tap to onRegister with no login check, so signed-in users reach the same
 * callback. A null listener leaves only trackViewOnClick.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderRegisterClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        holder.adapter.onButtonListener?.onRegister()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
