/*
 * Calls ProductRepository.getFirstOrder and passes its raw envelope through unfiltered, so the
 * observer reads success, code and result itself.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Asks whether the customer has not ordered yet; emits the server envelope.
 */
public class ProductFirstOderUseCase extends UseCase<BaseResponse, ProductFirstOderUseCase.Params> {
  private final ProductRepository productRepository;

  @Inject
  ProductFirstOderUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.productRepository = productRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // Params carries nothing and is ignored here, so even a null Params produces the same request.
    return productRepository.getFirstOrder();
  }

  /**
   * Exists only to fill the UseCase type parameter; getFirstOrder() returns a new empty instance
   * on each call.
   */
  public static class Params {
    private Params() {
    }

    public static Params getFirstOrder() {
      return new Params();
    }
  }
}
