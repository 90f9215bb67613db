/*
 * Declares the ProductActivity graph; DaggerProductDetailComponent implements it and requires both
 * ProductDataModule and ApplicationComponent before build().
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.view.activity.ProductActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ProductDataModule.class)
public interface ProductDetailComponent {
    void inject(ProductActivity activity);
}
