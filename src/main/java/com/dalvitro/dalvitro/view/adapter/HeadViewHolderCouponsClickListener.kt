/*
 * Handles a tap on the coupons row of the Me header. A signed-out user goes to the adapter's
 * onLogin callback, and a signed-in user opens CreditAndCouponActivity. Either way, the tap ends
 * with trackViewOnClick.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.CreditAndCouponActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HeadViewHolderCouponsClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (!BaseApplication.mSession.hasLogin()) {
            holder.adapter.onButtonListener?.onLogin()
        } else {
            AmazonEventNameUtils.SensorsMePitPositionCick("Coupons","Me")
            // The 0 is passed straight to navigator, and context is asserted non-null, so an
            // adapter without a context throws here.
            val intent = CreditAndCouponActivity.navigator(holder.adapter.context!!, 0)
            holder.adapter.context!!.startActivity(intent)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
