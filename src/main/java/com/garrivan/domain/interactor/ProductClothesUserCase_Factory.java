package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProductClothesUserCase instances from three injected providers: a ProductRepository, a
 * ThreadExecutor and a PostExecutionThread. get() asks each provider for its value on every call
 * and passes the results to the package-private constructor, so each call creates a new use case.
 * create() wraps providers into a factory, and newProductClothesUserCase() constructs one directly
 * from dependencies that already exist.
 */
public final class ProductClothesUserCase_Factory implements Factory<ProductClothesUserCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductClothesUserCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductClothesUserCase get() {
    // Providers are read on every get() call, not when the factory is built, so each new use case
    // receives whatever the providers return at that moment.
    return new ProductClothesUserCase(productRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<ProductClothesUserCase> create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductClothesUserCase_Factory(productRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Proxies a call to {@code new ProductClothesUserCase(...)}.
   */
  public static ProductClothesUserCase newProductClothesUserCase(
      ProductRepository productRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Bypasses the providers; the caller supplies the dependencies itself.
    return new ProductClothesUserCase(productRepository, threadExecutor, postExecutionThread);
  }
}
