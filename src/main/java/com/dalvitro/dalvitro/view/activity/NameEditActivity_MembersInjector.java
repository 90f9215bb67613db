/*
 * Assigns the AppApi field of NameEditActivity; the private constructor leaves only this static
 * setter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

public final class NameEditActivity_MembersInjector {
  private NameEditActivity_MembersInjector() {
  }

  public static void injectAppApi(NameEditActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
