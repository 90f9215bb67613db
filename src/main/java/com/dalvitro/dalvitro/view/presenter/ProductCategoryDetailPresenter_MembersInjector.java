/*
 * Static setters that write a DailyNewHomeUseCase and a LikeProductUseCase into fields of an
 * existing ProductCategoryDetailPresenter; the class itself cannot be instantiated.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.DailyNewHomeUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;

public final class ProductCategoryDetailPresenter_MembersInjector {
  private ProductCategoryDetailPresenter_MembersInjector() {
  }

  /**
   * This is a direct field write, so the field must be visible within the package.
   */
  public static void injectDailyNewHomeUseCase(ProductCategoryDetailPresenter instance, DailyNewHomeUseCase dailyNewHomeUseCase) {
    instance.dailyNewHomeUseCase = dailyNewHomeUseCase;
  }

  public static void injectLikeProductUseCase(ProductCategoryDetailPresenter instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
