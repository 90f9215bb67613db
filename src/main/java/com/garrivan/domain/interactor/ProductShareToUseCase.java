/*
 * Builds its request from Params created by shareProduct() and, like every UseCase, runs it on the
 * thread executor. A response with success false is delivered as an item, not an error.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Reports a product shared to a channel; emits the server envelope.
 */
public class ProductShareToUseCase extends UseCase<String, ProductShareToUseCase.Params> {
  private final ProductRepository productRepository;

  @Inject
  ProductShareToUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.productRepository = productRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // productId fills the repository's sku slot and channel its shareType slot.
    return productRepository.shareTo(params.productId, params.channel);
  }

  public static class Params {
    private final String productId;
    private final String channel;

    /**
     * Private, so shareProduct() is the only way in; null values are stored unchecked.
     */
    private Params(String productId, String channel) {
      this.productId = productId;
      this.channel = channel;
    }

    public static Params shareProduct(String productId, String channel) {
      return new Params(productId, channel);
    }
  }
}
