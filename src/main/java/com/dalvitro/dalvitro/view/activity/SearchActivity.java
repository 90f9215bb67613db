package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The search screen, opened from the search button of the Category and New tab toolbars. The
 * plainest screen for now; the search issue fills it.
 */
public class SearchActivity extends AppCompatActivity {
}
