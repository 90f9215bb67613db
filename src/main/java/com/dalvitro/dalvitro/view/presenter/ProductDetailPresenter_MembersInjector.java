/*
 * Static setters that write the like, share and coupon-message use cases into fields of an
 * existing ProductDetailPresenter; the private constructor keeps the class from being
 * instantiated.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.GetCouponMsgUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductShareToUseCase;

public final class ProductDetailPresenter_MembersInjector {
  private ProductDetailPresenter_MembersInjector() {
  }

  /**
   * Each setter only assigns: nothing checks for null or calls the presenter, so the order among
   * the setters does not matter.
   */
  public static void injectLikeProductUseCase(ProductDetailPresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }

  public static void injectProductShareToUseCase(ProductDetailPresenter instance, ProductShareToUseCase productShareToUseCase) {
    instance.productShareToUseCase = productShareToUseCase;
  }

  public static void injectGetCouponMsgUseCase(ProductDetailPresenter instance, GetCouponMsgUseCase getCouponMsgUseCase) {
    instance.getCouponMsgUseCase = getCouponMsgUseCase;
  }
}
