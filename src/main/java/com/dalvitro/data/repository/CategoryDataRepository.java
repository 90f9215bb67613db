/*
 * Backs CategoryRepository with the network. Each method returns AppApi's Observable unchanged, so
 * the request is sent on subscription, on whichever thread subscribes.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.CategoryRepository;

import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Data-layer CategoryRepository that forwards each call to AppApi.
 */
public class CategoryDataRepository implements CategoryRepository {
    private final AppApi appApi;

    @Inject
    public CategoryDataRepository(Context context) {
        // getInstance gives the shared Rx-enabled client, whose call adapter AppApi's Observable
        // return types need.
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<FilterEntity>> filterByCategoryId(String categoryId) {
        // categoryId is passed through as given.
        return appApi.filterByCategoryId(categoryId);
    }

    @Override
    public Observable<BaseResponse<List<CategoryEntity>>> allCategory() {
        return appApi.allCategory();
    }
}
