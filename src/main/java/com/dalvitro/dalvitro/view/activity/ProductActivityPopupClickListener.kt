/*
 * Dismisses the guide popup on any click; the popup is read from the shared Ref when the click
 * happens, and nothing happens if it is null.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View
import com.dalvitro.dalvitro.view.customview.GuidePopWin
import kotlin.jvm.internal.Ref

class ProductActivityPopupClickListener(
    private val guidePopWin: Ref.ObjectRef<GuidePopWin?>
): View.OnClickListener {
    override fun onClick(v: View?) {
        guidePopWin.element?.dismiss()
    }
}
