/*
 * Shows the support contact options. init reads session message M1129; if it has at least three
 * comma-separated entries, each one with its spaces removed becomes a WhatsApp link for customer
 * service, wholesale or drop shipping. Otherwise both contact containers are hidden. initData
 * connects the live chat, ticket and contact-us rows to web or order screens.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.BaseApplication
import kotlinx.android.synthetic.main.activity_contact.*

class ContactActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)
        init()
        initData()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.contacts)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener{finish()}
    }
    fun init(){
        val msg = BaseApplication.mSession.allMessages.get("M1129")
        // Example: "12 34,56,78" splits into three parts and the first becomes "1234"; "12,34" has
        // only two parts, so the else branch hides the section.
        if(msg!=null && msg.message.length>0 && msg.message.split(",").size>=3) {
            val message = msg.message
            val array = message.split(",")
            val whatsApp1 = array[0].replace(" ", "")
            val whatsApp2 = array[1].replace(" ", "")
            val whatsApp3 = array[2].replace(" ", "")
            // whatsapp_number gets the number twice, followed by the label, and the formatted
            // result is parsed as HTML.
            val content1 = String.format(resources.getString(R.string.whatsapp_number),whatsApp1, whatsApp1, "customer_service")
            tv_service1.setText(Html.fromHtml(content1))
            val content2 = String.format(resources.getString(R.string.whatsapp_number),whatsApp2, whatsApp2, "wholesale")
            tv_service2.setText(Html.fromHtml(content2))
            val content3 = String.format(resources.getString(R.string.whatsapp_number),whatsApp3, whatsApp3, "Drop shipping")
            tv_service3.setText(Html.fromHtml(content3))
        }else{
            ll_contact.visibility = View.GONE
            rl_whatsapp.visibility = View.GONE
        }
        // Without LinkMovementMethod, the anchors built by Html.fromHtml would show but not
        // respond to taps; this runs even when the section is hidden.
        tv_service1.movementMethod = LinkMovementMethod()
        tv_service2.movementMethod = LinkMovementMethod()
        tv_service3.movementMethod = LinkMovementMethod()
        tv_fb.setText(Html.fromHtml("<a href = 'http://m.me/PAGE_ID'>FB Messenger</a>"))
        tv_fb.movementMethod = LinkMovementMethod()
        linear_customer.setOnClickListener { }
    }
    fun initData(){
        // The session access token is added to the live chat URL as a query parameter, and the !!
        // throws if mSession is null.
        rl_livechat.setOnClickListener{enterPolicyPage("Live Chat", "https://www.shop.example/i/online-help?accessToken=${BaseApplication.mSession!!.getAccessToken()}")}
        rl_sendticket.setOnClickListener{ startActivity(OrdersActivity.navigator(this, 0)) }
        tv_contact.setOnClickListener{enterPolicyPage("${getString(R.string.contact_us)}", "https://www.shop.example/fs/contact-us")}
    }
    private fun enterPolicyPage(title: String, url: String) {
        startActivity(WebActivity.navigator(this, url, title))
    }
}
