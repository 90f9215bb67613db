/*
 * Retrofit callback for the cancel request made from an OrderDetailActivity; both outcomes hide
 * that activity's indicator first.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.module.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of cancelling an order: on success the order is loaded again (now cancelled) and the list
 * that opened the screen is told to reload.
 */
internal class CancelOrderCallback(private val activity: OrderDetailActivity) : Callback<BaseResponse<*>> {

    override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
        activity.hideIndicator()
        val body = response.body()
        if (body != null && body.success) {
            // RESULT_OK is set but the activity stays open, so the caller learns of the cancel
            // only when the detail closes.
            activity.setResult(Activity.RESULT_OK)
            activity.orderDetailPresenter.orderDetail(activity.order?.id)
        } else {
            // Shows the server's result text when there is one; a null body or null result falls
            // back to the network message.
            UIUitls.showToast(body?.result?.toString() ?: activity.getString(R.string.net_unavailable))
        }
    }

    override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {
        activity.hideIndicator()
        UIUitls.showToast(activity.getString(R.string.net_unavailable))
    }
}
