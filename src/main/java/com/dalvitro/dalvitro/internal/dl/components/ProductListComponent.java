/*
 * Declares the search result and wish list graph; DaggerProductListComponent implements it and
 * requires ProductDataModule and ApplicationComponent before build().
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.view.activity.SearchResultActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ProductDataModule.class)
public interface ProductListComponent {
    void inject(SearchResultActivity activity);

    void inject(WishListActivity activity);
}
