package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Web product page of "productId", opened from "source".
 * The plainest screen for now; the product issue fills it.
 */
class ProductDetailActivity : AppCompatActivity() {

    companion object {
        fun navigator(context: Context, productId: String?, source: String?): Intent {
            return Intent(context, ProductDetailActivity::class.java)
                    .putExtra("productId", productId)
                    .putExtra("source", source)
        }
    }
}
