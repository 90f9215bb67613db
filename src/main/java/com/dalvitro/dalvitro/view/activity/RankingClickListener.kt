/*
 * Opens the ranking screen for the shown product's first category. It reads the adapter's
 * productDetail, picks an event label and a title from the category rank name when there is one,
 * and starts RankingActivty with the category id, title and product id.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.view.View

import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.garrivan.domain.utils.TextUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class RankingClickListener(private val holder: ProductActivity.ProductAdapter.HeadViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Continues only if productDetail has at least one product and the first one has at least
        // one category id; otherwise nothing opens. productDetail!! still throws if it is null.
        if (holder.adapter.productDetail!!.products != null && holder.adapter.productDetail!!.products.size > 0 && holder.adapter.productDetail!!.products[0].productCategoryIds != null && holder.adapter.productDetail!!.products[0].productCategoryIds.size > 0
        ) {
            // A rank with a non-empty name gives the label "rank@<name>" and uses the name as
            // title; a missing rank or empty name gives "rank" and an empty title.
            if(holder.adapter.productDetail!!.products[0].productCategoyProductRank != null&&!TextUtils.isEmpty(holder.adapter.productDetail!!.products[0].productCategoyProductRank.productCategoyName)) {
                AmazonEventNameUtils.SensorsHomePitPositionClick("", "rank", "rank@" + holder.adapter.productDetail!!.products[0].productCategoyProductRank.productCategoyName, "product")
                holder.adapter.context!!.startActivity(
                        Intent(holder.adapter.context, RankingActivty::class.java)
                                .putExtra("productCategoryId", holder.adapter.productDetail!!.products[0].productCategoryIds[0])
                                .putExtra("title", holder.adapter.productDetail!!.products[0].productCategoyProductRank.productCategoyName)
                                .putExtra("pdetai_product_id",holder.adapter.productId)
                )
            }else{
                AmazonEventNameUtils.SensorsHomePitPositionClick("", "rank", "rank", "product")
                holder.adapter.context!!.startActivity(
                        Intent(holder.adapter.context, RankingActivty::class.java)
                                .putExtra("productCategoryId", holder.adapter.productDetail!!.products[0].productCategoryIds[0])
                                .putExtra("title", "")
                                .putExtra("pdetai_product_id",holder.adapter.productId)
                )
            }
        }
        // Runs on every path, including when the guard skipped navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
