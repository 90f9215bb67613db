/*
 * Inflates the product menu into a focusable popup sized to its content, and sends a click on any
 * of its five rows to one listener, which receives the clicked row's view.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalvitro.dalvitro.R

/**
 * The product page's overflow menu (support, wish list, me, home, share); every row goes to
 * [clickListener], and the menu closes when it loses focus.
 */
class PopWinShare(activity: Activity, clickListener: View.OnClickListener, focusListener: View.OnFocusChangeListener) :
        PopupWindow(activity.layoutInflater.inflate(R.layout.popwin_product_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
    init {
        for (id in intArrayOf(R.id.cl_support, R.id.cl_wish, R.id.cl_me, R.id.cl_home, R.id.cl_share)) {
            // The !! throws if the menu layout lacks any of these ids.
            contentView.findViewById<View>(id)!!.setOnClickListener(clickListener)
        }
        contentView.isFocusableInTouchMode = true
        contentView.onFocusChangeListener = focusListener
        isOutsideTouchable = true
    }
}
