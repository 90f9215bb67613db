/*
 * Lists a product's options from JSON passed as strings and sends the tapped one to checkout.
 * navigator turns both JSON arrays into strings for the intent. onCreate parses "optionInfo" back
 * into JSONObject rows, each shown with its name and price. The tapped row's price and value_id go
 * to CheckOutActivity with the saved quantity, source and options.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalvitro.dalvitro.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Choice of one of a product's options ("optionInfo": value_id, name, price) before buying "qty"
 * pieces, opened from "source". The chosen option goes on to its direct check-out.
 */
class OrderOptionSelectActivity : BaseActivity() {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_screen)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.choose_option)
        findViewById<android.view.View>(R.id.ib_back).setOnClickListener { finish() }
        // A missing optionInfo extra parses as an empty array, which leaves no rows and shows the
        // empty view.
        val info = JSONArray(intent.getStringExtra("optionInfo") ?: "[]")
        val rows = (0 until info.length()).map { info.getJSONObject(it) }
        val adapter = object : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_list_row, rows) {
            override fun convert(helper: BaseViewHolder, item: JSONObject) {
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = item.optString("name")
                helper.itemView.findViewById<TextView>(R.id.tv_detail).text = item.optString("price")
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val option = rows[position]
            // optDouble gives NaN when the row has no numeric price, and a missing qty extra falls
            // back to 1. The options string is parsed back into a JSONArray, or passed as null if
            // it is absent.
            startActivity(CheckOutActivity.navigator(this, intent.getStringExtra("productId"), option.optDouble("price"),
                    intent.getIntExtra("qty", 1), option.optString("value_id"), intent.getStringExtra("source"),
                    intent.getStringExtra("options")?.let { JSONArray(it) }))
            // Finishing removes the picker, so back from checkout returns to the screen that
            // opened it.
            finish()
        }
        val list = findViewById<RecyclerView>(R.id.recycler_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The empty view shows only when there are no rows, for example after a zero-length
        // optionInfo.
        findViewById<android.view.View>(R.id.tv_empty).visibility = if (rows.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }
}
