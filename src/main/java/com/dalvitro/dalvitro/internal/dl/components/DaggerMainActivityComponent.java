/*
 * Injects the four main-tab fragments. Home and new get the app api, category gets a
 * CategoryPresenter and me gets a MePresenter. The presenters are assembled from use cases over
 * repositories supplied by the category, product data and me modules, with the app component's
 * executors. Nothing is scoped, so every inject call builds a new presenter graph.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.MeFragmentModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShopFragmentModule;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.HomeFragment;
import com.dalvitro.dalvitro.view.fragment.HomeFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.dalvitro.view.fragment.MeFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.NewFragment;
import com.dalvitro.dalvitro.view.fragment.NewFragment_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.CategoryPresenter;
import com.dalvitro.dalvitro.view.presenter.MePresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.repository.CategoryDataRepository;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.interactor.CategoryUseCase;
import com.garrivan.domain.interactor.FeedsUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.interactor.ProductListUseCase_Factory;
import com.garrivan.domain.interactor.UnpaidUseCase;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form Dagger generates. The home and new tabs get the api, the category
 * tab a CategoryPresenter, the me tab a MePresenter (product list, like and unpaid-count use cases
 * over the product data module's repository, the feeds use case over the me module's). Nothing is
 * scoped.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  private ApplicationComponent applicationComponent;

  private CategoryModule categoryModule;

  private ProductDataModule productDataModule;

  private MeFragmentModule meFragmentModule;

  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each of these three getters forwards to the app component and throws with its message if the
   * component returns null.
   */
  private AppApi getAppApi() {
    return Preconditions.checkNotNull(applicationComponent.api(), "Cannot return null from a non-@Nullable component method");
  }

  private ThreadExecutor getThreadExecutor() {
    return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
  }

  private PostExecutionThread getPostExecutionThread() {
    return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
  }

  private ProductRepository getProductRepository() {
    // The product data module first provides the data repository, then adapts it into a
    // ProductRepository. Nothing here caches the result, and getMePresenter calls this three
    // times, once per use case.
    return Preconditions.checkNotNull(productDataModule.provideProductRepository(Preconditions.checkNotNull(productDataModule.provideProductDataRepository(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private CategoryPresenter getCategoryPresenter() {
    // A new CategoryDataRepository over the app context is passed through categoryModule, and the
    // resulting use case is wrapped in a new presenter.
    return new CategoryPresenter(new CategoryUseCase(
        Preconditions.checkNotNull(categoryModule.provideCategoryRepository(new CategoryDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"))), "Cannot return null from a non-@Nullable @Provides method"),
        getThreadExecutor(), getPostExecutionThread()));
  }

  private MePresenter getMePresenter() {
    // The arguments follow MePresenter's constructor order: product list, like, feeds and unpaid
    // use cases. Only the feeds use case uses the me module's repository.
    return new MePresenter(
        ProductListUseCase_Factory.newProductListUseCase(getProductRepository(), getThreadExecutor(), getPostExecutionThread()),
        LikeProductUseCase_Factory.newLikeProductUseCase(getProductRepository(), getThreadExecutor(), getPostExecutionThread()),
        new FeedsUseCase(Preconditions.checkNotNull(meFragmentModule.provideFeedsRepository(), "Cannot return null from a non-@Nullable @Provides method"), getThreadExecutor(), getPostExecutionThread()),
        new UnpaidUseCase(getProductRepository(), getThreadExecutor(), getPostExecutionThread()));
  }

  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.categoryModule = builder.categoryModule;
    this.productDataModule = builder.productDataModule;
    // Copies the builder's state, which build has already checked, so none of these fields is
    // null.
    this.meFragmentModule = builder.meFragmentModule;
  }

  @Override
  public void inject(HomeFragment fragment) {
    // A fresh lookup on each inject. The api itself is a singleton of the app component.
    HomeFragment_MembersInjector.injectAppApi(fragment, getAppApi());
  }

  @Override
  public void inject(CategoryFragment fragment) {
    CategoryFragment_MembersInjector.injectPresenter(fragment, getCategoryPresenter());
  }

  @Override
  public void inject(NewFragment fragment) {
    NewFragment_MembersInjector.injectAppApi(fragment, getAppApi());
  }

  @Override
  public void inject(MeFragment fragment) {
    // Each injection builds an entirely new MePresenter with its own use cases.
    MeFragment_MembersInjector.injectMePresenter(fragment, getMePresenter());
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private CategoryModule categoryModule;

    private ProductDataModule productDataModule;

    private MeFragmentModule meFragmentModule;

    private Builder() {
    }

    public MainActivityComponent build() {
      // Only CategoryModule has a default. The product data and me modules and the app component
      // must be set, or build throws IllegalStateException.
      if (categoryModule == null) {
        this.categoryModule = new CategoryModule();
      }
      if (productDataModule == null) {
        throw new IllegalStateException(ProductDataModule.class.getCanonicalName() + " must be set");
      }
      if (meFragmentModule == null) {
        throw new IllegalStateException(MeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder productDataModule(ProductDataModule productDataModule) {
      this.productDataModule = Preconditions.checkNotNull(productDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder shopFragmentModule(ShopFragmentModule shopFragmentModule) {
      // The module is discarded, but null is still rejected.
      Preconditions.checkNotNull(shopFragmentModule);
      return this;
    }

    public Builder meFragmentModule(MeFragmentModule meFragmentModule) {
      this.meFragmentModule = Preconditions.checkNotNull(meFragmentModule);
      return this;
    }
  }
}
