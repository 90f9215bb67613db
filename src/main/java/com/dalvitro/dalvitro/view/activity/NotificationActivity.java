package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The notification list, opened from the Category and New tab toolbars for a signed-in user. The
 * plainest screen for now; its issue fills it.
 */
public class NotificationActivity extends AppCompatActivity {
}
