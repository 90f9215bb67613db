/*
 * Builds the category-page request. The caller fixes the filter, offset and parent SKUs in a
 * Params, and buildUseCaseObservable passes them to ProductRepository.categoryDetail with a page
 * size of 24. The executor and post-execution thread go to UseCase unchanged.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * A page of a category filtered by a FilterEntity; emits the server envelope.
 */
public class CategoryDetailUseCase extends UseCase<List<ProductEntity>, CategoryDetailUseCase.Params> {
  private final ProductRepository productRepository;

  @Inject
  CategoryDetailUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.productRepository = productRepository;
  }

  @Override
  Observable buildUseCaseObservable(Params params) {
    // The 24 is fixed here, so skip 48 asks for the third page of 24. params must be non-null,
    // because its fields are read directly.
    return productRepository.categoryDetail(params.filterEntity, params.skip, 24,
        params.parentSkus);
  }

  public static class Params {
    private final FilterEntity filterEntity;
    private final int skip;
    private final String parentSkus;

    /**
     * Private, so a Params can only come from forFilter. The fields are final, so a Params never
     * changes after it is created.
     */
    private Params(FilterEntity filterEntity, int skip, String parentSkus) {
      this.filterEntity = filterEntity;
      this.skip = skip;
      this.parentSkus = parentSkus;
    }

    /** A page of 24 from skip; parentSkus travels as its own query beside the filter. */
    public static Params forFilter(FilterEntity filterEntity, int skip, String parentSkus) {
      return new Params(filterEntity, skip, parentSkus);
    }
  }
}
