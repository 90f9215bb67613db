package com.dalvitro.dalvitro.view.adapter

import android.content.Intent
import android.view.View
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.FollowingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderFollowersClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (!BaseApplication.mSession.hasLogin()) {
            holder.adapter.onButtonListener?.onLogin()
        } else {
            val intent = Intent(holder.adapter.context, FollowingActivity::class.java)
            // isFlag is true here and false in the following listener. That flag alone tells the
            // shared FollowingActivity which row opened it. customerId is the signed-in customer's
            // own id.
            intent.putExtra("isFlag",true)
            intent.putExtra("customerId",BaseApplication.mSession.customer.id)
            holder.adapter.context!!.startActivity(intent)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
