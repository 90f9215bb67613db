/*
 * Loads the category tree by returning CategoryRepository.allCategory() unchanged as the use
 * case's observable. The executor and thread are handed to UseCase.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.CategoryRepository;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Loads the category tree; it takes no parameters (pass null).
 */
public class CategoryUseCase extends UseCase<List<CategoryEntity>, Void> {
  private final CategoryRepository categoryRepository;

  @Inject
  public CategoryUseCase(CategoryRepository categoryRepository, ThreadExecutor executor,
      PostExecutionThread thread) {
    super(executor, thread);
    this.categoryRepository = categoryRepository;
  }

  /**
   * Params is Void, so the argument is ignored and every build makes the same request.
   */
  @Override
  Observable<BaseResponse<List<CategoryEntity>>> buildUseCaseObservable(Void params) {
    // the envelope itself: CategoryPresenter runs it through executeCanEmitNull with a BaseObserver
    return categoryRepository.allCategory();
  }
}
