/*
 * Holds only its navigator: the intent carries the order under "order", and the screen reads no
 * extras.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garrivan.domain.entity.OrderHistoryEntity

/**
 * Self-service help for "order" when it has no support conversation yet.
 * The plainest screen for now; its issue fills it.
 */
class SelfSupportActivity : AppCompatActivity() {

    companion object {
        /**
         * A null order is accepted and simply stored as a null extra.
         */
        fun navigator(context: Context, order: OrderHistoryEntity?): Intent {
            return Intent(context, SelfSupportActivity::class.java).putExtra("order", order)
        }
    }
}
