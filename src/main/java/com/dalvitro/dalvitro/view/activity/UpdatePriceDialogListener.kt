/*
 * Acts on the MyDialog result from UpdatePriceClickListener: on confirm it opens
 * NotificationSettingActivity from the listener's activity, and on cancel it does nothing.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import com.dalvitro.dalvitro.view.MyDialog

internal class UpdatePriceDialogListener(private val clickListener: UpdatePriceClickListener) : MyDialog.OncloseListener {
    override fun onClick(confirm: Boolean) {
        if (confirm) {
            clickListener.activity.startActivity(Intent(clickListener.activity.mContext, NotificationSettingActivity::class.java))
        }
    }
}
