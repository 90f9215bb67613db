/*
 * Dagger Factory for OrderDetailUseCase. It keeps three providers and constructs a use case from
 * them on every get(). Its static proxy builds one directly from already resolved dependencies.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailUseCase_Factory implements Factory<OrderDetailUseCase> {
  /**
   * Holds providers rather than instances, so each provider's own scope decides whether get()
   * receives the same repository, executor and thread every time.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Public constructor, also used by create; the three providers are kept as given without checks.
   */
  public OrderDetailUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call pulls from every provider, so it returns a new use case each time.
   */
  @Override
  public OrderDetailUseCase get() {
    // Resolves the providers in constructor order: repository, then executor, then post-execution
    // thread.
    return new OrderDetailUseCase(orderRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * The factory holds the providers and resolves them only when get() is called.
   */
  public static Factory<OrderDetailUseCase> create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderDetailUseCase_Factory(orderRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies a call to {@code new OrderDetailUseCase(...)}. */
  public static OrderDetailUseCase newOrderDetailUseCase(OrderRepository orderRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Skips the providers completely; the caller hands in dependencies that are already built.
    return new OrderDetailUseCase(orderRepository, threadExecutor, postExecutionThread);
  }
}
