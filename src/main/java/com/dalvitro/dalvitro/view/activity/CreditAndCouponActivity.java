package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The customer's credits and coupons, opened from the Me tab, an order and a push; "position" is
 * the page to show first (0 when not given).
 * The plainest screen for now; its issue fills it.
 */
public class CreditAndCouponActivity extends AppCompatActivity {

    public static Intent navigator(Context context) {
        return navigator(context, 0);
    }

    public static Intent navigator(Context context, int position) {
        return new Intent(context, CreditAndCouponActivity.class).putExtra("position", position);
    }
}
