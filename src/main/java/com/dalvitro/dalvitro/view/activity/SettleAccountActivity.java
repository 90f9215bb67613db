package com.dalvitro.dalvitro.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Pays the existing order "orderId" / "transactionId"; closes with RESULT_OK once paid.
 * The plainest screen for now; the bag-checkout issue fills it.
 */
public class SettleAccountActivity extends AppCompatActivity {
}
