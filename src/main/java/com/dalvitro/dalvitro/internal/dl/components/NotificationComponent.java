/*
 * Declares the graph for the notification settings screen, the settings screen and the
 * notification fragment. NotificationModule binds nothing, so their members come from
 * ApplicationComponent's exports or from classes the graph can construct itself.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.NotificationModule;
import com.dalvitro.dalvitro.view.activity.NotificationSettingActivity;
import com.dalvitro.dalvitro.view.activity.SettingActivity;
import com.dalvitro.dalvitro.view.fragment.NotificationFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = NotificationModule.class)
public interface NotificationComponent {
    void inject(NotificationSettingActivity activity);

    void inject(NotificationFragment fragment);

    void inject(SettingActivity activity);
}
