/*
 * Handles a header tap by calling continueShop on the adapter's button listener, and does nothing
 * when that listener is null.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder

internal class ContinueShopClickListener(
    private val holder: HeadViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.buttonClickListener?.let { it.continueShop() }
    }
}
