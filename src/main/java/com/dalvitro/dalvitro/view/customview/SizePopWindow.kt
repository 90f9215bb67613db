/*
 * Each show() builds a new Dialog holding a new WebView, loads sizeChart into it and shows it;
 * nothing is kept between calls.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.Dialog
import android.content.Context
import android.webkit.WebView

/**
 * The size chart of a product ([sizeChart], a page address) in a window.
 */
class SizePopWindow(private val context: Context, private val sizeChart: String) {
    fun show() {
        val dialog = Dialog(context)
        val web = WebView(context)
        dialog.setContentView(web)
        web.loadUrl(sizeChart)
        dialog.show()
    }
}
