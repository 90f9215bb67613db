package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The customer's credits and coupons, opened from the Me tab.
 * The plainest screen for now; its issue fills it.
 */
public class MyCreditCardsActivity extends AppCompatActivity {
}
