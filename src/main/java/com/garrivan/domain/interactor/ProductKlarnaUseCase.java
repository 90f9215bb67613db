/*
 * Requests pay-later payment parameters from ProductRepository.getKlarnaPayParameter and emits the
 * envelope unchanged, so a failed response arrives as a normal item rather than an error.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fetches the pay-later offers for an amount; emits the server envelope.
 */
public class ProductKlarnaUseCase extends UseCase<BaseResponse<KlarnaOrAfterpayModule>, ProductKlarnaUseCase.Params> {
  private final ProductRepository productRepository;

  @Inject
  ProductKlarnaUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.productRepository = productRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // amount goes into the repository's addressId slot and currency into its shippingCost slot;
    // both are passed as strings with no parsing or checks.
    return productRepository.getKlarnaPayParameter(params.amount, params.currency);
  }

  public static class Params {
    private final String amount;
    private final String currency;

    private Params(String amount, String currency) {
      this.amount = amount;
      this.currency = currency;
    }

    /**
     * The only way to build Params, since the constructor is private.
     */
    public static Params getFirstOrder(String amount, String currency) {
      return new Params(amount, currency);
    }
  }
}
