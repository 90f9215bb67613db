/*
 * Static helper that puts an AppApi into a ProductRateAllActivity by writing its appApi field
 * directly.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

/**
 * The private constructor leaves only the static method, and the field it writes must be visible
 * from this package.
 */
public final class ProductRateAllActivity_MembersInjector {
  private ProductRateAllActivity_MembersInjector() {
  }

  public static void injectAppApi(ProductRateAllActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
