/*
 * Builds the product page's presenter from a ProductDataModule and an ApplicationComponent, and
 * the builder must receive both. initialize turns them into three providers: repository, thread
 * executor and post-execution thread. It hands the same three to each use case factory and passes
 * those factories to the presenter factory. Nothing is resolved until inject runs, so a null from
 * the module or the application component shows up as a NullPointerException during injection, not
 * at build.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter;
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter_Factory;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.interactor.GetCouponMsgUseCase_Factory;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.interactor.ProductBuyUseCase_Factory;
import com.garrivan.domain.interactor.ProductClothesUserCase_Factory;
import com.garrivan.domain.interactor.ProductDetailsUseCase_Factory;
import com.garrivan.domain.interactor.ProductFirstOderUseCase_Factory;
import com.garrivan.domain.interactor.ProductKlarnaUseCase_Factory;
import com.garrivan.domain.interactor.ProductListUseCase_Factory;
import com.garrivan.domain.interactor.ProductShareToUseCase_Factory;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates. Gives the product page its presenter: nine use
 * cases over one product repository on the module's context each; nothing is scoped.
 */
public final class DaggerProductDetailComponent implements ProductDetailComponent {
  /**
   * Each get() calls the module twice: first for its data repository, then to wrap it as a
   * ProductRepository.
   */
  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The only provider that inject reads; the other three are reached only through it.
   */
  private Provider<ProductDetailPresenter> productDetailPresenterProvider;

  private DaggerProductDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Kept in final locals so the lambdas below capture the module and component themselves; the
    // builder is not stored anywhere in this class.
    final ProductDataModule productDataModule = builder.productDataModule;
    final ApplicationComponent applicationComponent = builder.applicationComponent;
    this.productRepositoryProvider = () -> Preconditions.checkNotNull(productDataModule.provideProductRepository(Preconditions.checkNotNull(productDataModule.provideProductDataRepository(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    // The application component is asked again on every get(), not once here.
    this.threadExecutorProvider = () -> Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    this.postExecutionThreadProvider = () -> Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    // Every factory takes the repository, thread executor and post-execution thread in that order,
    // and all nine share the same three providers. The order of the nine arguments decides which
    // use case fills which presenter parameter.
    this.productDetailPresenterProvider = ProductDetailPresenter_Factory.create(
        ProductDetailsUseCase_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider),
        ProductListUseCase_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider),
        ProductBuyUseCase_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider),
        ProductFirstOderUseCase_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider),
        ProductKlarnaUseCase_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider),
        ProductClothesUserCase_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider),
        LikeProductUseCase_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider),
        ProductShareToUseCase_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider),
        GetCouponMsgUseCase_Factory.create(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
  }

  // The target is a Kotlin lateinit property, whose backing field is public.
  @Override
  public void inject(ProductActivity activity) {
    // get() runs on every inject and nothing here caches the result, so injecting the same
    // activity again replaces its field.
    activity.productDetailPresenter = productDetailPresenterProvider.get();
  }

  public static final class Builder {
    private ProductDataModule productDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is checked before the application component, so when both are missing the message
     * names ProductDataModule.
     */
    public ProductDetailComponent build() {
      if (productDataModule == null) {
        throw new IllegalStateException(ProductDataModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when both fields are set, which initialize relies on because its lambdas do
      // not check them.
      return new DaggerProductDetailComponent(this);
    }

    /**
     * A null module throws here through checkNotNull, before build() is ever called.
     */
    public Builder productDataModule(ProductDataModule productDataModule) {
      this.productDataModule = Preconditions.checkNotNull(productDataModule);
      return this;
    }

    /**
     * The same immediate null check applies; calling either setter twice keeps the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
