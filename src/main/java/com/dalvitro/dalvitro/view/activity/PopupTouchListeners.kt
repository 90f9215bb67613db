/*
 * Touch listeners and a dismiss listener for a PopupWindow. Two of them close the popup: one on a
 * touch landing outside its window, the other on any press inside the view it is attached to. One
 * lets every touch pass, and the dismiss handler does nothing. Each listener holds only the popup
 * it closes.
 */
package com.dalvitro.dalvitro.view.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/** Closes the popup on a touch outside its window. */
class OutsideTouchListener(private val popupWindow: PopupWindow) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE && popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        // Returning false leaves the touch unconsumed, so the window still gets it after the
        // dismiss.
        return false
    }
}

/** Closes the popup when its empty area (below the list) is touched. */
class InnerTouchListener(private val popupWindow: PopupWindow) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        // Not consuming the press lets child views in the touched area still see the event.
        return false
    }
}

/** Lets every touch through to the popup's own views. */
class TouchInterceptor : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}

/** The sort popup keeps no state of its own, so nothing is left to undo when it closes. */
object DismissListener : PopupWindow.OnDismissListener {
    override fun onDismiss() {}
}
