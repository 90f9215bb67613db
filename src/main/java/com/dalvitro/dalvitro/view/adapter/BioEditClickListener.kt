/*
 * Decides what the header's bio edit control does on click. Logged-out users are routed to login,
 * and logged-in users are routed to the bio editor. The click is tracked last either way.
 */
package com.dalvitro.dalvitro.view.adapter

import android.text.TextUtils
import android.view.View
import com.dalvitro.dalvitro.view.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class BioEditClickListener(private val holder: MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        if (!BaseApplication.mSession.hasLogin()) {
            // onButtonListener may be null, and the safe call then skips routing.
            val onButtonListener = holder.adapter.onButtonListener
            onButtonListener?.onLogin()
        } else {
            // TextUtils.isEmpty treats null and "" alike, so both open the editor blank.
            if (TextUtils.isEmpty(BaseApplication.mSession.customer.bio)) {
                val onButtonListener = holder.adapter.onButtonListener
                onButtonListener?.onEditBio("")
            } else {
                val onButtonListener = holder.adapter.onButtonListener
                // binding must be set by now, since !! throws otherwise.
                onButtonListener?.onEditBio(holder.binding!!.tvEdit.text.toString())
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
