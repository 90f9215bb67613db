/*
 * Assigns the AppApi field of MyPonitsActivity; the private constructor leaves only this static
 * setter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

public final class MyPonitsActivity_MembersInjector {
  private MyPonitsActivity_MembersInjector() {
  }

  public static void injectAppApi(MyPonitsActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
