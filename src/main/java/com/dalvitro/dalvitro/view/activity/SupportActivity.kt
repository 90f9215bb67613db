/*
 * Builds the support menu: a titled screen with a back button and three rows. FAQ and About Us
 * open web pages in WebActivity, and Contact Us starts ContactActivity.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.dalvitro.dalvitro.R

class SupportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = getString(R.string.supports)
        val backImview: ImageButton = findViewById(R.id.ib_back)
        backImview.setOnClickListener { finish() }
        initData()
    }

    fun initData() {
        val rlFaq: RelativeLayout = findViewById(R.id.rl_faq)
        rlFaq.setOnClickListener {
            val PN = packageName
            // Two specific application ids get the app variant of the FAQ page; every other build
            // gets the general one.
            if (PN == "com.geeko.ladifit" || PN == "com.geeko.joyshoetique") {
                enterPolicyPage("FAQ", "https://www.shop.example/fs/faq-app")
            } else {
                enterPolicyPage("FAQ", "https://www.shop.example/fs/faq")
            }

        }
        val rlContactUs: RelativeLayout = findViewById(R.id.rl_contact_us)
        rlContactUs.setOnClickListener { startActivity(Intent(this, ContactActivity::class.java)) }
        val rlAboutUs: RelativeLayout = findViewById(R.id.rl_about_us)
        rlAboutUs.setOnClickListener {
            val title = getString(R.string.about_us)
            enterPolicyPage(title, "https://www.shop.example/f/mobile/about-us")
        }
    }

    /**
     * Opens WebActivity through its navigator with the page URL and the title shown on that
     * screen.
     */
    private fun enterPolicyPage(title: String, url: String) {
        val PN = packageName
        startActivity(WebActivity.navigator(this, url, title))
    }

}
