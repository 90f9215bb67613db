/*
 * Emits the unwrapped detail result and then the unwrapped comment result, so the observer gets
 * two items of different types and must tell them apart. A failed envelope ends the stream with an
 * ApiException.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads a product: emits its ProductDetailEntity, then its ProductCommentEntity.
 */
public class ProductDetailsUseCase extends UseCase<Object, ProductDetailsUseCase.Params> {
  private final ProductRepository productRepository;

  @Inject
  ProductDetailsUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.productRepository = productRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // concat requests comments only after the detail stream completes, so a detail error means
    // comments are never fetched. A successful envelope with a null result also errors, since
    // RxJava 2 map may not return null. productId goes into both sku slots and recommendIndex into
    // productDetail's productId slot.
    return Observable.concat(
        productRepository.productDetail(params.productId, params.recommendIndex)
            .map(new ResponseFilter<ProductDetailEntity>()),
        productRepository.productComment(params.productId)
            .map(new ResponseFilter<ProductCommentEntity>()));
  }

  public static class Params {
    private final String productId;
    private final Integer recommendIndex;

    private Params(String productId, Integer recommendIndex) {
      this.productId = productId;
      this.recommendIndex = recommendIndex;
    }

    public static Params forProduct(String productId, Integer recommendIndex) {
      return new Params(productId, recommendIndex);
    }
  }
}
