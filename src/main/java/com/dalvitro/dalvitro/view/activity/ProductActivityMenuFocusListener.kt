/*
 * Dismisses the shared menu popup when the watched view loses focus; the Ref must already hold a
 * popup at that moment, because it is dereferenced with !!.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View
import com.dalvitro.dalvitro.view.customview.PopWinShare
import kotlin.jvm.internal.Ref

class ProductActivityMenuFocusListener(
    private val popWinShare: Ref.ObjectRef<PopWinShare?>
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            popWinShare.element!!.dismiss()
        }
    }
}
