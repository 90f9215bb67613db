/*
 * Copies the order's digitableLine to the system clipboard when tapped and then shows a short
 * confirmation toast.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.text.ClipboardManager
import android.view.View
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder

internal class CopyDigitableLineClickListener(
    private val holder: HeadViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Both the adapter context and orderConfirmEntity must be non-null here, or the !! throws.
        val cmb = holder.adapter.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = holder.adapter.orderConfirmEntity!!.digitableLine
        UIUitls.showToast("Success")
    }
}
