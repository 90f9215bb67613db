/*
 * Supplies ProductListUseCase instances to Dagger-generated code. The constructor only keeps
 * providers for the product repository, thread executor and post-execution thread. Each get()
 * reads them left to right and passes the values to the use case's constructor, while
 * newProductListUseCase() does the same with values the caller resolved.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListUseCase_Factory implements Factory<ProductListUseCase> {
  /**
   * Consulted on each get(); a scoped provider hands every use case the same repository, an
   * unscoped one may not.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores providers only; a null one goes unnoticed until get() calls it and throws
   * NullPointerException.
   */
  public ProductListUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call pulls from every provider, so it returns a new use case each time.
   */
  @Override
  public ProductListUseCase get() {
    return new ProductListUseCase(productRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * The factory holds the providers and resolves them only when get() is called.
   */
  public static Factory<ProductListUseCase> create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductListUseCase_Factory(productRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies a call to {@code new ProductListUseCase(...)}. */
  public static ProductListUseCase newProductListUseCase(ProductRepository productRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Bypasses the providers entirely, so no lazy lookup happens.
    return new ProductListUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
