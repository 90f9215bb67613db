/*
 * Injects an OrderDetailPresenter into the order list fragment and the return order list fragment,
 * wiring the presenter the same way as the order detail component. For each injection, a presenter
 * is constructed with a ProductListUseCase and then given ticket, like, order detail and logistics
 * use cases. Each of those is built from a repository plus the application component's thread
 * executor and post-execution thread. Repositories come from OrderModule provider methods applied
 * to data repositories made from the application context. Unlike the detail component it sets no
 * api, and the Builder requires both OrderModule and ApplicationComponent.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ApiModule;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideOrderRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideTicketRepositoryFactory;
import com.dalvitro.dalvitro.view.fragment.OrderListFragment;
import com.dalvitro.dalvitro.view.fragment.OrderListFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.ReturnOrderListFragment;
import com.dalvitro.dalvitro.view.fragment.ReturnOrderListFragment_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter_MembersInjector;
import com.dalvitro.data.repository.OrderDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.dalvitro.data.repository.TicketDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.interactor.OrderDetailUseCase;
import com.garrivan.domain.interactor.OrderDetailUseCase_Factory;
import com.garrivan.domain.interactor.OrderLogisticsUseCase;
import com.garrivan.domain.interactor.OrderLogisticsUseCase_Factory;
import com.garrivan.domain.interactor.OrderTicketUseCase;
import com.garrivan.domain.interactor.OrderTicketUseCase_Factory;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.ProductListUseCase_Factory;
import com.garrivan.domain.repository.OrderRepository;
import com.garrivan.domain.repository.ProductRepository;
import com.garrivan.domain.repository.TicketRepository;

import dagger.internal.Preconditions;

public final class DaggerOrdersActivityComponent implements OrdersActivityComponent {
  /**
   * Read on every injection for context, executor and post-execution thread. build() ensures it is
   * set before any getter can run.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Receiver passed to the product, ticket and order repository providers.
   */
  private OrderModule orderModule;

  private DaggerOrdersActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call wraps the application context in a new data repository. A null context triggers
   * NullPointerException with the component-method message.
   */
  private ProductDataRepository getProductDataRepository() {
    return new ProductDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProductRepository getProductRepository() {
    return Preconditions.checkNotNull(OrderModule_ProvideProductRepositoryFactory.proxyProvideProductRepository(orderModule, getProductDataRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every use case factory here takes the same three arguments: the repository first, then the
   * executor, then the post-execution thread. Each is null-checked on every call.
   */
  private ProductListUseCase getProductListUseCase() {
    return ProductListUseCase_Factory.newProductListUseCase(getProductRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private TicketDataRepository getTicketDataRepository() {
    return new TicketDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a ticket repository chain that only the ticket use case consumes.
   */
  private TicketRepository getTicketRepository() {
    return Preconditions.checkNotNull(OrderModule_ProvideTicketRepositoryFactory.proxyProvideTicketRepository(orderModule, getTicketDataRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OrderTicketUseCase getOrderTicketUseCase() {
    return OrderTicketUseCase_Factory.newOrderTicketUseCase(getTicketRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private LikeProductUseCase getLikeProductUseCase() {
    return LikeProductUseCase_Factory.newLikeProductUseCase(getProductRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderDataRepository getOrderDataRepository() {
    return new OrderDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by both the detail and the logistics use case getters, each time producing a separate
   * OrderDataRepository.
   */
  private OrderRepository getOrderRepository() {
    return Preconditions.checkNotNull(OrderModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(orderModule, getOrderDataRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OrderDetailUseCase getOrderDetailUseCase() {
    return OrderDetailUseCase_Factory.newOrderDetailUseCase(getOrderRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderLogisticsUseCase getOrderLogisticsUseCase() {
    return OrderLogisticsUseCase_Factory.newOrderLogisticsUseCase(getOrderRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Construction and member injection happen together, so callers never see a presenter that still
   * lacks its four later-set use cases.
   */
  private OrderDetailPresenter getOrderDetailPresenter() {
    return injectOrderDetailPresenter(OrderDetailPresenter_Factory.newOrderDetailPresenter(getProductListUseCase()));
  }

  /**
   * Runs once from the constructor, so later changes to the builder do not reach this component.
   */
  private void initialize(final Builder builder) {
    this.orderModule = builder.orderModule;
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Both fragment types receive the same kind of presenter but not the same instance, because each
   * call builds a new one.
   */
  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  @Override
  public void inject(ReturnOrderListFragment fragment) {
    injectReturnOrderListFragment(fragment);
  }

  /**
   * Mutates and returns the passed presenter. The order of the four setter calls is the order in
   * which their repository chains are built.
   */
  private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
    OrderDetailPresenter_MembersInjector.injectOrderTicketUseCase(instance, getOrderTicketUseCase());
    OrderDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, getLikeProductUseCase());
    OrderDetailPresenter_MembersInjector.injectDetailUseCase(instance, getOrderDetailUseCase());
    OrderDetailPresenter_MembersInjector.injectOrderLogisticsUseCase(instance, getOrderLogisticsUseCase());
    return instance;
  }

  /**
   * When one component injects two fragments, getOrderDetailPresenter runs twice and the fragments
   * hold two distinct presenters.
   */
  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    OrderListFragment_MembersInjector.injectOrderDetailPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  private ReturnOrderListFragment injectReturnOrderListFragment(ReturnOrderListFragment instance) {
    ReturnOrderListFragment_MembersInjector.injectOrderDetailPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private OrderModule orderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public OrdersActivityComponent build() {
      // Both requirements are checked in order, OrderModule first. An IllegalStateException names
      // the missing type by its canonical name.
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrdersActivityComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // Rejects null with NullPointerException, then discards the argument.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Stores the component after a null check. Calling it twice keeps the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
