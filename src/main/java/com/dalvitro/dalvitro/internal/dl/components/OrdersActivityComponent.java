/*
 * Declares one graph for the order list and return order list fragments. ApiModule is empty, so
 * the fragments depend on OrderModule's repositories and on ApplicationComponent, which exports
 * the api.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ApiModule;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.view.fragment.OrderListFragment;
import com.dalvitro.dalvitro.view.fragment.ReturnOrderListFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {OrderModule.class, ApiModule.class})
public interface OrdersActivityComponent {
    void inject(OrderListFragment fragment);

    void inject(ReturnOrderListFragment fragment);
}
