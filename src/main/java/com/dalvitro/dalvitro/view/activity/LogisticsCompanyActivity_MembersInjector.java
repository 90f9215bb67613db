/*
 * Assigns the AppApi field of LogisticsCompanyActivity; the private constructor leaves only this
 * static setter usable.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

public final class LogisticsCompanyActivity_MembersInjector {
  private LogisticsCompanyActivity_MembersInjector() {
  }

  public static void injectAppApi(LogisticsCompanyActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
