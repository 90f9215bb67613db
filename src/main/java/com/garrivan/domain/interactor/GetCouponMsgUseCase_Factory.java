/*
 * Builds GetCouponMsgUseCase instances from three injected providers: a ProductRepository, a
 * ThreadExecutor and a PostExecutionThread. get() asks each provider for its value on every call
 * and passes the results to the constructor, so each call creates a new use case. create() wraps
 * providers into a factory, and newGetCouponMsgUseCase() constructs one directly from dependencies
 * that already exist.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponMsgUseCase_Factory implements Factory<GetCouponMsgUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCouponMsgUseCase_Factory(Provider<ProductRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCouponMsgUseCase get() {
    // Providers are read on every get() call, not when the factory is built, so each new use case
    // receives whatever the providers return at that moment.
    return new GetCouponMsgUseCase(repositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<GetCouponMsgUseCase> create(
      Provider<ProductRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetCouponMsgUseCase_Factory(repositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies a call to {@code new GetCouponMsgUseCase(...)}. */
  public static GetCouponMsgUseCase newGetCouponMsgUseCase(ProductRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Bypasses the providers; the caller supplies the dependencies itself.
    return new GetCouponMsgUseCase(repository, threadExecutor, postExecutionThread);
  }
}
