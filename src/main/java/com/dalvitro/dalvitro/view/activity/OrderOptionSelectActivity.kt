package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONArray

/**
 * Choice of one of a product's options ("optionInfo") before buying "qty" pieces, opened from
 * "source".
 * The plainest screen for now; the product issue fills it.
 */
class OrderOptionSelectActivity : AppCompatActivity() {

    companion object {
        fun navigator(context: Context, productId: String?, qty: Int, options: JSONArray?, optionInfo: JSONArray?, source: String?): Intent {
            return Intent(context, OrderOptionSelectActivity::class.java)
                    .putExtra("productId", productId)
                    .putExtra("qty", qty)
                    .putExtra("options", options?.toString())
                    .putExtra("optionInfo", optionInfo?.toString())
                    .putExtra("source", source)
        }
    }
}
