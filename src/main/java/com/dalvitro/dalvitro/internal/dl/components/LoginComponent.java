/*
 * Declares the graph for LoginBtfeelActivity: the customer repository binding from LoginModule
 * plus what ApplicationComponent exports.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.LoginModule;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginBtfeelActivity activity);
}
