package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Refer a friend, opened from the Me tab's header (HeadViewHolderReferClickListener) when signed in.
 * The plainest screen for now; its issue fills it.
 */
public class ReferfriendActivity extends AppCompatActivity {
}
