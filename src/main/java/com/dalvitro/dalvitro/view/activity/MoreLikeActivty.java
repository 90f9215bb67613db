/*
 * Shows products related to the "productId" extra in a vertical list. onCreate builds the list and
 * its adapter, then requests related products once. A successful reply replaces the adapter's
 * products. Tapping one opens ProductActivity for that product's id, with "morelike" as the source
 * argument.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.adapter.ProductMatchWithAdapter;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.module.BaseResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Products like the sold-out bag product "productId"; a product opens its product page.
 */
public class MoreLikeActivty extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_like);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.more_like);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        RecyclerView rcvProducts = findViewById(R.id.rcv_products);
        rcvProducts.setLayoutManager(new LinearLayoutManager(this));
        ProductMatchWithAdapter adapter = new ProductMatchWithAdapter();
        // The listener gets the tapped entity and its position; only entity.id is sent on, with
        // null as the third navigator argument.
        adapter.setOnMatchWithClickListener((entity, position) ->
                startActivity(ProductActivity.Companion.navigator(this, entity.id, null, "morelike")));
        rcvProducts.setAdapter(adapter);
        // The indicator shown here is hidden in both callbacks, so it goes away whether the call
        // succeeds or fails.
        showIndicator();
        // Offset 0 and count 20 load a single page; nothing in this activity asks for a second
        // one.
        getApplicationComponent().api().relatedMoreLikethis(0, 20, getIntent().getStringExtra("productId"))
                .enqueue(new Callback<BaseResponse<ArrayList<ProductEntity>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<ProductEntity>>> call, Response<BaseResponse<ArrayList<ProductEntity>>> response) {
                        hideIndicator();
                        // An HTTP error, a missing body or success false leaves the list as it was
                        // with no message; only a network failure shows the snackbar.
                        if (response.isSuccessful() && response.body() != null && response.body().success) {
                            adapter.setProductEntities(response.body().result);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<ProductEntity>>> call, Throwable t) {
                        hideIndicator();
                        showSnackBar(getString(R.string.net_unavailable));
                    }
                });
    }
}
