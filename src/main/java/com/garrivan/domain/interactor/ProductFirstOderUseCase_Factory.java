/*
 * Dagger factory producing ProductFirstOderUseCase. Three providers are stored up front and read
 * only when get() builds a use case, one new instance per call. create() returns the factory
 * behind the Factory interface. newProductFirstOderUseCase() constructs a use case directly from
 * dependencies the caller already has, skipping the providers.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFirstOderUseCase_Factory implements Factory<ProductFirstOderUseCase> {
  /**
   * Read on each get(); whether use cases share one repository depends on the provider's scope.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductFirstOderUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call constructs a separate use case with its own disposables, so disposing one does not
   * cancel another's subscriptions.
   */
  @Override
  public ProductFirstOderUseCase get() {
    return new ProductFirstOderUseCase(productRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<ProductFirstOderUseCase> create(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductFirstOderUseCase_Factory(productRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies a call to {@code new ProductFirstOderUseCase(...)}. */
  public static ProductFirstOderUseCase newProductFirstOderUseCase(ProductRepository productRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductFirstOderUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
