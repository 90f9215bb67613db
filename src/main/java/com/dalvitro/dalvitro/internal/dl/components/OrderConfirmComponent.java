/*
 * Declares the graph for OrderConfirmActivity, built from OrderModule's three repository bindings
 * and ApplicationComponent's exports.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = OrderModule.class)
public interface OrderConfirmComponent {
    void inject(OrderConfirmActivity activity);
}
