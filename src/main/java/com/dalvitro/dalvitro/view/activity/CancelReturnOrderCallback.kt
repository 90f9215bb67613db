/*
 * Retrofit callback for the return-cancel request; it holds no screen and reaches the list only
 * through the default EventBus.
 */
package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.module.BaseResponse

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of cancelling a return from its detail: on success the sticky "cancel_return_order" event
 * makes the returns list reload, as a cancel from the list does.
 */
internal class CancelReturnOrderCallback : Callback<BaseResponse<*>> {

    override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
        // A missing body, as on an error status, ends here with no message.
        val body = response.body() ?: return
        if (body.success) {
            // Sticky, so a subscriber that registers after this post still receives it.
            EventBus.getDefault().postSticky(MessageEvent("cancel_return_order"))
        } else if (body.result != null) {
            UIUitls.showToast(body.result.toString())
        }
    }

    override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {
    }
}
