/*
 * Builds OrderTicketUseCase objects for Dagger. The constructor only stores three providers. Each
 * get() asks the repository, thread executor and post-execution thread providers for a value, in
 * that order, and hands them to the use case's constructor. create() is how generated components
 * obtain the factory, while newOrderTicketUseCase() serves callers that already hold resolved
 * dependencies.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTicketUseCase_Factory implements Factory<OrderTicketUseCase> {
  /**
   * Asked again on every get(); whether the same repository comes back each time depends on the
   * provider's scope, not on this class.
   */
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Nothing is resolved here; a null provider is only noticed when get() dereferences it and
   * throws NullPointerException.
   */
  public OrderTicketUseCase_Factory(Provider<TicketRepository> ticketRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call pulls from every provider, so it returns a new use case each time.
   */
  @Override
  public OrderTicketUseCase get() {
    return new OrderTicketUseCase(ticketRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * The factory holds the providers and resolves them only when get() is called.
   */
  public static Factory<OrderTicketUseCase> create(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OrderTicketUseCase_Factory(ticketRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /** Proxies a call to {@code new OrderTicketUseCase(...)}. */
  public static OrderTicketUseCase newOrderTicketUseCase(TicketRepository ticketRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new OrderTicketUseCase(ticketRepository, threadExecutor, postExecutionThread);
  }
}
