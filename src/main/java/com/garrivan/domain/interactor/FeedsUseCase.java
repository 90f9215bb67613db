/*
 * Fetches a customer's feed by passing the customer id from Params to FeedsRepository.userFeed.
 * The constructor is public, so code outside this package can construct the use case directly.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.FeedsRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads a customer's feed summary (counters and order badges of the Me tab); emits the server
 * envelope.
 */
public class FeedsUseCase extends UseCase<FeedsEntity, FeedsUseCase.Params> {
  private final FeedsRepository feedsRepository;

  @Inject
  public FeedsUseCase(FeedsRepository feedsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.feedsRepository = feedsRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // params must be non-null; the id itself goes through as given, with no check for null or
    // empty.
    return feedsRepository.userFeed(params.customerId);
  }

  public static class Params {
    private final String customerId;

    /**
     * Private, so forCustomer is the only way in, and the id is final once set.
     */
    private Params(String customerId) {
      this.customerId = customerId;
    }

    public static Params forCustomer(String customerId) {
      return new Params(customerId);
    }
  }
}
