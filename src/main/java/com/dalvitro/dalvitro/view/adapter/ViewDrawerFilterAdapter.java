/*
 * Shows each displayed filter group as a title over a wrap of check boxes, one per option;
 * setProductEntities keeps only the groups with isDisplay set. The boxes write straight into each
 * group's selectionEntity. These are the same FilterItemEntity objects the caller passed in, so
 * the caller reads the ticked options from its own entities.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter groups: each group's title and its options (selections); ticking an option adds it to
 * the group's selectionEntity, unticking removes it. Groups with isDisplay false are not shown.
 */
public class ViewDrawerFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FilterItemEntity> items = new ArrayList<>();

    public void setProductEntities(List<FilterItemEntity> productEntities) {
        // A new list is built each time, so the caller's list is only read; null gives an empty
        // list.
        items = new ArrayList<>();
        if (productEntities != null) {
            for (FilterItemEntity item : productEntities) {
                if (item.isDisplay) items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer_filter_group, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterItemEntity item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_filter_title)).setText(item.title);
        FlexboxLayout options = holder.itemView.findViewById(R.id.flex_options);
        // A recycled group view still holds the previous group's boxes, so they are cleared before
        // the new ones are added.
        options.removeAllViews();
        for (FilterSelectionEntity selection : item.selections) {
            CheckBox option = new CheckBox(options.getContext());
            option.setText(selection.label);
            // The box is checked before its listener is set, so restoring the state does not run
            // the listener.
            option.setChecked(item.selectionEntity.contains(selection));
            option.setOnCheckedChangeListener((button, checked) -> {
                // Removing first means a repeated tick does not add the same option twice.
                item.selectionEntity.remove(selection);
                if (checked) item.selectionEntity.add(selection);
            });
            options.addView(option);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
