/*
 * Declares two category requests, each returning the envelope still wrapped, so callers unwrap it
 * or check success themselves.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.module.BaseResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * Category calls of the back end (implemented by the data layer's CategoryDataRepository).
 */
public interface CategoryRepository {
    Observable<BaseResponse<FilterEntity>> filterByCategoryId(String categoryId);

    /**
     * Takes no arguments; the whole category list comes back in one envelope.
     */
    Observable<BaseResponse<List<CategoryEntity>>> allCategory();
}
