/*
 * Assigns the AppApi field of MyMeasurementsActivity; the private constructor leaves only this
 * static setter usable.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

public final class MyMeasurementsActivity_MembersInjector {
  private MyMeasurementsActivity_MembersInjector() {
  }

  public static void injectAppApi(MyMeasurementsActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
