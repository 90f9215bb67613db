/*
 * Works like SimpleMessageDialog and inflates the same dialog_simple_view layout, but also fills
 * and shows the layout's title view. The message is rendered as HTML and opens its first anchor's
 * href through DeepLinkUtils when tapped. The title is set as plain text. forMessage must supply
 * both strings, because initData casts each one without a fallback.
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

class SimpleMessageTitleDialog : DialogFragment() {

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
        // This throws if the arguments or the MESSAGE string is missing, for example when
        // forMessage was not used.
        val message = arguments!![MESSAGE] as String
        view!!.findViewById<TextView>(R.id.tv_message).text = Html.fromHtml(message)
        // The title is not passed through Html.fromHtml, so any markup in it appears as literal
        // text.
        view!!.findViewById<TextView>(R.id.tv_title).text = arguments!![TITLE] as String
        // SimpleMessageDialog inflates the same layout without touching this view, so this dialog
        // makes it visible itself.
        view!!.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        Log.e("Html.fromHtml",message)
        // Any "<a" substring adds the handler; if Jsoup then finds no anchor element, a tap does
        // nothing.
        if(message.contains("<a")){
            view!!.findViewById<TextView>(R.id.tv_message).setOnClickListener {
                val element: Element = Jsoup.parse(message).select("a").first() ?: return@setOnClickListener
                var data=element.attr("href")
                DeepLinkUtils.getInstance().deepLink(activity,data)
            }
        }
        // Confirm is the only way out, because the dialog is not cancelable.
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val TITLE = "title"

        fun forMessage(message: String,title: String): SimpleMessageTitleDialog {
            val fragment = SimpleMessageTitleDialog()
            val b = Bundle()
            b.putString(MESSAGE, message)
            b.putString(TITLE, title)
            fragment.arguments = b
            return fragment
        }
    }
}
