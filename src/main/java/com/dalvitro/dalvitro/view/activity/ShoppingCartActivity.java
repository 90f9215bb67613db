package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The bag screen, opened from the bag slot of MainActivity's bottom bar and from the tab toolbars.
 * The plainest screen for now; the bag issue fills it.
 */
public class ShoppingCartActivity extends AppCompatActivity {
}
