/*
 * Passes a buy tap from the match-with list on to the adapter's button listener when one is set.
 */
package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.view.adapter.ProductMatchWithAdapter
import com.garrivan.domain.entity.ProductEntity

class MatchWithBuyListener internal constructor(private val holder: ProductActivity.ProductAdapter.HeadViewHolder) : ProductMatchWithAdapter.OnMatchWithClickListener {
    override fun onBuy(productEntity: ProductEntity?, position: Int) {
        if (holder.adapter.onButtonClickListener != null) {
            // productEntity!! throws on a null product, even though the callback allows null.
            holder.adapter.onButtonClickListener!!.onBuy(productEntity!!, position)
        }
    }
}
