/*
 * Writes a NotificationDataRepository into the fragment's package-visible repository field, which
 * every show() request reads.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.data.repository.NotificationDataRepository;

public final class NotificationFragment_MembersInjector {
  private NotificationFragment_MembersInjector() {
  }

  public static void injectRepository(NotificationFragment instance, NotificationDataRepository repository) {
    instance.repository = repository;
  }
}
