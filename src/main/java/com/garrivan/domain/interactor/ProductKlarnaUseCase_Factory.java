/*
 * Dagger factory for ProductKlarnaUseCase that stores providers for the product repository, thread
 * executor and post-execution thread. It reads them only inside get(), producing one new use case
 * per call. create() hands the factory out as a Factory, and newProductKlarnaUseCase() builds a
 * use case straight from dependencies the caller already resolved.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductKlarnaUseCase_Factory implements Factory<ProductKlarnaUseCase> {
  /**
   * Queried on each get(); whether use cases share one repository depends on how the provider is
   * scoped.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductKlarnaUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Provider values are taken left to right, repository first, and each call yields a separate
   * instance with its own disposables.
   */
  @Override
  public ProductKlarnaUseCase get() {
    return new ProductKlarnaUseCase(productRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<ProductKlarnaUseCase> create(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductKlarnaUseCase_Factory(productRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies a call to {@code new ProductKlarnaUseCase(...)}. */
  public static ProductKlarnaUseCase newProductKlarnaUseCase(ProductRepository productRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductKlarnaUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
