/*
 * Use case that loads a list of products from the product repository, choosing among eight
 * repository queries by the list type stored in Params. Callers can build Params only through its
 * static factories, each of which fills the fields its query needs and tags the instance through
 * withType. buildUseCaseObservable then switches on that tag and maps every result stream through
 * a new ResponseFilter.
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

public class ProductListUseCase extends UseCase<List<ProductEntity>, ProductListUseCase.Params> {
  private ProductRepository productRepository;

  @Inject ProductListUseCase(ProductRepository productRepository, ThreadExecutor executor,
      PostExecutionThread thread) {
    super(executor, thread);
    this.productRepository = productRepository;
  }

  @Override
  @SuppressWarnings("unchecked") Observable<List<ProductEntity>> buildUseCaseObservable(
      Params params) {
    // The branch is chosen by the listType of this params instance, set by the Params factory
    // that created it. params is not null-checked, so a null params throws here
    // in every branch.
    switch (params.listType) {
      // Reads productId, skip, limit and flag, and only relativeProduct sets flag.
      case Params.relative_list:
        return productRepository.relatedProduct(params.productId, params.skip, params.limit,
            params.flag).map(new ResponseFilter<List<ProductEntity>>());
      case Params.filter_list:
        return productRepository.productFilterList(params.skip, params.limit, params.filterEntity)
            .map(new ResponseFilter<List<ProductEntity>>());
      // order_relative_list and best_sellers are built by the same three-field constructor, so
      // listType alone routes them to different queries.
      case Params.order_relative_list:
        return productRepository.orderRelatedProduct(params.productId, params.skip, params.limit)
            .map(new ResponseFilter<List<ProductEntity>>());
      // Only skip and limit are read here, so the empty productId set by meRelativeProduct is
      // never used.
      case Params.me_relative_list:
        return productRepository.meRelatedProduct(params.skip, params.limit)
            .map(new ResponseFilter<List<ProductEntity>>());
      // Only productId is read here; oftenBoughtWithProduct leaves skip and limit at 0.
      case Params.often_bought_with_relative_list:
        return productRepository.relatedProductOftenBoughtWith(params.productId)
            .map(new ResponseFilter<List<ProductEntity>>());
      case Params.best_sellers:
        return productRepository.getRankProducts(params.productId, params.skip, params.limit)
            .map(new ResponseFilter<List<ProductEntity>>());
      // wishList never sets limit, which stays 0, so the page size 24 is passed here as a literal
      // instead of params.limit.
      case Params.wish_list:
        return productRepository.allWishList(params.customId, params.skip, 24)
            .map(new ResponseFilter<List<ProductEntity>>());
      // Every factory tags its instance with one of the eight constants, and each constant has a
      // case, so in practice only normal_list reaches here.
      case Params.normal_list:
      default:
        return productRepository.productList(params.menuId, params.skip, params.limit,
            params.groupNo).map(new ResponseFilter<List<ProductEntity>>());
    }
  }

  public static class Params {

    /**
     * The numbers only need to be distinct from each other; both the constants and listType are
     * private, so no caller depends on their values.
     */
    private static final int relative_list = 2;
    private static final int me_relative_list = 4;
    private static final int order_relative_list = 3;
    private static final int often_bought_with_relative_list = 5;
    private static final int best_sellers = 6;
    private static final int wish_list = 7;
    private static final int filter_list = 1;
    private static final int normal_list = 0;
    /**
     * This is set per instance by the factory call that created it.
     */
    private int listType = normal_list;
    /**
     * Each field below is filled only by the constructors that need it; the others keep their Java
     * defaults of null, 0 or false.
     */
    private String productId;
    private FilterEntity filterEntity;
    private int skip;
    private int limit;
    private boolean flag;
    private int groupNo;
    private String menuId;
    private String customId;

    /**
     * Each private constructor matches the argument set of one or more queries; listType is set
     * afterwards through withType.
     */
    private Params(int skip, int limit, int groupNo, String menuId) {
      this.skip = skip;
      this.limit = limit;
      this.groupNo = groupNo;
      this.menuId = menuId;
    }

    private Params(int skip, int limit, String productId, boolean flag) {
      this.skip = skip;
      this.limit = limit;
      this.productId = productId;
      this.flag = flag;
    }

    private Params(int skip, int limit, FilterEntity filterEntity) {
      this.skip = skip;
      this.limit = limit;
      this.filterEntity = filterEntity;
    }

    private Params(int skip, int limit, String productId) {
      this.skip = skip;
      this.limit = limit;
      this.productId = productId;
    }

    private Params(int skip, String customId) {
      this.skip = skip;
      this.customId = customId;
    }

    private Params(String productId) {
      this.productId = productId;
    }

    /**
     * Mutates this instance and returns it, so a factory can chain the call right after the
     * constructor.
     */
    private Params withType(int type) {
      this.listType = type;
      return this;
    }

    /**
     * Every paged factory except wishList fixes limit at 24, so callers choose only skip; for
     * example, productList(48, g, m) asks for 24 items with skip 48.
     */
    public static Params productList(int skip, int groupNo, String menuId) {
      return new Params(skip, 24, groupNo, menuId).withType(normal_list);
    }

    /**
     * Same name as the menu overload but tagged filter_list, so it reaches productFilterList with
     * the filter entity instead of menuId and groupNo.
     */
    public static Params productList(int skip, FilterEntity filterEntity) {
      return new Params(skip, 24, filterEntity).withType(filter_list);
    }

    public static Params relativeProduct(String productId, int skip,boolean flag) {
      return new Params(skip, 24, productId,flag).withType(relative_list);
    }

    public static Params bestSellers(String productId, int skip) {
      return new Params(skip, 24, productId).withType(best_sellers);
    }

    public static Params oftenBoughtWithProduct(String productId) {
      return new Params(productId).withType(often_bought_with_relative_list);
    }

    public static Params OrderRelativeProduct(String productId, int skip){
      return new Params(skip, 24, productId).withType(order_relative_list);
    }

    /**
     * Passes an empty productId only to reuse the three-field constructor.
     */
    public static Params meRelativeProduct(int skip){
      return new Params(skip, 24, "").withType(me_relative_list);
    }

    public static Params wishList(int skip,String customId){
      return new Params(skip, customId).withType(wish_list);
    }
  }
}
