/*
 * Assigns the AppApi that FollowingActivity uses; the private constructor leaves only this static
 * setter.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

public final class FollowingActivity_MembersInjector {
  private FollowingActivity_MembersInjector() {
  }

  public static void injectAppApi(FollowingActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
