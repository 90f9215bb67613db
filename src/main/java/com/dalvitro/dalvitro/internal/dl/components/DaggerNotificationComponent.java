/*
 * Supplies a NotificationDataRepository to the notification settings screen, the notification list
 * fragment and the settings screen. A Builder collects the one required ApplicationComponent, and
 * build() checks that it is set before creating the component. Each inject call then builds a
 * repository from the application context and sets it on the target through its members injector.
 * Nothing is cached, so every injected target receives its own repository object.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.NotificationModule;
import com.dalvitro.dalvitro.view.activity.NotificationSettingActivity;
import com.dalvitro.dalvitro.view.activity.NotificationSettingActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.SettingActivity;
import com.dalvitro.dalvitro.view.activity.SettingActivity_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.NotificationFragment;
import com.dalvitro.dalvitro.view.fragment.NotificationFragment_MembersInjector;
import com.dalvitro.data.repository.NotificationDataRepository;

import dagger.internal.Preconditions;

public final class DaggerNotificationComponent implements NotificationComponent {
  /**
   * Set once from the builder in initialize and read on every injection for the application
   * context. build() guarantees it is non-null.
   */
  private ApplicationComponent applicationComponent;

  private DaggerNotificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on each call. If applicationComponent.context() returns null,
   * checkNotNull throws a NullPointerException with this message instead of passing null on.
   */
  private NotificationDataRepository getNotificationDataRepository() {
    return new NotificationDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(NotificationSettingActivity activity) {
    injectNotificationSettingActivity(activity);
  }

  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  /**
   * Uses the members injector to set the repository on an already constructed activity. The
   * returned instance is the same object that was passed in.
   */
  private NotificationSettingActivity injectNotificationSettingActivity(NotificationSettingActivity instance) {
    NotificationSettingActivity_MembersInjector.injectRepository(instance, getNotificationDataRepository());
    return instance;
  }

  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectRepository(instance, getNotificationDataRepository());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectRepository(instance, getNotificationDataRepository());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public NotificationComponent build() {
      // Fails here so that no component can exist whose injections would dereference a null
      // applicationComponent.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder notificationModule(NotificationModule notificationModule) {
      // The argument is ignored, but passing null still throws.
      Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
