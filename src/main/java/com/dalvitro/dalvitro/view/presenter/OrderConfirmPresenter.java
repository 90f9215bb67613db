/*
 * Drives the order-confirmation screen. initialize reads the transaction id from the hosting
 * activity and requests the confirmation. On success, the confirmation subscriber stores the order
 * id and requests the first page of related products for that order, so relativeProduct depends on
 * a confirmation having arrived. Each related-product page adds its size to the shared skip
 * offset, which the next request sends. Like toggles flip the product id in the session-wide
 * wannalist set, and detachView disposes all three use cases.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment;
import com.dalvitro.dalvitro.view.mvpview.OrderConfirmView;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.OrderConfirmUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;

import java.util.List;

import javax.inject.Inject;

public class OrderConfirmPresenter extends MvpBasePresenter<OrderConfirmView> {
	private ProductListUseCase productListUseCase;
	private OrderConfirmUseCase orderConfirmUseCase;
	/**
	 * Set by field injection after the constructor runs, unlike the two constructor use cases, so
	 * saveProduct and detachView rely on members injection having happened.
	 */
	@Inject
	LikeProductUseCase likeProductUseCase;

	/**
	 * Offset of related products received so far; it starts at 0 and grows per page, e.g. pages of
	 * 20 and 20 make the next request send skip 40.
	 */
	private int skip;

	private String transactionId;
	/**
	 * Filled only from a confirmation response whose id is non-null; relativeProduct sends
	 * whatever value it holds.
	 */
	private String orderId;

	@Inject
	public OrderConfirmPresenter(
			ProductListUseCase productListUseCase,
			OrderConfirmUseCase orderConfirmUseCase) {
		this.productListUseCase = productListUseCase;
		this.orderConfirmUseCase = orderConfirmUseCase;
	}

	@Override
	public void initialize() {
		// The cast requires the attached view to be an OrderConfirmActivity; any other view
		// implementation throws ClassCastException here.
		transactionId = ((OrderConfirmActivity) getView()).getTransactionId();
		orderConfirmUseCase.executeCanEmitNull(new OrderConfirmSubscriber(),
				OrderConfirmUseCase.Params.forID(transactionId));
	}

	/**
	 * increase goes to the use case and is kept as isSave for likeSuccess; position lets the view
	 * redraw that row when the request fails.
	 */
	public void saveProduct(int position, String productId, boolean increase) {
		likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, productId, increase),
				LikeProductUseCase.Params.forProduct(productId, increase));
	}

	/**
	 * The confirmation success path calls this with false for the first page; later calls pass
	 * true and continue from the current skip.
	 */
	public void relativeProduct (boolean isLoadMore) {
		productListUseCase.execute(new OrderLikeProduct(isLoadMore),
				ProductListUseCase.Params.OrderRelativeProduct(orderId, skip));
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		likeProductUseCase.dispose();
		productListUseCase.dispose();
		orderConfirmUseCase.dispose();
	}


	/**
	 * A non-null bag is handed to BagDataMapper with a false flag, while a null bag resets the
	 * session cart count to 0.
	 */
	private class BagDetailSubscriber extends BaseObserver<BagEntity> {
		@Override
		protected void onStart() {
			super.onStart();
			if (getView() != null)
				getView().showLoading();
		}

		@Override
		protected void onHandleSuccess(BagEntity t) {

			if (t != null){
				BagDataMapper.mapper(t, false);
			}else {
				BaseApplication.mSession.shoppingCartItemCount = 0;
			}


		}

		@Override
		public void onComplete() {
			super.onComplete();
			getView().hideLoading();
		}


		@Override
		protected void onNetWorkError(Throwable e) {
			super.onNetWorkError(e);
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			super.handleServerError(apiException);
			getView().hideLoading();
			((ShoppingCartFragment) getView()).showErrorDialog(apiException.result, "");
		}
	}

	private class OrderConfirmSubscriber extends BaseObserver<OrderConfirmEntity> {

		@Override
		protected void onStart() {
			super.onStart();
			getView().showLoading();
		}

		@Override
		protected void onHandleSuccess(OrderConfirmEntity t) {
			// The view receives the entity before the null check, so orderConfirm must cope with
			// null; a null entity stops here and no related products are requested.
			getView().orderConfirm(t);
			if (t == null) return ;
			// A null id keeps any earlier orderId, and related products are still requested with
			// it.
			if (t.id != null) {
				orderId = t.id;
			}
			relativeProduct(false);
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			super.handleServerError(apiException);
			getView().showError(apiException.result);
		}

		@Override
		public void onComplete() {
			super.onComplete();
			getView().hideLoading();
		}

	}

	/**
	 * Passes each page, even a null one, to the view, but only a non-null page advances skip.
	 */
	private  class OrderLikeProduct extends DefaultObserver<List<ProductEntity>> {

		private boolean isLoadMore;

		public OrderLikeProduct( boolean isLoadMore) {
			this.isLoadMore = isLoadMore;
		}

		@Override
		public void onNext(List<ProductEntity> homeEntities) {
			super.onNext(homeEntities);
			((OrderConfirmView)getView()).relativeProduct(homeEntities, isLoadMore);
			if (homeEntities != null) {
				skip += homeEntities.size();
			}
		}

		@Override
		public void onComplete() {
			super.onComplete();
			getView().hideLoading();
		}

		@Override
		public void onError(Throwable exception) {
			super.onError(exception);
		}
	}

	private class LikeSubscriber extends BaseObserver {

		private final int position;
		private final String id;
		private final boolean isSave;

		public LikeSubscriber(int position, String productId, boolean isSave) {
			this.position = position;
			this.id = productId;
			this.isSave = isSave;
		}

		@Override
		protected void onHandleSuccess(Object o) {
			// Success flips membership whatever isSave says: an id already in the set is removed,
			// an absent one is added.
			if (BaseApplication.mSession.allWannalistIds.contains(id)) {
				BaseApplication.mSession.allWannalistIds.remove(id);
			} else {
				BaseApplication.mSession.allWannalistIds.add(id);
			}
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			super.handleServerError(apiException);
			// On failure the row at position is redrawn so it shows the unchanged wannalist state.
			OrderConfirmPresenter.this.getView().showError(apiException.result);
			OrderConfirmPresenter.this.getView().refreshItem(position);
		}

		@Override
		public void onComplete() {
			super.onComplete();
			OrderConfirmPresenter.this.getView().likeSuccess(isSave);
		}

		@Override
		protected void onNetWorkError(Throwable e) {
			super.onNetWorkError(e);
			OrderConfirmPresenter.this.getView().showError(OrderConfirmPresenter.this.getView().context().getString(R.string.net_unavailable));
			OrderConfirmPresenter.this.getView().refreshItem(position);
		}


	}

}
