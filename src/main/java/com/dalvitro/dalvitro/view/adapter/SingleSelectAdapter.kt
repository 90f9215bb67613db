/*
 * Lists dictionary entries as single-choice rows, each showing the entry's value and a flag image
 * that Glide loads from an address built from that value. selPosition decides which row is
 * selected at bind time. A tap moves the selection, rebinds the previous row so it is cleared, and
 * reports the new position to onClickListener. Glide uses the context captured in
 * onCreateViewHolder.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.NormalDictionary

class SingleSelectAdapter(
    var mCurrencyList: List<NormalDictionary>
) : RecyclerView.Adapter<SingleSelectAdapter.CurrencyViewHolder>() {
    /**
     * Holds the previous selection just long enough to rebind that row after a tap; it is -1 until
     * the first tap.
     */
    var temp: Int = -1
    /**
     * Row 0 is selected before any tap.
     */
    var selPosition = 0

    interface OnCurrencyClickListener {
        /*点击事件*/
        fun currencyClick(position: Int)
    }
    var context:Context?=null
    var onClickListener: OnCurrencyClickListener? = null

    override fun getItemCount(): Int {
        return mCurrencyList.size
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.currency.text = mCurrencyList[position].value
        holder.itemView.isSelected = holder.layoutPosition == selPosition

        Glide.with(context!!)
            .load("https://image.store.example/site/shop/flags/flag-${mCurrencyList[position].value}.png")
            .into(holder.itemView.findViewById<ImageView>(R.id.imageView5))
        holder.itemView.setOnClickListener {
            // The tapped row is marked directly, and only the old row is notified. For example,
            // moving from row 0 to row 3 sets temp to 0 and selPosition to 3, then rebinds row 0,
            // which makes its isSelected false.
            holder.itemView.isSelected = true
            temp = selPosition
            selPosition = holder.layoutPosition
            notifyItemChanged(temp)

            onClickListener?.currencyClick(selPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        context=parent.context

        val mInflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_single_select, parent, false)
        return CurrencyViewHolder(mInflate)
    }

    //外部调用
    fun setOnCurrencyClickListener(onClickListener: OnCurrencyClickListener) {
        this.onClickListener = onClickListener
    }

    class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currency: TextView = itemView.findViewById(com.dalvitro.dalvitro.R.id.tv_currency)
    }

    companion object
    {
        const val TAG="SingleSelectAdapter"
    }

}
