/*
 * Writes an AppApi into NewFragment's package-visible appApi field; the class holds only this
 * static method.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.data.net.Api.AppApi;

public final class NewFragment_MembersInjector {
  private NewFragment_MembersInjector() {
  }

  public static void injectAppApi(NewFragment instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
