/*
 * Looks up the filter options of one category. Params carries the category id, and
 * buildUseCaseObservable forwards it to CategoryRepository.filterByCategoryId.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.CategoryRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The filter options of a category; emits the server envelope.
 */
public class FilterCategoryUseCase extends UseCase<FilterEntity, FilterCategoryUseCase.Params> {
  private final CategoryRepository categoryRepository;

  @Inject
  FilterCategoryUseCase(CategoryRepository categoryRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.categoryRepository = categoryRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // Each invocation asks the repository anew; nothing is cached here. params must be non-null.
    return categoryRepository.filterByCategoryId(params.categoryId);
  }

  public static class Params {
    private final String categoryId;

    /**
     * Private, so forIdFilter is the only way in, and the id stays fixed once set.
     */
    private Params(String categoryId) {
      this.categoryId = categoryId;
    }

    public static Params forIdFilter(String categoryId) {
      return new Params(categoryId);
    }
  }
}
