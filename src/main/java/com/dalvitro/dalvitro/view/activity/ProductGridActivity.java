/*
 * Base for single-request product screens. A subclass supplies only products(api), and this class
 * sets up a two-column grid under the screen's label and fills it from that request. The request
 * runs through RxActivity.execute with a DefaultObserver, so onNext receives the unwrapped list
 * rather than the BaseResponse. It is also disposed when the activity is destroyed.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.adapter.ProductListV2Adapter;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * A product grid under the screen's label, filled by one request: the plain form of the
 * promotion screens a push opens (collection, new arrivals, early bird, best crazy prices).
 */
public abstract class ProductGridActivity extends RxActivity<List<ProductEntity>> {
    /**
     * Protected so a subclass can reach the same adapter the grid shows.
     */
    protected final ProductListV2Adapter adapter = new ProductListV2Adapter();

    /** The first page of the screen's products. */
    protected abstract Observable<BaseResponse<List<ProductEntity>>> products(AppApi api);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_product_grid);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        RecyclerView list = findViewById(R.id.rv_products);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        // products(...) is called during this onCreate. Anything a subclass sets up after its own
        // call to super.onCreate is not there yet when the request is built.
        execute(new DefaultObserver<List<ProductEntity>>() {
            @Override
            public void onNext(List<ProductEntity> products) {
                adapter.setData(products);
                // The footer status is set after the data and before the redraw, so both reach the
                // grid in one notifyDataSetChanged pass.
                adapter.setFooterStatus(1);
                adapter.notifyDataSetChanged();
            }
        }, products(getApplicationComponent().api()));
    }
}
