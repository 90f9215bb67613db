/*
 * Builds an about screen that titles itself from the app name and turns each row into a link that
 * opens a web page in WebActivity. Every row click goes through enterPolicyPage or
 * enterContactSupportPage, which start WebActivity with a URL and a title. enterPolicyPage also
 * records a POLICY_CLICK analytics event when a customer is present on the shared session. The
 * listeners are wired once, after the layout is set, because the synthetic row views exist only
 * after setContentView.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ApiProjectName
import kotlinx.android.synthetic.main.activity_about_chicme.*

class AboutChickMeActivity : RxActivity<Any>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_chicme)
        val tvTitle: TextView = findViewById(R.id.tv_title)
        // Spaces are stripped from the app name before it fills the format string, so an app name
        // of "My Shop" is inserted as "MyShop".
        tvTitle.text = String.format(getString(R.string.about_chic_me),getString(R.string.app_name).replace(" ",""))
        initEvent()
    }

    // Each policy row passes its localized title and its fixed URL to enterPolicyPage, while the
    // contact row opens its own help page.
    private fun initEvent() {

        ib_back.setOnClickListener { finish() }

        rl_contact_support.setOnClickListener { enterContactSupportPage() }

        rl_faq.setOnClickListener { enterPolicyPage(resources.getString(R.string.faq), "https://www.storefront.example/fs/faq") }

        rl_out_of_stock.setOnClickListener { enterPolicyPage(resources.getString(R.string.out_of_stock),"https://www.storefront.example/fs/out-of-stock?isApp=1") }

        // The also block hands the fetched string to enterPolicyPage as it, so the page title and
        // the row label come from the same resource.
        rl_credit_policy.setOnClickListener { getString(R.string.credit_policy).also { enterPolicyPage(it,"https://www.storefront.example/fs/point-policy") } }

        rl_about_us.setOnClickListener { getString(R.string.about_us).also { enterPolicyPage(it,"https://www.storefront.example/f/mobile/about-us") } }
        // 小票券政策
        rl_coupon_policy.setOnClickListener { getString(R.string.coupon_policy).also { enterPolicyPage(it,"https://www.storefront.example/fs/coupon_policy") } }
        // 预售政策
        rl_pre_policy.setOnClickListener { getString(R.string.per_order_policy).also { enterPolicyPage(it,"https://www.storefront.example/fs/preorder_policy_mobile") } }
        // 物流政策
        rl_shipping_policy.setOnClickListener { getString(R.string.shipping_policy).also { enterPolicyPage(it,"https://www.storefront.example/fs/shipping-policy") } }
        //service term
        rl_term_service.setOnClickListener { getString(R.string.terms_of_service).also { enterPolicyPage(it,"https://www.storefront.example/fs/term-of-service") } }
        rl_privacy_policy.setOnClickListener { getString(R.string.privacy_policy).also { enterPolicyPage(it,"https://www.storefront.example/fs/privacy-policy") } }
        rl_return_policy.setOnClickListener {
            // The running app's package name picks the return policy URL: the two listed packages
            // get the fs/return-policy page, and every other package gets policy/return-policy
            // with isApp=1.
            when (packageName) {
                "com.geeko.ladifit","com.geeko.joyshoetique" -> getString(R.string.return_policy).also { enterPolicyPage(it,"https://www.storefront.example/fs/return-policy") }
                else ->
                    getString(R.string.return_policy).also { enterPolicyPage(it,"https://www.storefront.example/policy/return-policy?isApp=1") }
            }
        }
        rl_whole_sale.setOnClickListener { getString(R.string.wholesale_policy).also { enterPolicyPage(it,"https://www.storefront.example/fs/wholesale-program") } }
        //Intellectual Property Rights
        rl_intellectual.setOnClickListener { if (packageName != "com.geeko.ladifit" && packageName != "com.geeko.joyshoetique") {enterPolicyPage("Intellectual Property Rights","https://www.storefront.example/fs/copyright?isApp=1")}else{enterPolicyPage("Intellectual Property Rights","https://www.storefront.example/fs/copyright?isApp=1")} }
        //Terms & Conditions Notice
        rl_conditions.setOnClickListener { if (packageName != "com.geeko.ladifit" && packageName != "com.geeko.joyshoetique") {enterPolicyPage("Terms & Conditions Notice","https://www.storefront.example/fs/terms-conditions-notice?isApp=1")}else{enterPolicyPage("Terms & Conditions Notice","https://www.storefront.example/fs/term-of-service?isApp=1")} }
    }

    // Contact support is not logged as a policy click, unlike the rows that use enterPolicyPage.
    private fun enterContactSupportPage() {
        startActivity(WebActivity.navigator(this, "https://www.storefront.example/i/e-help", getString(R.string.contact_support)))
    }


    // Navigation starts before any analytics work, so the web page opens even if building or
    // recording the event throws.
    private fun enterPolicyPage(topic: String, policyUrl: String) {
        startActivity(WebActivity.navigator(this,policyUrl,topic))
        try {
            // Events are sent only for a signed-in customer, since the attributes read that
            // customer's id along with the session's config IP.
            if (BaseApplication.mSession.customer != null) {
                BaseApplication.analytics.eventClient.createEvent(AmazonEventName.POLICY_CLICK)
                        .withAttribute("url", policyUrl)
                        .withAttribute("customerId", BaseApplication.mSession.customer.id)
                        .withAttribute("ip", BaseApplication.mSession.configInfo.ip)
                        .withAttribute("currentPage", ApiProjectName.SETTING)
                        .run {
                            // Inside run, this is the fully built event, which is passed to the
                            // application's recorder.
                            BaseApplication.recordAmazonEvent(this)
                        }
            }
        } catch (e: Exception) {
            // Analytics failures are only printed, so a click never crashes the screen.
            e.printStackTrace()
        }
    }


}
