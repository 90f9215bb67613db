/*
 * Toggles a product's wish-list membership. Params carries the product id and a like flag, and
 * buildUseCaseObservable picks likeProduct or unLikeProduct from the flag.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Adds a product to or removes it from the wish list; emits the server envelope.
 */
public class LikeProductUseCase extends UseCase<Object, LikeProductUseCase.Params> {
  private final ProductRepository productRepository;

  @Inject
  LikeProductUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.productRepository = productRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // The call is chosen at build time: forProduct("p1", true) leads to likeProduct("p1") and
    // forProduct("p1", false) to unLikeProduct("p1"). The result type is Object.
    return params.like ? productRepository.likeProduct(params.productId)
        : productRepository.unLikeProduct(params.productId);
  }

  public static class Params {
    private final String productId;
    private final boolean like;

    /**
     * Both fields are final, so a Params always names one direction; switching direction needs a
     * new Params.
     */
    private Params(String productId, boolean like) {
      this.productId = productId;
      this.like = like;
    }

    /** like true adds the product to the wish list, false removes it. */
    public static Params forProduct(String productId, boolean like) {
      return new Params(productId, like);
    }
  }
}
