/*
 * Assigns the AppApi field of NickNameEditActivity; the private constructor leaves only this
 * static setter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

public final class NickNameEditActivity_MembersInjector {
  private NickNameEditActivity_MembersInjector() {
  }

  public static void injectAppApi(NickNameEditActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
