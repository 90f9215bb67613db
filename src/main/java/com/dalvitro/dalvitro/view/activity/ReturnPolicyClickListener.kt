/*
 * Opens the return-policy page in WebActivity, titled with the return_policy string, and then
 * reports the click to the analytics SDK.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View

import com.dalvitro.dalvitro.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ReturnPolicyClickListener(private val holder: ProductActivity.ProductAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Compares the app's package name with two fixed ids; each branch builds the same
        // WebActivity intent with the same page and title.
        if(holder.adapter.context!!.packageName=="com.geeko.ladifit"||holder.adapter.context!!.packageName=="com.geeko.joyshoetique"
        ){
            // context!! in the condition above throws first if the adapter has no context, so the
            // safe calls here are never the ones to skip.
            holder.adapter.context?.startActivity(
                    WebActivity.navigator(holder.adapter.context!!,
                            "https://www.store.example/fs/return-policy",
                            holder.adapter.context?.getString(R.string.return_policy)
                    ))

        }else{
            holder.adapter.context?.startActivity(
                    WebActivity.navigator(holder.adapter.context!!,
                            "https://www.store.example/fs/return-policy",
                            holder.adapter.context?.getString(R.string.return_policy)
                    ))

        }



        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
