/*
 * Supplies ProductGridActivity with its product source: the first 24 products from the new-arrival
 * endpoint. They are sorted by FilterEntity's new-arrival sorter, and every other filter field
 * keeps its default.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * The newest products, newest first.
 */
public class NewArrivalActivity extends ProductGridActivity {

    @Override
    protected Observable<BaseResponse<List<ProductEntity>>> products(AppApi api) {
        FilterEntity filter = new FilterEntity();
        filter.sorter = FilterEntity.NEW_ARRIVAL_SORTER;
        return api.newArrival(0, 24, filter);
    }
}
