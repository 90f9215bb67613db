/*
 * Dagger factory for ProductBuyUseCase that keeps providers for the product repository, thread
 * executor and post-execution thread. It resolves them only inside get(), so no dependency is
 * created until a use case is requested. The static create() is the lazy entry point through
 * providers, and newProductBuyUseCase() is the direct one that takes ready objects.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductBuyUseCase_Factory implements Factory<ProductBuyUseCase> {
  /**
   * Queried once per get(), so each use case may receive a different repository unless the
   * provider is scoped.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductBuyUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new use case on every call; provider values are fetched left to right as written,
   * repository first.
   */
  @Override
  public ProductBuyUseCase get() {
    return new ProductBuyUseCase(productRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<ProductBuyUseCase> create(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductBuyUseCase_Factory(productRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies a call to {@code new ProductBuyUseCase(...)}. */
  public static ProductBuyUseCase newProductBuyUseCase(ProductRepository productRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductBuyUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
