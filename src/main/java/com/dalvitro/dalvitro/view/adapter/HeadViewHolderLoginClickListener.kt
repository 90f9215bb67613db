/*
 * Asks the adapter's listener for login only when no one is signed in. For a signed-in user, the
 * tap does nothing beyond trackViewOnClick.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.view.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderLoginClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (!BaseApplication.mSession.hasLogin()) {
            holder.adapter.onButtonListener?.onLogin()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
