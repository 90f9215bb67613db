/*
 * Gives ProductGridActivity a request filtered by one collection, with an optional title from the
 * intent.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * The products of the collection "collectionId", under its "title" when one is given.
 */
public class CollectionActivity extends ProductGridActivity {

    public static Intent navigator(Context context, String collectionId) {
        // Puts a null title, which onCreate treats like an empty one, so the title is left
        // unchanged.
        return navigator(context, collectionId, null);
    }

    public static Intent navigator(Context context, String collectionId, String title) {
        return new Intent(context, CollectionActivity.class).putExtra("collectionId", collectionId)
                .putExtra("title", title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read and applied before super.onCreate runs, so the title is in place when the base
        // class sets up the screen.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Observable<BaseResponse<List<ProductEntity>>> products(AppApi api) {
        FilterEntity filter = new FilterEntity();
        // Read on every call; a missing extra leaves collectionId null in the filter, and it is
        // sent that way.
        filter.collectionId = getIntent().getStringExtra("collectionId");
        return api.collectionWithFilter(0, 24, filter, null);
    }
}
