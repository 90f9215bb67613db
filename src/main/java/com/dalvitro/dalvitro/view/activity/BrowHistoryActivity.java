package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The products the customer has browsed, opened from the Me tab and from a push.
 * The plainest screen for now; its issue fills it.
 */
public class BrowHistoryActivity extends AppCompatActivity {
}
