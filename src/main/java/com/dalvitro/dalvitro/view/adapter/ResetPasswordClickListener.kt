/*
 * Forwards a tap to the adapter's resetPassword, passing its current orderConfirmEntity, which may
 * be null.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder

internal class ResetPasswordClickListener(
    private val holder: HeadViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.resetPassword(holder.adapter.orderConfirmEntity)
    }
}
