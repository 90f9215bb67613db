/*
 * Sends an add-to-cart request through ProductRepository.buyProduct and emits the returned
 * envelope as is, without ResponseFilter. A response with success false therefore arrives in
 * onNext rather than as an error. Callers build Params with buyProduct() and pass them to
 * execute(), which runs the request on the thread executor.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Adds a product to the shopping cart; emits the server envelope.
 */
public class ProductBuyUseCase extends UseCase<BaseResponse, ProductBuyUseCase.Params> {
  private final ProductRepository productRepository;

  @Inject
  ProductBuyUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.productRepository = productRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // Argument order follows the repository signature: productId fills its sku slot, num its qty,
    // sku its source and isSubVisit its isReset.
    return productRepository.buyProduct(params.productId, params.num, params.size, params.color,
        params.sku, params.isSubVisit);
  }

  /**
   * Immutable; the private constructor forces creation through buyProduct(), which stores every
   * value unchecked, nulls included.
   */
  public static class Params {
    private final String productId;
    private final int num;
    private final String size;
    private final String color;
    private final String sku;
    private final boolean isSubVisit;

    private Params(String productId, int num, String size, String color, String sku,
        boolean isSubVisit) {
      this.productId = productId;
      this.num = num;
      this.size = size;
      this.color = color;
      this.sku = sku;
      this.isSubVisit = isSubVisit;
    }

    public static Params buyProduct(String productId, int num, String size, String color,
        String sku, boolean isSubVisit) {
      return new Params(productId, num, size, color, sku, isSubVisit);
    }
  }
}
