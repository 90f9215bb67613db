/*
 * Builds and injects the objects an order detail activity needs. Each inject call creates an
 * OrderDetailPresenter from a ProductListUseCase, then sets four more use cases on it: ticket,
 * like, order detail and logistics. Finally the activity receives that presenter plus the
 * application component's api. Every use case is built from a repository, the application
 * component's thread executor and its post-execution thread. Repositories come from OrderModule
 * provider methods fed with data repositories made from the application context. Builder.build()
 * requires both OrderModule and ApplicationComponent, and no instance is kept between calls.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.ActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideOrderRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideTicketRepositoryFactory;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity_MembersInjector;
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

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  /**
   * Source of context, threadExecutor, postExecutionThread and api for every object built here. It
   * is set only through initialize.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Receiver for the provider proxies that map each data repository to its domain repository type.
   */
  private OrderModule orderModule;

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProductDataRepository getProductDataRepository() {
    return new ProductDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds a new ProductDataRepository through the module's provider, and a null result from the
   * provider throws NullPointerException rather than reaching a use case. It is called once for
   * the list use case and once for the like use case, so the two hold separate repository objects.
   */
  private ProductRepository getProductRepository() {
    return Preconditions.checkNotNull(OrderModule_ProvideProductRepositoryFactory.proxyProvideProductRepository(orderModule, getProductDataRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The executor and post-execution thread are fetched and null-checked again on each call, so a
   * use case is built only when both are present.
   */
  private ProductListUseCase getProductListUseCase() {
    return ProductListUseCase_Factory.newProductListUseCase(getProductRepository(), Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private TicketDataRepository getTicketDataRepository() {
    return new TicketDataRepository(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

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
   * Feeds both the detail and the logistics use cases, but each of those calls it separately and
   * receives its own OrderRepository.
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
   * The constructor takes only the product list use case. The other four use cases are set
   * afterwards by injectOrderDetailPresenter, so the presenter is fully wired only once that
   * returns.
   */
  private OrderDetailPresenter getOrderDetailPresenter() {
    return injectOrderDetailPresenter(OrderDetailPresenter_Factory.newOrderDetailPresenter(getProductListUseCase()));
  }

  /**
   * Copies references only. build() has already rejected a missing module or application
   * component, so both fields are non-null afterwards.
   */
  private void initialize(final Builder builder) {
    this.orderModule = builder.orderModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  /**
   * Sets the four use cases on the given presenter and returns the same object. Each getter builds
   * a fresh repository chain for its use case.
   */
  private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
    OrderDetailPresenter_MembersInjector.injectOrderTicketUseCase(instance, getOrderTicketUseCase());
    OrderDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, getLikeProductUseCase());
    OrderDetailPresenter_MembersInjector.injectDetailUseCase(instance, getOrderDetailUseCase());
    OrderDetailPresenter_MembersInjector.injectOrderLogisticsUseCase(instance, getOrderLogisticsUseCase());
    return instance;
  }

  /**
   * A fresh presenter is built for each injected activity, so two activities injected by the same
   * component never share a presenter. The api is checked for null before being set.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    OrderDetailActivity_MembersInjector.injectOrderDetailPresenter(instance, getOrderDetailPresenter());
    OrderDetailActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(applicationComponent.api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private OrderModule orderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public OrderDetailComponent build() {
      // Checked before applicationComponent, so when both are missing the message names
      // OrderModule.
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Only rejects null; the module is not stored.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required, because build() throws IllegalStateException without it. Null is rejected at once
     * with NullPointerException.
     */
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
