/*
 * Checks that the coupon section's password field is filled. If it is, passes its text and the
 * order entity to the button listener's onRegister.
 */
package com.dalvitro.dalvitro.view.adapter

import android.text.TextUtils
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder

internal class PasswordClickListener(
    private val holder: HeadViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A blank field shows the invalid-password toast and returns before any listener call.
        if (TextUtils.isEmpty(holder.binding!!.includeCoupon.editPassword.text.toString())) {
            UIUitls.showToast(holder.adapter.context!!.getString(R.string.invalid_user_password))
            return
        }
        holder.adapter.buttonClickListener?.let {
            it.onRegister(
                holder.binding!!.includeCoupon.editPassword.text.toString(),
                holder.adapter.orderConfirmEntity
            )
        }
    }
}
