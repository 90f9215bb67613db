package com.dalvitro.dalvitro.view.customview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalvitro.dalvitro.R

/**
 * A first-visit hint (over the product page, or of the given size below the wish list's menu);
 * a tap or losing focus closes it.
 */
class GuidePopWin(activity: Activity, clickListener: View.OnClickListener, width: Int, height: Int) :
        PopupWindow(activity.layoutInflater.inflate(R.layout.popwin_product_guide, null), width, height, true) {
    init {
        contentView.setOnClickListener(clickListener)
        contentView.isFocusableInTouchMode = true
    }

    constructor(activity: Activity, clickListener: View.OnClickListener, focusListener: View.OnFocusChangeListener) :
            this(activity, clickListener, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
        contentView.onFocusChangeListener = focusListener
    }
}
