/*
 * Dismisses the guide popup once the watched view loses focus; the Ref must hold a popup by then,
 * because it is dereferenced with !!.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View
import com.dalvitro.dalvitro.view.customview.GuidePopWin
import kotlin.jvm.internal.Ref

class ProductActivityPopupFocusListener(
    private val guidePopWin: Ref.ObjectRef<GuidePopWin?>
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            guidePopWin.element!!.dismiss()
        }
    }
}
