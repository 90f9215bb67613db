/*
 * Opens in-app web pages for contact and policy links, and records a policy-click analytics event
 * when a customer is signed in. contactUs picks the URL from the app's package name and passes it
 * to enterPolicyPage, which starts WebActivity first and only then builds and records the event.
 */
package com.dalvitro.dalvitro.utils

import android.content.Context
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ApiProjectName

class AppUtils {
    companion object {
        fun contactUs(context: Context) {
            var title = ""
            val url: String
            // Two package names get the contact-us page; every other package gets the support
            // page, with the same title in both cases.
            if ("com.geeko.ladifit" == context.packageName || "com.geeko.joyshoetique" == context.packageName) {
                title = context.getString(R.string.contact_us)
                url = "https://www.shop.example/fs/contact-us"
            } else {
                title = context.getString(R.string.contact_us)
                url = "https://www.shop.example/support"
            }
            enterPolicyPage(context, title, url)
        }

        /**
         * 跳转到政策界面
         */
        fun enterPolicyPage(context: Context, title: String, url: String) {
            context.startActivity(WebActivity.navigator(context, url, title))
            try {
                // The event is sent only when a customer exists; any exception while building or
                // recording it is printed and swallowed, after the page has already been started.
                if (BaseApplication.mSession.customer != null) {
                    val policyClickEvent = BaseApplication.analytics.eventClient
                            .createEvent(AmazonEventName.POLICY_CLICK)
                            .withAttribute("url", url)
                            .withAttribute("customerId", BaseApplication.mSession.customer.id)
                            .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                            .withAttribute("currentPage", ApiProjectName.SETTING)
                    BaseApplication.recordAmazonEvent(policyClickEvent)
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }
}
