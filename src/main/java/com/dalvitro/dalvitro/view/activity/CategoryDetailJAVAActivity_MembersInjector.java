/*
 * Static helper that sets the presenter field of a CategoryDetailJAVAActivity; the private
 * constructor keeps it from being instantiated.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;

public final class CategoryDetailJAVAActivity_MembersInjector {
  private CategoryDetailJAVAActivity_MembersInjector() {
  }

  public static void injectPresenter(CategoryDetailJAVAActivity instance, ProductCategoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
