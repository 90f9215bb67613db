/*
 * Dagger Factory that builds ProductDetailPresenter. get() calls the six-argument constructor with
 * values from the first six providers, then sets the three @Inject fields through
 * ProductDetailPresenter_MembersInjector using the remaining three providers. Every call to get()
 * asks all nine providers for a value, so whether use cases are shared between presenters depends
 * on how those providers are scoped. create only wraps the providers, and
 * newProductDetailPresenter constructs a presenter without member injection.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.GetCouponMsgUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductBuyUseCase;
import com.garrivan.domain.interactor.ProductClothesUserCase;
import com.garrivan.domain.interactor.ProductDetailsUseCase;
import com.garrivan.domain.interactor.ProductFirstOderUseCase;
import com.garrivan.domain.interactor.ProductKlarnaUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.ProductShareToUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  /**
   * There is one provider per presenter dependency: the first six match the constructor parameters
   * in order, and the last three match the field-injected members.
   */
  private final Provider<ProductDetailsUseCase> productDetailsUseCaseProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<ProductBuyUseCase> productBuyUseCaseProvider;

  private final Provider<ProductFirstOderUseCase> productFirstOderUseCaseProvider;

  private final Provider<ProductKlarnaUseCase> productKlarnaUseCaseProvider;

  private final Provider<ProductClothesUserCase> productClothesUserCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  private final Provider<ProductShareToUseCase> productShareToUseCaseProvider;

  private final Provider<GetCouponMsgUseCase> getCouponMsgUseCaseProvider;

  public ProductDetailPresenter_Factory(
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ProductBuyUseCase> productBuyUseCaseProvider,
      Provider<ProductFirstOderUseCase> productFirstOderUseCaseProvider,
      Provider<ProductKlarnaUseCase> productKlarnaUseCaseProvider,
      Provider<ProductClothesUserCase> productClothesUserCaseProvider,
      Provider<LikeProductUseCase> likeProductUseCaseProvider,
      Provider<ProductShareToUseCase> productShareToUseCaseProvider,
      Provider<GetCouponMsgUseCase> getCouponMsgUseCaseProvider) {
    this.productDetailsUseCaseProvider = productDetailsUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.productBuyUseCaseProvider = productBuyUseCaseProvider;
    this.productFirstOderUseCaseProvider = productFirstOderUseCaseProvider;
    this.productKlarnaUseCaseProvider = productKlarnaUseCaseProvider;
    this.productClothesUserCaseProvider = productClothesUserCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.productShareToUseCaseProvider = productShareToUseCaseProvider;
    this.getCouponMsgUseCaseProvider = getCouponMsgUseCaseProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // The argument order must match the presenter constructor: details, list, buy, first order,
    // installment info, then clothes.
    ProductDetailPresenter instance = newProductDetailPresenter(productDetailsUseCaseProvider.get(), productListUseCaseProvider.get(), productBuyUseCaseProvider.get(), productFirstOderUseCaseProvider.get(), productKlarnaUseCaseProvider.get(), productClothesUserCaseProvider.get());
    // Field injection happens only after construction, so the like, share and coupon use cases are
    // null while the constructor runs.
    ProductDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    ProductDetailPresenter_MembersInjector.injectProductShareToUseCase(instance, productShareToUseCaseProvider.get());
    ProductDetailPresenter_MembersInjector.injectGetCouponMsgUseCase(instance, getCouponMsgUseCaseProvider.get());
    // The presenter is returned only after all three fields are set, so callers never see a partly
    // injected instance.
    return instance;
  }

  public static Factory<ProductDetailPresenter> create(
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ProductBuyUseCase> productBuyUseCaseProvider,
      Provider<ProductFirstOderUseCase> productFirstOderUseCaseProvider,
      Provider<ProductKlarnaUseCase> productKlarnaUseCaseProvider,
      Provider<ProductClothesUserCase> productClothesUserCaseProvider,
      Provider<LikeProductUseCase> likeProductUseCaseProvider,
      Provider<ProductShareToUseCase> productShareToUseCaseProvider,
      Provider<GetCouponMsgUseCase> getCouponMsgUseCaseProvider) {
    // Stores the providers without calling any of them; no use case is requested until get() runs.
    return new ProductDetailPresenter_Factory(productDetailsUseCaseProvider, productListUseCaseProvider, productBuyUseCaseProvider, productFirstOderUseCaseProvider, productKlarnaUseCaseProvider, productClothesUserCaseProvider, likeProductUseCaseProvider, productShareToUseCaseProvider, getCouponMsgUseCaseProvider);
  }

  public static ProductDetailPresenter newProductDetailPresenter(
      ProductDetailsUseCase productDetailsUseCase,
      ProductListUseCase productListUseCase,
      ProductBuyUseCase productBuyUseCase,
      ProductFirstOderUseCase productFirstOderUseCase,
      ProductKlarnaUseCase productKlarnaUseCase,
      ProductClothesUserCase productClothesUserCase) {
    // Sets only the six constructor-injected use cases; a presenter built this way has null like,
    // share and coupon use cases until they are injected separately.
    return new ProductDetailPresenter(productDetailsUseCase, productListUseCase, productBuyUseCase, productFirstOderUseCase, productKlarnaUseCase, productClothesUserCase);
  }
}
