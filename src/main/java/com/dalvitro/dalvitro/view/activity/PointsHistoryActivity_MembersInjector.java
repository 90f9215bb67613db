/*
 * Supplies the injector's setter that stores the given AppApi in the instance's appApi field of a
 * PointsHistoryActivity.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

public final class PointsHistoryActivity_MembersInjector {
  private PointsHistoryActivity_MembersInjector() {
  }

  public static void injectAppApi(PointsHistoryActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
