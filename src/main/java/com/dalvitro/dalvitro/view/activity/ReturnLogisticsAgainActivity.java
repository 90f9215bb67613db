/*
 * Reuses ReturnLogisticsActivity unchanged, so submitting posts through the inherited save() to
 * addReturnLogistics. Only the intent's target class differs.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Enter a further shipment for a return that already had one: the same form as
 * ReturnLogisticsActivity, sent as a new shipment.
 */
public class ReturnLogisticsAgainActivity extends ReturnLogisticsActivity {

    /**
     * The id is kept under the same "id" extra that the parent's onCreate reads.
     */
    public static Intent navigator(Context context, String id) {
        return new Intent(context, ReturnLogisticsAgainActivity.class).putExtra("id", id);
    }
}
