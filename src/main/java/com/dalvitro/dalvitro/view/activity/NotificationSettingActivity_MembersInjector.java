/*
 * Assigns the NotificationDataRepository held in NotificationSettingActivity's repository field;
 * the private constructor leaves only this static method usable.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.repository.NotificationDataRepository;

public final class NotificationSettingActivity_MembersInjector {
  private NotificationSettingActivity_MembersInjector() {
  }

  public static void injectRepository(NotificationSettingActivity instance, NotificationDataRepository repository) {
    instance.repository = repository;
  }
}
