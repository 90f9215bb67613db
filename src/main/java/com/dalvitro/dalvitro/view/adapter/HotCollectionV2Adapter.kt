/*
 * Renders FilterSelectionEntity tags as tappable chips where any number can be selected at once.
 * Rows take their look from membership in the shared selectionEntity list: a check icon, the
 * bg_select_item background and darker text when present. Taps flow through enterSearchResultPage,
 * which toggles the tapped entity, rebinds all rows and then notifies the registered
 * updataProductFilterColltion.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemCollectionSelectBinding
import com.garrivan.domain.entity.FilterSelectionEntity

class HotCollectionV2Adapter(private var tags: List<FilterSelectionEntity>) :
    RecyclerView.Adapter<HotCollectionV2Adapter.ItemViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; bind reads it for the text colors.
     */
    private var context: Context? = null
    private var onupdateProduct: updataProductFilterColltion? = null
    /**
     * Exposed as the same list by getEntityArrayList and replaced by the caller's list in
     * setEntityArrayList, so edits here are visible to whoever holds it.
     */
    private var selectionEntity = ArrayList<FilterSelectionEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        return ItemViewHolder(
            ItemCollectionSelectBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    fun getEntityArrayList(): ArrayList<FilterSelectionEntity> {
        return selectionEntity
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    fun setEntityArrayList(selectionEntity: List<FilterSelectionEntity>) {
        this.selectionEntity = selectionEntity as ArrayList<FilterSelectionEntity>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    inner class ItemViewHolder(var binding: ItemCollectionSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterSelectionEntity) {
            binding.tvTag.text = item.label
            // Uses the entity's equals; with nothing selected every row takes the unselected
            // style.
            if (selectionEntity.size > 0 && selectionEntity.contains(item)) {
                binding.ivCollection.visibility = View.VISIBLE
                binding.linearSolid.setBackgroundResource(R.drawable.bg_select_item)
                binding.tvTag.setTextColor(context!!.resources.getColor(R.color.color_222222))
            } else {
                binding.ivCollection.visibility = View.INVISIBLE

                binding.tvTag.setTextColor(context!!.resources.getColor(R.color.color_666666))
                binding.linearSolid.setBackgroundResource(R.drawable.bg_hot_select)
            }
            // Reassigned on each bind so a recycled holder acts on the item it now shows.
            binding.root.setOnClickListener { enterSearchResultPage(item) }
        }
    }

    // Multi selection: tapping a tag toggles it in the selection
    internal fun enterSearchResultPage(s: FilterSelectionEntity) {
        // Example: selection [A], tapping B gives [A, B]; tapping A then gives [B]. Other selected
        // tags are left alone.
        if (selectionEntity.contains(s)) {
            selectionEntity.remove(s)
        } else {
            selectionEntity.add(s)
        }
        // All rows are rebound, which also refreshes the tapped chip's icon and colors.
        notifyDataSetChanged()
        if (onupdateProduct != null) {
            // Runs after the list changes, so a listener reading getEntityArrayList sees the new
            // selection.
            onupdateProduct!!.updateProduct()
        }
    }

    fun setOnButtonClickListener(onButtonClickListener: updataProductFilterColltion?) {
        onupdateProduct = onButtonClickListener
    }

    interface updataProductFilterColltion {
        fun updateProduct()

    }

}
