package com.garrivan.domain.repository;

import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.module.BaseResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * Where the category tree comes from.
 */
public interface CategoryRepository {

    /** The category tree of the website the requests are made for. */
    Observable<BaseResponse<List<CategoryEntity>>> allCategory();
}
