/*
 * Gives ProductGridActivity its one product request: the catalogue sorted by price, through a
 * filter that sets only the sorter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * The products at the lowest prices, lowest first.
 */
public class BestCrazyPriceActivity extends ProductGridActivity {

    @Override
    protected Observable<BaseResponse<List<ProductEntity>>> products(AppApi api) {
        FilterEntity filter = new FilterEntity();
        filter.sorter = FilterEntity.PRICE_LOW_TO_HIGH_SORTER;
        // The same 0 and 24 arguments as the other grids, with the last argument left null.
        return api.collectionWithFilter(0, 24, filter, null);
    }
}
