/*
 * Builds a one-button message dialog from its arguments: forMessage stores the content in the
 * fragment's Bundle, and onViewCreated reads it back into the message text as HTML. The button's
 * label is always the confirm string.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvitro.dalvitro.R

/**
 * A message with one confirm button (a framework dialog fragment, shown with the activity's
 * fragmentManager). The button tells the listener; without one it just closes the dialog.
 */
class OneButtonDialog : DialogFragment() {

    var onBottomBottonClickListener: OnBottomBottonClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_one_func, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing content argument shows empty text.
        view.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(arguments?.getString("content") ?: "")
        val button = view.findViewById<TextView>(R.id.tv_first)
        button.setText(R.string.confirm)
        button.setOnClickListener {
            val listener = onBottomBottonClickListener
            // When a listener is set, the dialog stays open after the click, so the listener has
            // to dismiss it; dismissAllowingStateLoss also works after the activity's state is
            // saved.
            if (listener != null) listener.onButtonClick() else dismissAllowingStateLoss()
        }
    }

    interface OnBottomBottonClickListener {
        fun onButtonClick()
    }

    companion object {
        fun forMessage(content: String): OneButtonDialog {
            val fragment = OneButtonDialog()
            fragment.arguments = Bundle().apply { putString("content", content) }
            return fragment
        }
    }
}
