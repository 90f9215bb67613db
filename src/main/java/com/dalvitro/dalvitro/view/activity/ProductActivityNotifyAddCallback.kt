/*
 * Lets an add request be enqueued without acting on its result: both the response and the failure
 * are dropped, so the screen does not change.
 */
package com.dalvitro.dalvitro.view.activity

import com.garrivan.domain.module.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductActivityNotifyAddCallback: Callback<BaseResponse<Any>> {
    override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
        //ignore
    }

    override fun onResponse(call: Call<BaseResponse<Any>>?, response: Response<BaseResponse<Any>>?) {
        //ignore
    }
}
