/*
 * Passes a header tap straight to the adapter's editEmail, whichever view was clicked.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder

internal class EditEmailClickListener(
    private val holder: HeadViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) = holder.adapter.editEmail()
}
