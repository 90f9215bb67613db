/*
 * Static helper that gives a DailyNewHomeActivity's presenter field a
 * ProductCategoryDetailPresenter; the private constructor keeps it from being instantiated.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.presenter.ProductCategoryDetailPresenter;

public final class DailyNewHomeActivity_MembersInjector {
  private DailyNewHomeActivity_MembersInjector() {
  }

  public static void injectPresenter(DailyNewHomeActivity instance, ProductCategoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
