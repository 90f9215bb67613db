/*
 * Declares the graph for OrderDetailActivity. ActivityModule adds no bindings, so its dependencies
 * come from OrderModule's repositories and ApplicationComponent.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, OrderModule.class})
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
