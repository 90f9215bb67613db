package com.dalvitro.dalvitro.view.adapter

import android.content.Intent
import android.view.View
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.FollowingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderFollowingClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (!BaseApplication.mSession.hasLogin()) {
            holder.adapter.onButtonListener?.onLogin()
        } else {
            val intent = Intent(holder.adapter.context, FollowingActivity::class.java)
            // This opens the same screen as the followers row, but with isFlag false. customerId
            // comes from the session, so this branch relies on the login check above.
            intent.putExtra("isFlag",false)
            intent.putExtra("customerId", BaseApplication.mSession.customer.id)
            holder.adapter.context!!.startActivity(intent)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
