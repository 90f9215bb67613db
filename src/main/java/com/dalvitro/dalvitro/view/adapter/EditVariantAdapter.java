/*
 * Shows each string of data as a fixed-size image loaded by Glide, with rows built in code rather
 * than from a layout. setData swaps the whole list and redraws it.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture strip of the variant sheet: one image per URL.
 */
public class EditVariantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> data = new ArrayList<>();

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare ImageView sized from the x82 (width) and x110 (height) dimensions, so
        // every picture gets the same box.
        ImageView image = new ImageView(parent.getContext());
        int width = parent.getResources().getDimensionPixelSize(R.dimen.x82);
        int height = parent.getResources().getDimensionPixelSize(R.dimen.x110);
        image.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        // CENTER_CROP fills the box and trims whatever falls outside the aspect ratio.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(image) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        // Glide is tied to the view, so rebinding a recycled view replaces its earlier load.
        Glide.with(image).load(data.get(position)).into(image);
    }
}
