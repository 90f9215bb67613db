package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The product page of "productId"; "images" are the main images already shown in the list, and
 * "source" names the screen it was opened from.
 * The plainest screen for now; the product issue fills it.
 */
class ProductActivity : AppCompatActivity() {

    companion object {
        fun navigator(context: Context, productId: String?, images: String?, source: String?): Intent {
            return Intent(context, ProductActivity::class.java)
                    .putExtra("productId", productId)
                    .putExtra("images", images)
                    .putExtra("source", source)
        }
    }
}
