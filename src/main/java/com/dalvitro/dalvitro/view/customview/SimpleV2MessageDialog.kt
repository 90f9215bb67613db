/*
 * Shows a titled message dialog from the dialog_simplev2_view layout that cannot be cancelled,
 * closed only by its confirm button. The message is rendered as HTML, and if it contains an anchor
 * tag, tapping it opens the first link's href through DeepLinkUtils. The title is plain text, and
 * its visibility is left as the layout defines it. forMessage stores both strings under MESSAGE
 * and TITLE, and initData reads them after the view is created.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.DialogFragment
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.DeepLinkUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class SimpleV2MessageDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_simplev2_view, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false
        initData()
    }

    private fun initData() {
        val message = arguments!![MESSAGE] as String
        // Both arguments are required, because a missing value makes the cast throw before any
        // view is filled.
        val title = arguments!![TITLE] as String
        view!!.findViewById<TextView>(R.id.tv_message).text = Html.fromHtml(message)
        // Unlike SimpleMessageTitleDialog, this does not set the visibility, so the title shows
        // only if the layout already shows it.
        view!!.findViewById<TextView>(R.id.tv_title).text = title
        if(message.contains("<a")){
            view!!.findViewById<TextView>(R.id.tv_message).setOnClickListener {
                // The document is parsed on each tap rather than once, and only its first anchor
                // counts.
                val element: Element = Jsoup.parse(message).select("a").first() ?: return@setOnClickListener
                var data=element.attr("href")
                DeepLinkUtils.getInstance().deepLink(activity,data)
            }
        }
        view!!.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val TITLE = "title"

        fun forMessage(message: String,title: String): SimpleV2MessageDialog {
            val fragment = SimpleV2MessageDialog()
            val b = Bundle()
            b.putString(MESSAGE, message)
            b.putString(TITLE, title)
            fragment.arguments = b
            return fragment
        }
    }
}
