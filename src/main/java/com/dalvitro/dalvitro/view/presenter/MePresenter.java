/*
 * Coordinates four use cases for the Me tab and reports each result to the weakly held MeView,
 * dropping the result when the view is gone. The feed and unpaid requests run only for a signed-in
 * session. The two product grids share one ProductListUseCase and differ by the offset each one
 * advances, wishSkip or relativeSkip. A first-page call resets that offset and each delivered page
 * grows it. A successful like also updates the session's allWannalistIds.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.MeView;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.FeedsUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.UnpaidUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the Me tab (MeFragment): the header's feed summary and unpaid-order badge, the
 * wish-list and "you may also like" grids page by page, and un/liking a product of the grid.
 */
public class MePresenter extends MvpBasePresenter<MeView> {

	private final FeedsUseCase feedsUseCase;
	private final UnpaidUseCase unpaidUseCase;
	private final ProductListUseCase productListUseCase;
	private final LikeProductUseCase likeProductUseCase;
	/** Offsets of the next page of each grid; a first-page request starts again at 0. */
	private int wishSkip;
	private int relativeSkip;

	@Inject
	public MePresenter(ProductListUseCase productListUseCase, LikeProductUseCase likeProductUseCase,
			FeedsUseCase feedsUseCase, UnpaidUseCase unpaidUseCase) {
		this.feedsUseCase = feedsUseCase;
		this.unpaidUseCase = unpaidUseCase;
		this.productListUseCase = productListUseCase;
		this.likeProductUseCase = likeProductUseCase;
	}

	/**
	 * Loads the signed-in customer's feed summary; the view gets it through feeds().
	 */
	@Override
	public void initialize() {
		// Without a login there is no customer id to ask for, so nothing is requested and feeds()
		// is never called.
		if (!BaseApplication.mSession.hasLogin()) return;
		feedsUseCase.executeCanEmitNull(new FeedsSubscriber(),
				FeedsUseCase.Params.forCustomer(BaseApplication.mSession.customer.id));
	}

	/**
	 * Loads the number of unpaid orders; the view gets it through getUnpaid(int).
	 */
	public void getUnpaid() {
		if (!BaseApplication.mSession.hasLogin()) return;
		unpaidUseCase.executeCanEmitNull(new UnpaidSubscriber(), null);
	}

	/**
	 * The first page of the wish list, or with loadMore the page after those already delivered.
	 */
	public void wishList(boolean loadMore) {
		// Resetting before the params are built makes a refresh ask from offset 0, while a
		// load-more asks from the count already received.
		if (!loadMore) wishSkip = 0;
		// Reads the session customer's id directly, so this expects a signed-in session.
		productListUseCase.execute(new ProductsSubscriber(true, loadMore),
				ProductListUseCase.Params.wishList(wishSkip, BaseApplication.mSession.customer.id));
	}

	/**
	 * The first page of the "you may also like" products, or with loadMore the next page.
	 */
	public void relativeProduct(boolean loadMore) {
		if (!loadMore) relativeSkip = 0;
		productListUseCase.execute(new ProductsSubscriber(false, loadMore),
				ProductListUseCase.Params.meRelativeProduct(relativeSkip));
	}

	/**
	 * like true adds the product to the wish list, false removes it (and its row from the grid).
	 */
	public void saveProduct(int position, String id, boolean like) {
		// The subscriber keeps position, id and like, so the result can update the right row and
		// the session's id set.
		likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, id, like),
				LikeProductUseCase.Params.forProduct(id, like));
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		// Each use case is disposed only after the view is cleared, so a result that still arrives
		// finds getView() null.
		feedsUseCase.dispose();
		unpaidUseCase.dispose();
		productListUseCase.dispose();
		likeProductUseCase.dispose();
	}

	/**
	 * Shared network-failure message for all subscribers, read through the view's Context.
	 */
	private void showNetError() {
		if (getView() == null) return;
		getView().showError(getView().context().getString(R.string.net_unavailable));
	}

	private class FeedsSubscriber extends BaseObserver<FeedsEntity> {
		@Override
		protected void onHandleSuccess(FeedsEntity feeds) {
			// A null summary leaves the header as it is.
			if (feeds == null || getView() == null) return;
			getView().feeds(feeds);
		}

		@Override
		protected void onNetWorkError(Throwable e) {
			showNetError();
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			if (getView() != null) getView().showError(apiException.result);
		}
	}

	private class UnpaidSubscriber extends BaseObserver<Object> {
		@Override
		protected void onHandleSuccess(Object count) {
			// The count arrives untyped (a JSON number, e.g. 2.0).
			if (!(count instanceof Number) || getView() == null) return;
			// intValue truncates, so 2.0 gives a badge of 2.
			getView().getUnpaid(((Number) count).intValue());
		}
	}

	private class ProductsSubscriber extends DefaultObserver<List<ProductEntity>> {
		private final boolean isWishList;
		private final boolean loadMore;

		ProductsSubscriber(boolean isWishList, boolean loadMore) {
			this.isWishList = isWishList;
			this.loadMore = loadMore;
		}

		/**
		 * One class serves both grids, and isWishList picks which offset to advance. For example,
		 * a first wish page of 20 moves wishSkip from 0 to 20, so the next wishList(true) asks
		 * from 20; an empty page leaves the offset unchanged.
		 */
		@Override
		public void onNext(List<ProductEntity> products) {
			// The next page starts after the products received so far.
			if (isWishList) wishSkip += products.size();
			else relativeSkip += products.size();
			if (getView() != null) getView().mayLikeProduct(products, loadMore);
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			// An ApiException gets no network message here, so a server refusal is not reported as
			// lost connectivity.
			if (!(e instanceof ApiException)) showNetError();
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			if (getView() != null) getView().showError(apiException.result);
		}
	}

	private class LikeSubscriber extends BaseObserver<Object> {
		private final int position;
		private final String id;
		private final boolean like;

		LikeSubscriber(int position, String id, boolean like) {
			this.position = position;
			this.id = id;
			this.like = like;
		}

		@Override
		protected void onHandleSuccess(Object o) {
			// The session's id set is updated before the view check, so it matches the server even
			// if the screen has closed.
			if (like) BaseApplication.mSession.allWannalistIds.add(id);
			else BaseApplication.mSession.allWannalistIds.remove(id);
			if (getView() == null) return;
			getView().likeSuccess(like, position);
			// Only an unlike asks the view to refresh the row's position, after likeSuccess has
			// reported the change.
			if (!like) getView().refresh(position);
		}

		@Override
		protected void onNetWorkError(Throwable e) {
			showNetError();
			// On failure the session set is left as it was and the row at position is redrawn.
			if (getView() != null) getView().refreshItem(position);
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			if (getView() == null) return;
			getView().showError(apiException.result);
			getView().refreshItem(position);
		}
	}
}
