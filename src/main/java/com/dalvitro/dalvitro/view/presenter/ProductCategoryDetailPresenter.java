/*
 * Loads and pages a category's products and its filter options. productFilter fetches the filter
 * choices; productWithFilter and productDailyNewWithFilter fetch product pages into the same
 * ProductSubscriber. The caller supplies skip and isLoadMore for every page, so the presenter
 * keeps no paging state. likeProduct toggles the product id in the session wannalist and redraws
 * the row however the request ends, and detachView disposes the four use cases.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.ProductFilterView;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.CategoryDetailUseCase;
import com.garrivan.domain.interactor.DailyNewHomeUseCase;
import com.garrivan.domain.interactor.FilterCategoryUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;

import java.util.List;

import javax.inject.Inject;

public class ProductCategoryDetailPresenter extends MvpBasePresenter<ProductFilterView> {

	/**
	 * The filter and category use cases come through the constructor, while the daily-new and like
	 * use cases are field-injected afterwards.
	 */
	private final CategoryDetailUseCase categoryDetailUseCase;
	private final FilterCategoryUseCase filterUseCase;

	@Inject
	DailyNewHomeUseCase dailyNewHomeUseCase;
	@Inject
	LikeProductUseCase likeProductUseCase;

	@Inject
	public ProductCategoryDetailPresenter(FilterCategoryUseCase filterCategoryUseCase,
			CategoryDetailUseCase categoryDetailUseCase) {
		this.categoryDetailUseCase = categoryDetailUseCase;
		this.filterUseCase = filterCategoryUseCase;
	}

	public void productFilter(String categoryId){
		filterUseCase.executeCanEmitNull(new FilterSubscriber(),
				FilterCategoryUseCase.Params.forIdFilter(categoryId));
	}

	public void productWithFilter(FilterEntity filterSort, int skip, String categoryId, boolean isLoadMore) {
		categoryDetailUseCase.executeCanEmitNull(new ProductSubscriber(isLoadMore),
				CategoryDetailUseCase.Params.forFilter(filterSort, skip, categoryId));
	}

	/**
	 * Shares ProductSubscriber with productWithFilter, so the view receives daily-new pages
	 * through the same products(list, isLoadMore) call.
	 */
	public void productDailyNewWithFilter(int skip, String categoryId, boolean isLoadMore) {
		dailyNewHomeUseCase.executeCanEmitNull(new ProductSubscriber(isLoadMore),
				DailyNewHomeUseCase.Params.forFilter(skip, categoryId));
	}

	public void likeProduct(int position, String productId, boolean increase) {
		likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, productId, increase),
				LikeProductUseCase.Params.forProduct(productId, increase));
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		categoryDetailUseCase.dispose();
		filterUseCase.dispose();
		likeProductUseCase.dispose();
		dailyNewHomeUseCase.dispose();
	}

	/**
	 * Nothing is requested on attach; the view starts each load.
	 */
	@Override
	public void initialize() {}

	/**
	 * The spinner appears only for a first page (isLoadMore false), yet success and error paths
	 * call hideLoading for every page, e.g. a load-more shows no spinner but still hides it.
	 */
	private class ProductSubscriber extends BaseObserver<List<ProductEntity>> {
		private final boolean isLoadMore;

		public ProductSubscriber(boolean isLoadMore) {
			this.isLoadMore = isLoadMore;
		}

		@Override
		protected void onStart() {
			super.onStart();
			if (!isLoadMore)
				getView().showLoading();
		}

		@Override
		protected void onHandleSuccess(List<ProductEntity> products) {
			// A detached view skips both the product update and hideLoading; a null list skips only the update.
			if (getView() == null) return;

			if (products != null) getView().products(products, isLoadMore);
			getView().hideLoading();
		}

		@Override
		protected void onNetWorkError(Throwable e) {
			super.onNetWorkError(e);
			if (getView() == null) return;

			getView().hideLoading();
			getView().showError(getView().context().getString(R.string.net_unavailable));
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			super.handleServerError(apiException);
			getView().showError(apiException.result);
			getView().hideLoading();
		}
	}
	private class FilterSubscriber extends BaseObserver<FilterEntity> {

		@Override
		protected void onHandleSuccess(FilterEntity t) {
			getView().filter(t);
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			super.handleServerError(apiException);
			getView().showError(apiException.result);
		}

		@Override
		protected void onNetWorkError(Throwable e) {
			super.onNetWorkError(e);
			getView().showError(getView().context().getString(R.string.net_unavailable));
		}
	}

	/**
	 * Unlike the order presenters, success also redraws the row, and completion calls
	 * likeProduct(isSave) instead of likeSuccess.
	 */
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
			// Membership flips regardless of isSave: a present id is removed, an absent one is
			// added.
			if (BaseApplication.mSession.allWannalistIds.contains(id)) {
				BaseApplication.mSession.allWannalistIds.remove(id);
			} else {
				BaseApplication.mSession.allWannalistIds.add(id);
			}
			getView().refreshItem(position);
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			super.handleServerError(apiException);
			getView().showError(apiException.result);
			getView().refreshItem(position);
		}

		@Override
		protected void onNetWorkError(Throwable e) {
			super.onNetWorkError(e);
			getView().showError(getView().context().getString(R.string.net_unavailable));
			getView().refreshItem(position);
		}

		@Override
		public void onComplete() {
			super.onComplete();
			getView().likeProduct(isSave);
		}

	}

}
