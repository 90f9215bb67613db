/*
 * Routes a tap to the adapter's onButtonListener: onLogin when no session is signed in,
 * onEditProfile otherwise. If the listener is null, the safe calls leave only trackViewOnClick.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.view.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderEditProfileClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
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
