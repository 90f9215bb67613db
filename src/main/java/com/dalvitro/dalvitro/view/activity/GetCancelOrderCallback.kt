/*
 * Handles the reply to a cancel-reasons request made for OrderDetailActivity. It hides the
 * activity's progress indicator and shows the reasons in a dialog. On a pick it shows the
 * indicator again and passes the order id and that reason's value to the activity's cancelOrder.
 */
package com.dalvitro.dalvitro.view.activity

import androidx.appcompat.app.AlertDialog

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.entity.NormalDictionary
import com.garrivan.domain.module.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives the cancel reasons and lets the user pick one; the order orderId is then cancelled with
 * the picked reason's code.
 */
internal class GetCancelOrderCallback(private val activity: OrderDetailActivity, private val orderId: String) :
    Callback<BaseResponse<List<NormalDictionary>>> {

    override fun onResponse(call: Call<BaseResponse<List<NormalDictionary>>>, response: Response<BaseResponse<List<NormalDictionary>>>) {
        activity.hideIndicator()
        val reasons = response.body()?.result
        // A failed body, a null result and an empty list all end in the same network toast, so an
        // empty dialog is never shown.
        if (reasons.isNullOrEmpty()) {
            UIUitls.showToast(activity.getString(R.string.net_unavailable))
            return
        }
        AlertDialog.Builder(activity)
            .setItems(reasons.map { it.label ?: it.value }.toTypedArray()) { _, which ->
                activity.showIndicator()
                activity.cancelOrder(orderId, reasons[which].value)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onFailure(call: Call<BaseResponse<List<NormalDictionary>>>, t: Throwable) {
        activity.hideIndicator()
        UIUitls.showToast(activity.getString(R.string.net_unavailable))
    }
}
