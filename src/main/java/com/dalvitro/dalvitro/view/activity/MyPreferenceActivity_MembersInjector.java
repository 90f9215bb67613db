/*
 * Assigns the AppApi field of MyPreferenceActivity; the private constructor leaves only this
 * static setter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

public final class MyPreferenceActivity_MembersInjector {
  private MyPreferenceActivity_MembersInjector() {
  }

  public static void injectAppApi(MyPreferenceActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
