/*
 * Calls ProductRepository.getUnpaid and emits its raw envelope; since Params is Void, callers pass
 * null, which buildUseCaseObservable never reads.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Counts the signed-in customer's unpaid orders; emits the server envelope (the count is its
 * result).
 */
public class UnpaidUseCase extends UseCase<Object, Void> {
  private final ProductRepository productRepository;

  /**
   * Public, unlike the package-private constructors of the other use cases here, so it can also be
   * built outside this package.
   */
  @Inject
  public UnpaidUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.productRepository = productRepository;
  }

  @Override
  Observable buildUseCaseObservable(Void params) {
    return productRepository.getUnpaid();
  }
}
