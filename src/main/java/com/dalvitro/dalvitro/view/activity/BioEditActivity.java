package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Edits the customer bio (extra "bioString"), opened for a result (request 200) by the Me tab and
 * EditProfileActivity.
 * The plainest screen for now; its issue fills it.
 */
public class BioEditActivity extends AppCompatActivity {
}
