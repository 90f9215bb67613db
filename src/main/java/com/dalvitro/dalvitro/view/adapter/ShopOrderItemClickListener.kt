/*
 * Sends a tap on any product image of an order row to the row's adapter, which opens that order's
 * detail; the tapped position plays no part.
 */
package com.dalvitro.dalvitro.view.adapter

import com.garrivan.domain.entity.OrderHistoryEntity

/** A tap on one of the row's product images opens the order detail. */
internal class ShopOrderItemClickListener(private val holder: OrderListAdapter.OrderListViewHolder, private val bean: OrderHistoryEntity) : ShopOrderAdapter.OnItemClickListener {
    private val adapter get() = holder.bindingAdapter as OrderListAdapter

    override fun onItemClick(position: Int) {
        adapter.enterDetailPage(bean)
    }
}
