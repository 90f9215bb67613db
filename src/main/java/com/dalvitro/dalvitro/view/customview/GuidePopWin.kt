package com.dalvitro.dalvitro.view.customview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalvitro.dalvitro.R

/**
 * A first-visit hint over the product page; a tap or losing focus closes it.
 */
class GuidePopWin(activity: Activity, clickListener: View.OnClickListener, focusListener: View.OnFocusChangeListener) :
        PopupWindow(activity.layoutInflater.inflate(R.layout.popwin_product_guide, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
    init {
        contentView.setOnClickListener(clickListener)
        contentView.isFocusableInTouchMode = true
        contentView.onFocusChangeListener = focusListener
    }
}
