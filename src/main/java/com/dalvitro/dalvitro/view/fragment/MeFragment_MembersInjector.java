/*
 * Writes a MePresenter into MeFragment's package-visible mePresenter field; the class holds only
 * this static method.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.MePresenter;

public final class MeFragment_MembersInjector {
  private MeFragment_MembersInjector() {
  }

  public static void injectMePresenter(MeFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
