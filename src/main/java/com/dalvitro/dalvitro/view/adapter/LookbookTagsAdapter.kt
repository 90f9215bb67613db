/*
 * Renders FilterSelectionEntity tags by their title as tappable chips, with at most one selected.
 * Whether a chip shows the bg_select_item background and darker text depends only on membership in
 * the shared selectionEntity list. Taps go through enterSearchResultPage, which changes the list,
 * redraws every row and then calls the registered updataProductFilterColltion.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemCollectionSelectBinding
import com.garrivan.domain.entity.FilterSelectionEntity

class LookbookTagsAdapter(private var tags: List<FilterSelectionEntity>) :
    RecyclerView.Adapter<LookbookTagsAdapter.ItemViewHolder>() {

    /**
     * Filled in by onCreateViewHolder from the parent and read in bind to resolve text colors.
     */
    private var context: Context? = null
    private var onupdateProduct: updataProductFilterColltion? = null
    /**
     * getEntityArrayList hands out this list itself; setEntityArrayList swaps in the caller's
     * list, which later taps then modify.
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
            // Shows title, not label; this layout's check icon is never toggled here.
            binding.tvTag.text = item.title
            // Matching relies on the entity's equals; an empty selection draws every chip
            // unselected.
            if (selectionEntity.size > 0 && selectionEntity.contains(item)) {
                binding.linearSolid.setBackgroundResource(R.drawable.bg_select_item)
                binding.tvTag.setTextColor(context!!.resources.getColor(R.color.color_222222))
            } else {

                binding.tvTag.setTextColor(context!!.resources.getColor(R.color.color_666666))
                binding.linearSolid.setBackgroundResource(R.drawable.bg_hot_select)
            }
            // Set again on each bind because holders are reused for different items.
            binding.root.setOnClickListener { enterSearchResultPage(item) }
        }
    }


    // Single selection: tapping the selected tag clears it, tapping another replaces it
    internal fun enterSearchResultPage(s: FilterSelectionEntity) {
        // Example: selection [A], tapping C gives [C]; tapping C once more gives [].
        if (selectionEntity.contains(s)) {
            selectionEntity.remove(s)
        } else {
            selectionEntity.clear()
            selectionEntity.add(s)
        }
        // Redraws every row so the previously selected chip loses its highlight.
        notifyDataSetChanged()
        if (onupdateProduct != null) {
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
