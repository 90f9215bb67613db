/*
 * Shows a vertical list of products read from a ProductDataRepository built on this activity, one
 * row per product. onCreate wires the views and the click that opens a product. The fetch runs in
 * onResume instead, so the repository exists before the first load and each return replaces the
 * whole list.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.interactor.BaseObserver;

import java.util.List;

/**
 * The products the customer has browsed, newest first, opened from the Me tab and from a push. A
 * product opens its page; the list is read again on every return, so a product just seen moves to
 * the top.
 */
public class BrowHistoryActivity extends RxActivity<List<ProductEntity>> {
    /**
     * Each row shows the product name and the price's toString, or blank when the product has no
     * price.
     */
    private final BaseQuickAdapter<ProductEntity, BaseViewHolder> adapter =
            new BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_list_row) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, ProductEntity item) {
                    ((TextView) helper.itemView.findViewById(R.id.tv_name)).setText(item.name);
                    ((TextView) helper.itemView.findViewById(R.id.tv_detail)).setText(item.price == null ? "" : item.price.toString());
                }
            };
    private ProductDataRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_screen);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.browsing_history);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        repository = new ProductDataRepository(this);
        RecyclerView list = findViewById(R.id.recycler_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The position indexes the adapter's current data, so a click reaches the product in that
        // row even after a reload.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(ProductActivity.navigator(this, adapter.getData().get(position).id, null, "history")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        execute(new BaseObserver<List<ProductEntity>>() {
            @Override
            protected void onHandleSuccess(List<ProductEntity> products) {
                // setNewData swaps the whole list instead of appending, so repeated resumes never
                // duplicate rows.
                adapter.setNewData(products);
                // Reads the adapter's data after the swap, so the empty label matches what the
                // list now shows.
                findViewById(R.id.tv_empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, repository.browHistoryProduct(0, 24));
    }
}
