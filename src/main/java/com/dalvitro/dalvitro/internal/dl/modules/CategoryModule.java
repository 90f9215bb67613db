/*
 * Binds the CategoryRepository interface to CategoryDataRepository, passing the argument through
 * unchanged; the graph must be able to build that class itself.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.CategoryDataRepository;
import com.garrivan.domain.repository.CategoryRepository;

import dagger.Module;
import dagger.Provides;

/**
 * The category repository of the category tab and the product filter screens.
 */
@Module
public class CategoryModule {
    @Provides
    public CategoryRepository provideCategoryRepository(CategoryDataRepository categoryDataRepository) {
        return categoryDataRepository;
    }
}
