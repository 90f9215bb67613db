/*
 * Confirms the activity's current order when the dialog closes without cancel.
 */
package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.view.MyOrderComfirmDialog

internal class OrderDetailConfirmCloseListener(private val listener: OrderDetailClickListener) :
    MyOrderComfirmDialog.OncloseListener {
    override fun onClick(cancel: Boolean) {
        if (!cancel) {
            // Throws if the activity's order is null.
            listener.activity.confirmOrder(listener.activity.order!!.id)
        }
    }
}
