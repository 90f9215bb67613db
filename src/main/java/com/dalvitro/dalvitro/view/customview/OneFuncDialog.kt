/*
 * Works like OneButtonDialog but on the AndroidX DialogFragment, so it is shown with a support
 * fragment manager, and the caller chooses the button's label. forMessage packs the message and
 * label into the arguments, and onViewCreated reads both as HTML.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalvitro.dalvitro.R

/**
 * A message with one button; the button calls the listener, then closes the dialog.
 */
class OneFuncDialog : DialogFragment() {

    var onBottomBottonClickListener: OnBottomBottonClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_one_func, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_content)!!.text = Html.fromHtml(arguments?.getString("content") ?: "")
        val first = view.findViewById<TextView>(R.id.tv_first)!!
        // Without a first argument the button shows no label.
        first.text = Html.fromHtml(arguments?.getString("first") ?: "")
        // The listener, if any, runs before the dialog closes, and the dialog closes whether or
        // not a listener is set.
        first.setOnClickListener {
            onBottomBottonClickListener?.onFirstButtonClick()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns this so a caller can chain it, as in forMessage(...).setClickListener(...).
     */
    fun setClickListener(clickListener: OnBottomBottonClickListener): OneFuncDialog {
        onBottomBottonClickListener = clickListener
        return this
    }

    interface OnBottomBottonClickListener {
        fun onFirstButtonClick()
    }

    companion object {
        fun forMessage(content: String, first: String): OneFuncDialog {
            val fragment = OneFuncDialog()
            fragment.arguments = Bundle().apply {
                putString("content", content)
                putString("first", first)
            }
            return fragment
        }
    }
}
