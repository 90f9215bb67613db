/*
 * Declares one graph shared by four fragments, combining ApplicationComponent's exports with four
 * modules. MeFragmentModule has only a constructor that takes a context, so a builder for this
 * graph has to be given an instance of it.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.MeFragmentModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShopFragmentModule;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment;
import com.dalvitro.dalvitro.view.fragment.HomeFragment;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.dalvitro.view.fragment.NewFragment;

import dagger.Component;

/**
 * The tab fragments of MainActivity inject themselves from this component.
 */
@Component(dependencies = ApplicationComponent.class,
        modules = {CategoryModule.class, ProductDataModule.class, ShopFragmentModule.class, MeFragmentModule.class})
public interface MainActivityComponent {
    // Each method fills the given fragment's injected members from this graph; adding a fragment
    // means adding a method here.
    void inject(HomeFragment fragment);

    void inject(CategoryFragment fragment);

    void inject(NewFragment fragment);

    void inject(MeFragment fragment);
}
