/*
 * Retrofit callback that writes the response into SearchResultActivity's fields (mFilter,
 * filterTags, maxPrice, maxMoney, unit, viewdrawerAdapter) and wires that activity's views. The
 * activity's later createFilter and loadData calls depend on those fields being set here.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bar.DoubleHeadedDragonBar
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.adapter.HotCollectionAdapter
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter
import com.garrivan.domain.entity.FilterEntity
import com.garrivan.domain.module.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The search's filter options: fills the refine drawer (its groups and the price bar, whose range
 * goes to minMoney / maxMoney) and shows the "tags" group as chips above the grid; a chip tap
 * searches again at once. Without options the filter bar is hidden.
 */
class FilterEntityCallback(private val activity: SearchResultActivity) : Callback<BaseResponse<FilterEntity>> {

    override fun onResponse(call: Call<BaseResponse<FilterEntity>>, response: Response<BaseResponse<FilterEntity>>) {
        // A failed status, an unsuccessful body or a missing result all give null here, which
        // hides the filter bar.
        val filter = response.body()?.takeIf { response.isSuccessful && it.success }?.result
        if (filter?.filterItems == null) {
            activity.findViewById<View>(R.id.ll_filter).visibility = View.GONE
            return
        }
        // Hidden groups go before the tags lookup, so a hidden tags group makes no chips.
        filter.filterItems.removeAll { !it.isDisplay }
        activity.filterTags = filter.filterItems.firstOrNull { it.fieldName == "tags" }
        // Taken out of the drawer list so tags appear only as chips; removing null, when there is
        // no tags group, changes nothing.
        filter.filterItems.remove(activity.filterTags)
        activity.mFilter = filter

        activity.maxPrice = filter.getMaxPrice()
        // The range starts at the full top with maxMoney, while minMoney keeps the value it
        // already had.
        activity.maxMoney = activity.maxPrice
        val unit = filter.maxPrice?.unit ?: ""
        activity.unit = unit
        val low = activity.findViewById<TextView>(R.id.tv_perce_v1)
        val high = activity.findViewById<TextView>(R.id.tv_perce_v2)
        // Each label is the unit text followed by the whole number, e.g. "€" and 120 give €120; a
        // missing unit gives just 120.
        low.text = unit + activity.minMoney
        high.text = unit + activity.maxMoney
        val bar = activity.findViewById<DoubleHeadedDragonBar>(R.id.bar_price)
        bar.setMaxValue(activity.maxPrice)
        bar.setCallBack(object : DoubleHeadedDragonBar.DhdBarCallBack {
            // The bar's own text for a range, e.g. 10 and 200 give "10~200".
            override fun getMinMaxString(min: Int, max: Int): String = "$min~$max"

            override fun onEndTouch(minx: Float, maxx: Float) {
                // Only the end of a drag updates the range, truncating the floats, e.g. 49.8
                // becomes 49.
                activity.minMoney = minx.toInt()
                activity.maxMoney = maxx.toInt()
                low.text = unit + activity.minMoney
                high.text = unit + activity.maxMoney
            }
        })

        val drawer = ViewDrawerFilterAdapter()
        activity.viewdrawerAdapter = drawer
        val groups = activity.findViewById<RecyclerView>(R.id.rcv_filter)
        groups.layoutManager = LinearLayoutManager(activity)
        groups.adapter = drawer
        // Set only after the removals, so the drawer holds the visible groups without tags.
        drawer.setProductEntities(filter.filterItems)

        val tags = activity.filterTags
        val chips = activity.findViewById<RecyclerView>(R.id.recycler_tags)
        // With no tags group the chip row is hidden, but the drawer and price bar above are
        // already set.
        if (tags == null) {
            chips.visibility = View.GONE
            return
        }
        chips.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val chipAdapter = HotCollectionAdapter(tags.selections)
        chipAdapter.setEntityArrayList(tags.selectionEntity)
        chipAdapter.setOnButtonClickListener(object : HotCollectionAdapter.updataProductFilterColltion {
            override fun updateProduct() {
                activity.createFilter()
                activity.loadData(false)
            }
        })
        chips.adapter = chipAdapter
        chips.visibility = View.VISIBLE
    }

    override fun onFailure(call: Call<BaseResponse<FilterEntity>>, t: Throwable) {
        activity.findViewById<View>(R.id.ll_filter).visibility = View.GONE
    }
}
