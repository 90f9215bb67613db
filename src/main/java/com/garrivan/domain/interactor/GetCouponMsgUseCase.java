/*
 * Requests a coupon's message text. The coupon code stored in Params goes to
 * ProductRepository.getCouponMsg, and the use case's result type is String.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fetches the message of a coupon; emits the server envelope.
 */
public class GetCouponMsgUseCase extends UseCase<String, GetCouponMsgUseCase.Params> {
  private final ProductRepository repository;

  @Inject
  GetCouponMsgUseCase(ProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // Reads params.code, so params itself must be non-null; the code is passed on unchecked and
    // untrimmed.
    return repository.getCouponMsg(params.code);
  }

  public static class Params {
    private final String code;

    /**
     * Private constructor, reached only through forCouponMsg; the code is final.
     */
    private Params(String code) {
      this.code = code;
    }

    public static Params forCouponMsg(String code) {
      return new Params(code);
    }
  }
}
