/*
 * Wraps the product guide layout in a focusable popup that either fills the screen or takes a size
 * from the caller; a click anywhere on the hint goes to clickListener.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalvitro.dalvitro.R

/**
 * A first-visit hint: over the whole product page (a tap or losing focus closes it), or of a given
 * size next to a toolbar icon (the wish list's; a tap closes it, its host sets the focus listener).
 */
class GuidePopWin : PopupWindow {
    constructor(activity: Activity, clickListener: View.OnClickListener, focusListener: View.OnFocusChangeListener) :
            super(activity.layoutInflater.inflate(R.layout.popwin_product_guide, null),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
        contentView.setOnClickListener(clickListener)
        // Lets the content view take focus in touch mode, so focusListener is told when that focus
        // is lost.
        contentView.isFocusableInTouchMode = true
        contentView.onFocusChangeListener = focusListener
    }

    constructor(activity: Activity, clickListener: View.OnClickListener, width: Int, height: Int) :
            super(activity.layoutInflater.inflate(R.layout.popwin_product_guide, null), width, height, true) {
        contentView.setOnClickListener(clickListener)
        // Takes focus as in the full-screen form, but no focus listener is set here.
        contentView.isFocusableInTouchMode = true
    }
}
