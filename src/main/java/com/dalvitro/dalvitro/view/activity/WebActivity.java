/*
 * Loads the URL from the intent into a WebView with JavaScript on, and shows the given title in
 * the header. Both the header's back button and the system back walk the page history before
 * closing.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;

/**
 * Shows a web page (policies, FAQ, help) inside the app, with its title in the header.
 */
public class WebActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private WebView webView;

    /**
     * Both extras are plain strings read back in onCreate under the same keys.
     */
    public static Intent navigator(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    /**
     * With no title, the header text is set to null and shows empty.
     */
    public static Intent navigator(Context context, String url) {
        return navigator(context, url, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.ib_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_view);
        // JavaScript is enabled for every page this screen opens.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this view instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    /** Back walks the page history first, then closes the screen. */
    @Override
    public void onBackPressed() {
        // The null check covers a back press before onCreate has bound the view.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
