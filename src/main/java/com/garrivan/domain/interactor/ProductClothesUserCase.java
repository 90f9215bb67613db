/*
 * Use case that fetches clothes matched to one product. buildUseCaseObservable rejects null
 * params, then asks the product repository for matches using the product id held in Params. The
 * executor and post-execution thread are passed straight to the UseCase base class.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.OutfitsProductModle;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.ProductRepository;
import com.google.common.base.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductClothesUserCase extends UseCase<BaseResponse<OutfitsProductModle.ResultBean>, ProductClothesUserCase.Params> {

  private final ProductRepository productRepository;

  @Inject
  ProductClothesUserCase(ProductRepository productRepository, ThreadExecutor executor,
    PostExecutionThread thread) {
    super(executor, thread);
    this.productRepository = productRepository;

  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // Only params itself is checked, so a null productId inside it reaches the repository
    // unchanged.
    Preconditions.checkNotNull(params,"The params can not be null!");
    return productRepository.getmatchClothes(params.productId);
  }

  public static class Params {
    private String productId;

    private Params(String productId) {
      this.productId = productId;
    }

    public static Params getProductId(String productId){
      return new Params(productId);
    }

  }
}
