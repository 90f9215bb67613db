/*
 * Writes an AppApi into HomeFragment's package-visible appApi field; the class holds only this
 * static method.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.data.net.Api.AppApi;

public final class HomeFragment_MembersInjector {
  private HomeFragment_MembersInjector() {
  }

  public static void injectAppApi(HomeFragment instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
