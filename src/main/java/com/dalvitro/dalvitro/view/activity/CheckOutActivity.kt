package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONArray

/**
 * Direct check-out of "qty" pieces of one product option ("valueId") at "price", opened from
 * "source".
 * The plainest screen for now; the bag-checkout issue fills it.
 */
class CheckOutActivity : AppCompatActivity() {

    companion object {
        fun navigator(context: Context, productId: String?, price: Double, qty: Int, valueId: String?, source: String?, options: JSONArray?): Intent {
            return Intent(context, CheckOutActivity::class.java)
                    .putExtra("productId", productId)
                    .putExtra("price", price)
                    .putExtra("qty", qty)
                    .putExtra("valueId", valueId)
                    .putExtra("source", source)
                    .putExtra("options", options?.toString())
        }
    }
}
