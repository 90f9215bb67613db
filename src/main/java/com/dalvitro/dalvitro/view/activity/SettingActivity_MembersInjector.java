/*
 * Static helper that puts a NotificationDataRepository into a SettingActivity by writing its
 * repository field directly.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.repository.NotificationDataRepository;

public final class SettingActivity_MembersInjector {
  private SettingActivity_MembersInjector() {
  }

  public static void injectRepository(SettingActivity instance, NotificationDataRepository repository) {
    instance.repository = repository;
  }
}
