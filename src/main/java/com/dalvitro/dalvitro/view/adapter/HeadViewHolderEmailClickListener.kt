/*
 * Handles a tap on the email row of the Me header. A signed-out user is sent to
 * LoginBtfeelActivity. For a signed-in user, ChangeEmailActivity opens when EmailUtils.localEmail
 * accepts the stored communication email; otherwise the senEmail request is sent with that
 * address. On a successful reply, the adapter's scenario runs SendEmailSuccessStrategy and the
 * header marquee is hidden. The click is tracked once the request is queued, not when it returns.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.EmailUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.ChangeEmailActivity
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HeadViewHolderEmailClickListener(private val holder:  MeAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if(BaseApplication.mSession.hasLogin()){
            if(EmailUtils.localEmail(BaseApplication.mSession.customer.communicationEmail)){
                holder.adapter.context!!.startActivity(Intent(holder.adapter.context,ChangeEmailActivity::class.java))
            }else{
                // enqueue runs the request asynchronously, so onClick returns before either
                // callback fires, and the callbacks read holder and its adapter only at that later
                // point.
                ApiConnection.getInstance(holder.adapter.context).createApi(AppApi::class.java).senEmail(BaseApplication.mSession.customer.communicationEmail).enqueue(object : Callback<BaseResponse<*>>{
                    override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {
                        // An ApiException carries a message in result, which is shown as is. Any
                        // other Throwable, such as a network error, shows the generic
                        // net_unavailable string instead.
                        if (t is ApiException) {
                            UIUitls.showToast(t.result)
                        }else{
                            UIUitls.showToast(holder.adapter.context!!.getString(R.string.net_unavailable))
                        }
                    }

                    override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
                        // An HTTP error, an empty body or a body whose success is false all end
                        // here silently, with no toast and no change to the header.
                        if(response.isSuccessful && response.body()!=null){
                            val userBody = response.body()!!
                            if(userBody.success){
                                // The success strategy runs and the marquee is hidden; the session
                                // stays unconfirmed until the email is confirmed. The adapter
                                // context must be a FragmentActivity here.
                                holder.adapter.scenario.setIStrategy(MeAdapter.SendEmailSuccessStrategy())
                                holder.adapter.scenario.operate(holder.adapter.context as FragmentActivity)
                                holder.binding!!.marqueeView.visibility = View.GONE
                            }
                        }
                    }
                })

            }
        }else{
            holder.adapter.context!!.startActivity(Intent(holder.adapter.context,LoginBtfeelActivity::class.java))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
