package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the web page "url" under the title "title".
 * The plainest screen for now; its issue fills it.
 */
public class WebActivity extends AppCompatActivity {

    public static Intent navigator(Context context, String url) {
        return navigator(context, url, null);
    }

    public static Intent navigator(Context context, String url, String title) {
        return new Intent(context, WebActivity.class).putExtra("url", url).putExtra("title", title);
    }
}
