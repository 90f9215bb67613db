/*
 * Leads to the same onEditProfile callback and the same login check as the edit-profile listener.
 * Signed-out taps go to onLogin, and a null listener leaves only trackViewOnClick.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.view.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderProfileClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (!BaseApplication.mSession.hasLogin()) {
            holder.adapter.onButtonListener?.onLogin()
        } else {
            holder.adapter.onButtonListener?.onEditProfile()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
