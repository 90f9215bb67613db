/*
 * Loads the given page into the screen's web view with JavaScript on, and hides the load spinner
 * once a page finishes.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;

/**
 * Shows the payment page "url" of an order (a voucher or bank slip to pay) in a web view.
 */
public class AssessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.pay_now);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links the page opens load inside this view, and each finished page
        // hides the spinner.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                findViewById(R.id.pb_web_load).setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url nothing loads, so the spinner stays visible.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
