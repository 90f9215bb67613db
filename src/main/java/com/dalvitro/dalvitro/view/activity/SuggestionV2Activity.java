package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sends the customer's suggestion, opened from the Me tab and the settings.
 * The plainest screen for now; its issue fills it.
 */
public class SuggestionV2Activity extends AppCompatActivity {
}
