/*
 * Supplies the injector's setter that writes the given AppApi straight into a PonitsRuleActivity's
 * appApi field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

public final class PonitsRuleActivity_MembersInjector {
  private PonitsRuleActivity_MembersInjector() {
  }

  public static void injectAppApi(PonitsRuleActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
