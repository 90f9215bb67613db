/*
 * Builds ProductShareToUseCase instances for Dagger. Construction and create() only keep the three
 * providers. get() resolves the repository, thread executor and post-execution thread in that
 * order and constructs a new use case every time. newProductShareToUseCase() takes dependencies
 * already resolved and skips the providers.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductShareToUseCase_Factory implements Factory<ProductShareToUseCase> {
  /**
   * Read once per built use case; whether the repository is shared follows the provider's scope.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No checks; a null provider shows up as a NullPointerException only when get() calls it.
   */
  public ProductShareToUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each result has its own CompositeDisposable, so disposing one use case leaves others running.
   */
  @Override
  public ProductShareToUseCase get() {
    return new ProductShareToUseCase(productRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<ProductShareToUseCase> create(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductShareToUseCase_Factory(productRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies a call to {@code new ProductShareToUseCase(...)}. */
  public static ProductShareToUseCase newProductShareToUseCase(ProductRepository productRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductShareToUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
