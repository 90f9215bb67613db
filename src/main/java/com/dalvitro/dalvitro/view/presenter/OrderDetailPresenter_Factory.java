/*
 * Dagger factory for OrderDetailPresenter. get calls the constructor with the product-list use
 * case, then sets the four field-injected use cases through the members injector, asking each
 * provider once per call. create only wraps the five providers. newOrderDetailPresenter runs the
 * constructor alone.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.OrderDetailUseCase;
import com.garrivan.domain.interactor.OrderLogisticsUseCase;
import com.garrivan.domain.interactor.OrderTicketUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  /**
   * One provider per dependency; the first feeds the constructor, the other four feed field
   * injection.
   */
  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<OrderTicketUseCase> orderTicketUseCaseProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  private final Provider<OrderDetailUseCase> detailUseCaseProvider;

  private final Provider<OrderLogisticsUseCase> orderLogisticsUseCaseProvider;

  public OrderDetailPresenter_Factory(
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<OrderTicketUseCase> orderTicketUseCaseProvider,
      Provider<LikeProductUseCase> likeProductUseCaseProvider,
      Provider<OrderDetailUseCase> detailUseCaseProvider,
      Provider<OrderLogisticsUseCase> orderLogisticsUseCaseProvider) {  
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.orderTicketUseCaseProvider = orderTicketUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.orderLogisticsUseCaseProvider = orderLogisticsUseCaseProvider;
  }

  /**
   * Constructor first, then the field injections; the presenter's request methods and detachView
   * use those fields, so the instance is complete only after all four inject calls.
   */
  @Override
  public OrderDetailPresenter get() {    OrderDetailPresenter instance =
        new OrderDetailPresenter(productListUseCaseProvider.get());
        OrderDetailPresenter_MembersInjector.injectOrderTicketUseCase(instance, orderTicketUseCaseProvider.get());
        OrderDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
        OrderDetailPresenter_MembersInjector.injectDetailUseCase(instance, detailUseCaseProvider.get());
        OrderDetailPresenter_MembersInjector.injectOrderLogisticsUseCase(instance, orderLogisticsUseCaseProvider.get());
    return instance;
  }

  public static Factory<OrderDetailPresenter> create(
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<OrderTicketUseCase> orderTicketUseCaseProvider,
      Provider<LikeProductUseCase> likeProductUseCaseProvider,
      Provider<OrderDetailUseCase> detailUseCaseProvider,
      Provider<OrderLogisticsUseCase> orderLogisticsUseCaseProvider) {  
    return new OrderDetailPresenter_Factory(
        productListUseCaseProvider, orderTicketUseCaseProvider, likeProductUseCaseProvider, detailUseCaseProvider, orderLogisticsUseCaseProvider);
  }

  /**
   * Proxies to call a constructor annotated {@literal @}{@link javax.inject.Inject} with no members injection.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(ProductListUseCase productListUseCase) {  
    // The four field use cases stay null here; the caller must inject them before the presenter's
    // request methods or detachView use them.
    return new OrderDetailPresenter(productListUseCase);
  }
}
