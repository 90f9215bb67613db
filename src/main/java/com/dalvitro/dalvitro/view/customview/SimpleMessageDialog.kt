/*
 * Shows a message dialog that cannot be cancelled, built on the platform
 * android.app.DialogFragment; a confirm button closes it. The message is shown as HTML. If the
 * message contains an anchor tag, tapping the message opens that link's href through
 * DeepLinkUtils. forMessage stores the message under MESSAGE, and initData reads it back once the
 * view exists.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.DeepLinkUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class SimpleMessageDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_simple_view, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false
        initData()
    }

    private fun initData() {
        // This throws if the fragment was not built by forMessage, because arguments or the string
        // would be missing.
        val message = arguments!![MESSAGE] as String
        view!!.findViewById<TextView>(R.id.tv_message).text = Html.fromHtml(message)
        Log.e("Html.fromHtml",message)
        // This is a plain substring test, so "<abbr" also passes; in that case the click handler
        // finds no anchor and returns.
        if(message.contains("<a")){
            view!!.findViewById<TextView>(R.id.tv_message).setOnClickListener {
                // Only the first anchor is used: with two links, a tap always opens the first
                // href.
                val element: Element = Jsoup.parse(message).select("a").first() ?: return@setOnClickListener
                var data=element.attr("href")
                DeepLinkUtils.getInstance().deepLink(activity,data)
            }
        }
        // Confirm only dismisses the dialog and reports nothing to the caller.
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val MESSAGE = "message"

        fun forMessage(message: String): SimpleMessageDialog {
            val fragment = SimpleMessageDialog()
            val b = Bundle()
            b.putString(MESSAGE, message)
            fragment.arguments = b
            return fragment
        }
    }
}
