/*
 * Keeps the image pager's "current/total" counter in step with the page the user selects, storing
 * the number on the adapter.
 */
package com.dalvitro.dalvitro.view.activity

import androidx.viewpager.widget.ViewPager

class ImagePageChangeListener internal constructor(private val holder: ProductActivity.ProductAdapter.ImagesViewHolder) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // ViewPager positions start at zero and the counter starts at one, so position 0 of 5
        // images shows "1/5".
        holder.adapter.currentSelect = position + 1
        // productViewModule!! throws if the adapter has no view module yet.
        holder.binding.tvPage.setText("" + holder.adapter.currentSelect.toString() + "/" + holder.adapter.productViewModule!!.productMainImages.size)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
