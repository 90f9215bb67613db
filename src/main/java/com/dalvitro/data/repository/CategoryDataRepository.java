package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.CategoryRepository;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The category tree from the shop server (menu/anon/show); the website header of the request
 * picks the site.
 */
public class CategoryDataRepository implements CategoryRepository {
    private final AppApi appApi;

    @Inject
    public CategoryDataRepository(Context context) {
        this.appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<List<CategoryEntity>>> allCategory() {
        return appApi.allCategory();
    }
}
