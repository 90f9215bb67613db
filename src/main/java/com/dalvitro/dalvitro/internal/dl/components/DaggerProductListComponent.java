/*
 * Injects the search result and wish list screens from a ProductDataModule and an
 * ApplicationComponent, and build() requires both. It keeps the two references and resolves
 * dependencies through getters each time inject runs. The results are written straight into the
 * activities' public fields.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.pattern.Scenario;
import com.dalvitro.dalvitro.view.activity.SearchResultActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form Dagger generates. Gives the search result and wish list screens a
 * product repository on the module's context and a like use case over another one; nothing is
 * scoped.
 */
public final class DaggerProductListComponent implements ProductListComponent {
  private ApplicationComponent applicationComponent;

  private ProductDataModule productDataModule;

  private DaggerProductListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module on every call, so each inject makes two requests: one for the activity's field
   * and one inside getLikeProductUseCase.
   */
  private ProductDataRepository getProductDataRepository() {
    return Preconditions.checkNotNull(productDataModule.provideProductDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps a data repository from the module with provideProductRepository and takes both executors
   * from the application component. Any null result throws a NullPointerException before the use
   * case is built.
   */
  private LikeProductUseCase getLikeProductUseCase() {
    return LikeProductUseCase_Factory.newLikeProductUseCase(Preconditions.checkNotNull(productDataModule.provideProductRepository(getProductDataRepository()), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * No null checks are needed here because build() has already rejected a missing module or
   * component.
   */
  private void initialize(final Builder builder) {
    this.productDataModule = builder.productDataModule;
    this.applicationComponent = builder.applicationComponent;
  }

  // The targets are Kotlin lateinit properties, whose backing fields are public.
  @Override
  public void inject(SearchResultActivity activity) {
    // The repository is assigned first and the use case second, so a failure while building the
    // use case leaves the repository field already set.
    activity.productRepository = getProductDataRepository();
    activity.likeProductUseCase = getLikeProductUseCase();
  }

  @Override
  public void inject(WishListActivity activity) {
    activity.productRepository = getProductDataRepository();
    activity.likeProductUseCase = getLikeProductUseCase();
    // Built with its no-argument constructor, a new one per inject, and only the wish list
    // receives it.
    activity.scenario = new Scenario();
  }

  public static final class Builder {
    private ProductDataModule productDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both parts are mandatory and have no defaults; the module is checked first.
     */
    public ProductListComponent build() {
      if (productDataModule == null) {
        throw new IllegalStateException(ProductDataModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductListComponent(this);
    }

    public Builder productDataModule(ProductDataModule productDataModule) {
      this.productDataModule = Preconditions.checkNotNull(productDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
