package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for the sizes of the items just reviewed.
 * The plainest screen for now; its issue fills it.
 */
public class OutSizeReviewActivity extends AppCompatActivity {
}
