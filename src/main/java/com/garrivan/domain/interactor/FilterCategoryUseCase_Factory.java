/*
 * Contains one static method that creates a FilterCategoryUseCase from a category repository, an
 * executor and a post-execution thread.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.CategoryRepository;

/**
 * Creates the use case for the hand-written Dagger components, whose package cannot reach its
 * package-private constructor.
 */
public final class FilterCategoryUseCase_Factory {
  /**
   * Private and empty, so the class is never instantiated; callers use the static method.
   */
  private FilterCategoryUseCase_Factory() {
  }

  public static FilterCategoryUseCase newFilterCategoryUseCase(CategoryRepository categoryRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new FilterCategoryUseCase(categoryRepository, threadExecutor, postExecutionThread);
  }
}
