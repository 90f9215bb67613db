/*
 * Supplies a one-button dialog callback that does nothing when pressed.
 */
package com.dalvitro.dalvitro.view.adapter

import com.dalvitro.dalvitro.view.customview.OneFuncDialog

class SendEmailSuccessDialogListener : OneFuncDialog.OnBottomBottonClickListener {
    override fun onFirstButtonClick() {}
}
