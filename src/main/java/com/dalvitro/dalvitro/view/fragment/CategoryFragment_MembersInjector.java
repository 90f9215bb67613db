/*
 * Writes a CategoryPresenter into the fragment's package-visible presenter field; the private
 * constructor leaves only this static method.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.CategoryPresenter;

public final class CategoryFragment_MembersInjector {
  private CategoryFragment_MembersInjector() {
  }

  public static void injectPresenter(CategoryFragment instance, CategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
