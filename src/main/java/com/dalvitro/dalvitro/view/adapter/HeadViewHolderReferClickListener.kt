/*
 * Opens ReferfriendActivity when the adapter's checkLoginIn returns true. Otherwise it calls
 * onLoginReferfriend rather than the plain onLogin used by the other header rows. The click is
 * tracked afterwards in both cases.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Intent
import android.view.View
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.view.activity.ReferfriendActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderReferClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if(holder.adapter.checkLoginIn()) {
            AmazonEventNameUtils.SensorsMePitPositionCick("Get\$10", "Me")
            // The safe call on context means a null context skips the launch without an error,
            // even though the Get$10 event above has already been sent.
            holder.adapter.context?.startActivity(
                Intent(
                    holder.adapter.context,
                    ReferfriendActivity::class.java
                )
            )
        }else{
            holder.adapter.onButtonListener?.onLoginReferfriend()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
