/*
 * Fetches one page of a day's new products. Params holds an offset and a day index, and
 * buildUseCaseObservable forwards both to ProductRepository.getDailyNew with the page size fixed
 * at 24 between them.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * A page of the products new on one day; emits the server envelope.
 */
public class DailyNewHomeUseCase extends UseCase<List<ProductEntity>, DailyNewHomeUseCase.Params> {
  private final ProductRepository productRepository;

  @Inject
  DailyNewHomeUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.productRepository = productRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // The arguments go in the order skip, 24, index, so skip 0 asks for the first 24 products of
    // that day.
    return productRepository.getDailyNew(params.skip, 24, params.index);
  }

  public static class Params {
    private final int skip;
    private final String index;

    /**
     * Private, so forFilter is the only way to build a Params; both fields stay fixed once set.
     */
    private Params(int skip, String index) {
      this.skip = skip;
      this.index = index;
    }

    /** A page of 24 from skip of the new-in day named by index. */
    public static Params forFilter(int skip, String index) {
      return new Params(skip, index);
    }
  }
}
