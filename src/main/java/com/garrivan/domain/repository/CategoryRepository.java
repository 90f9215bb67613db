package com.garrivan.domain.repository;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

/**
 * Category calls of the back end (implemented by the data layer's CategoryDataRepository).
 */
public interface CategoryRepository {
    Observable<BaseResponse<FilterEntity>> filterByCategoryId(String categoryId);
}
