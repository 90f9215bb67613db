/*
 * Shows a dialog that cannot be cancelled, with an HTML-formatted message and one button whose
 * label is also HTML. Tapping the button notifies an optional listener and then closes the dialog.
 * Callers build it with forMessage, which stores both strings in the arguments bundle, and can
 * chain setClickListener after it. Setup follows the lifecycle: onCreateView removes the title
 * before inflating, onViewCreated styles the window and fills the views, and onActivityCreated
 * sets the window size.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalvitro.dalvitro.R

class OneFuncTipsDialog : DialogFragment() {

    /**
     * If this is null, tapping the button only dismisses the dialog.
     */
    var onBottomBottonClickListener: OnBottomBottonClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature has to be requested before the window gets its content, so this runs
        // before the layout is inflated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_one_func_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_corner_5dp)
        // Back presses and outside taps are ignored, so the button is the only way to close the
        // dialog.
        isCancelable = false
        initData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The width comes from the x500 dimension, and toInt truncates it, so 500.7 px becomes
        // 500; the height follows the content.
        dialog?.window?.setLayout(
            resources.getDimension(R.dimen.x500).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun initData() {
        // These keys must match the ones written in forMessage.
        val content = arguments?.getString("content")
        val first = arguments?.getString("first")
        requireView().findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)
        requireView().findViewById<TextView>(R.id.tv_first).text = Html.fromHtml(first)
        // The listener runs before the dismiss call, so the callback still sees the dialog
        // attached.
        requireView().findViewById<TextView>(R.id.tv_first).setOnClickListener {
            onBottomBottonClickListener?.onFirstButtonClick()
            // The state-loss variant still dismisses the dialog after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns the same instance so a call can be chained: forMessage(...).setClickListener(...).
     */
    fun setClickListener(clickListener: OnBottomBottonClickListener): OneFuncTipsDialog {
        onBottomBottonClickListener = clickListener
        return this@OneFuncTipsDialog
    }

    interface OnBottomBottonClickListener {
        fun onFirstButtonClick()
    }

    companion object {
        /**
         * Values go into the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun forMessage(content: String, first: String): OneFuncTipsDialog {
            val fragment = OneFuncTipsDialog()
            val b = Bundle()
            b.putString("content", content)
            b.putString("first", first)
            fragment.arguments = b
            return fragment
        }
    }
}
