/*
 * Shares an outfit by passing the host's share callback a link built from the bean's collection
 * image; the adapter's onButtonClickListener must already be set.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View

import com.garrivan.domain.entity.OutfitsProductModle

class OutFitsShareClickListener internal constructor(
    private val adapter: OutFitsListAdapter,
    private val bean: OutfitsProductModle.ResultBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onButtonClickListener!!.onShare("https://www.shop.example/i/outfits?imgUrl=" + bean.collection.pcImage)
    }
}
