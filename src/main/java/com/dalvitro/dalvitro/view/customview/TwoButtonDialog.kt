/*
 * Shows a modal dialog with HTML-formatted message text and two buttons, created through
 * forMessage so its three strings travel in the fragment arguments. onCreateView inflates the
 * layout, and onViewCreated fills and wires it through initData. onActivityCreated then sets the
 * width. Either button reports to the optional listener and then closes the dialog.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.dalvitro.dalvitro.R
import kotlinx.android.synthetic.main.dialog_two_button.view.*

class TwoButtonDialog : DialogFragment() {

    var onBottomBottonClickListener: OnBottomBottonClickListener? = null

    companion object {
        /**
         * The keys content, first and second must match those initData reads back; the framework
         * restores arguments when it recreates the fragment.
         */
        fun forMessage(content: String, first: String, second: String): TwoButtonDialog {
            val instance = TwoButtonDialog()
            val args = Bundle()
            args.putString("content", content)
            args.putString("first", first)
            args.putString("second", second)
            instance.arguments = args
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature is removed before the layout is returned, because window features must
        // be requested before content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE); // 去掉标题
        return inflater.inflate(R.layout.dialog_two_button, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_corner_5dp) // 设置背景
        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        isCancelable = false
        initData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 设置dialog宽度
        dialog?.window?.let {
            it.setLayout(resources.getDimension(R.dimen.x500).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun initData() {
        val content = arguments?.getString("content")
        val first = arguments?.getString("first")
        val second = arguments?.getString("second")

        requireView().tv_content.text = Html.fromHtml(content)
        requireView().tv_first.text = Html.fromHtml(first)
        requireView().tv_second.text = Html.fromHtml(second)

        // The listener is called before dismissing. dismissAllowingStateLoss avoids an exception
        // when the click lands after the host has saved its state.
        requireView().tv_first.setOnClickListener {
            onBottomBottonClickListener?.onFirstButtonClick()
            dismissAllowingStateLoss()
        }

        requireView().tv_second.setOnClickListener {
            onBottomBottonClickListener?.onSecondButtonClick()
            dismissAllowingStateLoss()
        }
    }

    fun setClickListener(clickListener: OnBottomBottonClickListener): TwoButtonDialog {
        this.onBottomBottonClickListener = clickListener
        return this
    }

    interface OnBottomBottonClickListener {
        fun onFirstButtonClick()
        fun onSecondButtonClick()
    }

}
