/*
 * Binds ProductRepository to a ProductDataRepository that this module does not build, so the
 * component must get that repository from another binding, such as ProductDataModule.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The product repository of the filtered product lists.
 */
@Module
public class ProductFilterModule {
    @Provides
    public ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }
}
