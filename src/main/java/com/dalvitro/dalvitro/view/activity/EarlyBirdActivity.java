/*
 * Gives ProductGridActivity its request: the new-in collection call with an empty filter and the
 * same 0 and 24 arguments as the other grids.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * The products just in, for the early birds.
 */
public class EarlyBirdActivity extends ProductGridActivity {

    @Override
    protected Observable<BaseResponse<List<ProductEntity>>> products(AppApi api) {
        return api.collectionNewIn(0, 24, new FilterEntity());
    }
}
