/*
 * Injects the order confirmation screen with a presenter built from product list and order
 * confirmation use cases, plus a like use case set as a member afterwards. The repositories are
 * created over the app context and passed through OrderModule's provide methods. Both OrderModule
 * and the app component are required, and nothing is scoped.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideOrderRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.OrderConfirmPresenter;
import com.dalvitro.dalvitro.view.presenter.OrderConfirmPresenter_MembersInjector;
import com.dalvitro.data.repository.OrderDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.interactor.OrderConfirmUseCase;
import com.garrivan.domain.interactor.OrderConfirmUseCase_Factory;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.ProductListUseCase_Factory;
import com.garrivan.domain.repository.OrderRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of the generated components: the order confirmation's presenter with
 * its product list, order confirmation and like use cases.
 */
public final class DaggerOrderConfirmComponent implements OrderConfirmComponent {
  private ApplicationComponent applicationComponent;

  private OrderModule orderModule;

  private DaggerOrderConfirmComponent(Builder builder) {
    // Copies the builder's already-checked fields directly; unlike the other components, there is
    // no initialize step.
    this.orderModule = builder.orderModule;
    this.applicationComponent = builder.applicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProductRepository getProductRepository() {
    // A new ProductDataRepository over the app context is created on each call and passed through
    // the module's generated proxy. A null context or a null module result throws.
    return Preconditions.checkNotNull(OrderModule_ProvideProductRepositoryFactory.proxyProvideProductRepository(orderModule, new ProductDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"))), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OrderRepository getOrderRepository() {
    // Builds the order repository the same way, from a new OrderDataRepository over the app
    // context.
    return Preconditions.checkNotNull(OrderModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(orderModule, new OrderDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"))), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each of these use-case getters calls its repository getter again, so the product list and like
   * use cases end up with separate product repositories.
   */
  private ProductListUseCase getProductListUseCase() {
    return ProductListUseCase_Factory.newProductListUseCase(getProductRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderConfirmUseCase getOrderConfirmUseCase() {
    return OrderConfirmUseCase_Factory.newOrderConfirmUseCase(getOrderRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private LikeProductUseCase getLikeProductUseCase() {
    return LikeProductUseCase_Factory.newLikeProductUseCase(getProductRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderConfirmPresenter getOrderConfirmPresenter() {
    // The presenter is constructed first, and the like use case is set afterwards. It is therefore
    // still unset while the presenter's constructor runs.
    OrderConfirmPresenter instance = new OrderConfirmPresenter(getProductListUseCase(), getOrderConfirmUseCase());
    OrderConfirmPresenter_MembersInjector.injectLikeProductUseCase(instance, getLikeProductUseCase());
    return instance;
  }

  @Override
  public void inject(OrderConfirmActivity activity) {
    // Each inject call hands the activity a brand-new presenter graph.
    OrderConfirmActivity_MembersInjector.injectOrderConfirmPresenter(activity, getOrderConfirmPresenter());
  }

  public static final class Builder {
    private OrderModule orderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public OrderConfirmComponent build() {
      // Neither OrderModule nor the app component has a default, so both must be set before build.
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderConfirmComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
