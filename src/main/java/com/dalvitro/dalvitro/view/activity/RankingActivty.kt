/*
 * Loads one list of ranked products for the category in the intent and shows each as a numbered
 * row. The request goes through a fresh AppApi from ApiConnection, runs on the io scheduler and
 * delivers on the main thread. Only then is the adapter created, so the list is empty until the
 * reply arrives. The single Disposable is kept so the request is dropped when the screen is
 * destroyed, and a failed request shows its message in a snackbar.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.ProductEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The best sellers of category "productCategoryId" (title "title"), best first; a row opens
 * its product page. "pdetai_product_id" is the product page it was opened from.
 */
class RankingActivty : BaseActivity() {
    /**
     * Holds the only request, so onDestroy can dispose it if the reply has not come yet.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking)
        findViewById<TextView>(R.id.tv_title)!!.text = intent.getStringExtra("title")
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rcv_ranking)!!
        list.layoutManager = LinearLayoutManager(this)
        // One call with the arguments 0 and 20. No later page is requested anywhere in this
        // screen.
        disposable = ApiConnection.getInstance(this).createApi(AppApi::class.java)
                .getRankProducts(intent.getStringExtra("productCategoryId"), 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> list.adapter = RankingAdapter(response.result ?: ArrayList()) },
                        { e -> showSnackBar(e.message ?: "") })
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Inner so the click handler can call the activity's startActivity, with this@RankingActivty
     * as the context.
     */
    private inner class RankingAdapter(val products: List<ProductEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ranking, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            (holder.itemView as TextView).text = "" + (position + 1) + ". " + product.name
            holder.itemView.setOnClickListener {
                // The product page is opened with the source "ranking" and null for the third
                // argument.
                startActivity(ProductActivity.navigator(this@RankingActivty, product.id, null, "ranking"))
            }
        }
    }
}
