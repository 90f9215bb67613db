/*
 * Opens the help centre page in WebActivity, titled with the contact-support string, and finishes
 * at once.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;

import com.dalvitro.dalvitro.R;

/**
 * Online help: the shop's help centre page.
 */
public class SupportAllActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(WebActivity.navigator(this, "https://www.shop.example/i/e-help", getString(R.string.contact_support)));
        // No layout is set, and finishing immediately means back from the web page skips this
        // screen.
        finish();
    }
}
