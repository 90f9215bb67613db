/*
 * Supplies the top-level category rows to a ListView-style widget, each row being a single
 * TextView. The selection lives in the public selectpPosition field, which is read only while
 * getView runs. After changing it, the list has to be redrawn (e.g. notifyDataSetChanged) for the
 * new marking to show.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.CategoryEntity;

import java.util.List;

/**
 * The left list of the category tab: the top-level categories, the one at selectpPosition marked
 * (dark bold text on white; the others grey on light grey).
 */
public class MainCategoryAdapter extends BaseAdapter {
    /**
     * Held as passed, not copied, so the count and the rows follow the caller's list.
     */
    private final List<CategoryEntity> categories;
    private final Context context;
    /**
     * Starts at 0, so the first row is marked until this is set; a value outside 0 to count-1
     * marks no row.
     */
    public int selectpPosition;

    public MainCategoryAdapter(List<CategoryEntity> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CategoryEntity getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given. The inflated layout's root is cast straight to
        // TextView, so it must be one.
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_tab_category, parent, false));
        CategoryEntity category = categories.get(position);
        // Falls back to name only when title is null; an empty title is shown as empty.
        textView.setText(category.title != null ? category.title : category.name);
        boolean selected = position == selectpPosition;
        textView.setTextColor(context.getResources().getColor(selected ? R.color.color_222222 : R.color.color_666666));
        // Bold is set in both directions, so a recycled view that was selected loses its bold.
        textView.getPaint().setFakeBoldText(selected);
        // The background is also set in both directions, for the same reason with recycled views.
        textView.setBackgroundColor(context.getResources().getColor(selected ? android.R.color.white : R.color.cell_image));
        return textView;
    }
}
