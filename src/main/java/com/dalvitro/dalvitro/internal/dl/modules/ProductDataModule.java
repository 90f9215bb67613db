/*
 * Builds the data-layer product repository from the constructor's context and hands that same
 * object out under the domain ProductRepository interface, so both injected types come from here.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The product repository of the search result and wish list screens, on this module's context.
 */
@Module
public class ProductDataModule {
    private final Context context;

    public ProductDataModule(Context context) {
        this.context = context;
    }

    /**
     * Unscoped, so each injection point gets a new repository.
     */
    @Provides
    public ProductDataRepository provideProductDataRepository() {
        return new ProductDataRepository(context);
    }

    @Provides
    public ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }
}
