/*
 * Hosts NotificationFragment in fl_content under a title bar whose back button finishes the
 * activity.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.fragment.NotificationFragment;

/**
 * The notification list, opened from the Category and New tab toolbars for a signed-in user: its
 * title and the NotificationFragment.
 */
public class NotificationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.notifications);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        // On recreation the fragment manager restores the existing fragment. Adding one only when
        // savedInstanceState is null keeps a second copy out of fl_content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new NotificationFragment()).commit();
        }
    }
}
