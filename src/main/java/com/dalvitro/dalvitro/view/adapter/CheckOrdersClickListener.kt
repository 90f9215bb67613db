/*
 * Handles a header tap by calling checkOrders on the adapter's button listener with its isNewUser
 * flag, and does nothing when no listener is set.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder

internal class CheckOrdersClickListener(
    private val holder: HeadViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.buttonClickListener?.let { it.checkOrders(holder.adapter.isNewUser) }
    }
}
