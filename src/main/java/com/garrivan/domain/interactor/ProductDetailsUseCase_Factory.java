/*
 * Creates ProductDetailsUseCase instances for Dagger, holding providers for the product
 * repository, thread executor and post-execution thread. The constructor and create() only store
 * them. get() resolves all three and builds a fresh use case each time, so two injections never
 * share a CompositeDisposable. newProductDetailsUseCase() builds one directly from resolved
 * dependencies.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsUseCase_Factory implements Factory<ProductDetailsUseCase> {
  /**
   * Not cached: this provider's get() is called again for every use case built.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No null checks; a null provider fails only when get() calls it.
   */
  public ProductDetailsUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductDetailsUseCase get() {
    return new ProductDetailsUseCase(productRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Returns the factory typed as the Factory interface; nothing is resolved until its get() runs.
   */
  public static Factory<ProductDetailsUseCase> create(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductDetailsUseCase_Factory(productRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies a call to {@code new ProductDetailsUseCase(...)}. */
  public static ProductDetailsUseCase newProductDetailsUseCase(ProductRepository productRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ProductDetailsUseCase(productRepository, threadExecutor, postExecutionThread);
  }
}
