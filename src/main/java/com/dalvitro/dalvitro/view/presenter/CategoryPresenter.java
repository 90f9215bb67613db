/*
 * Runs CategoryUseCase once per initialize and routes its outcome to the weakly held view:
 * showLoading at the start, then either hideLoading and the tree, or onError followed by a
 * message. Every callback first checks getView(), because the request can finish after detachView.
 * detachView also disposes the use case.
 */
package com.dalvitro.dalvitro.view.presenter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.mvpview.CategoryView;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.CategoryUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the category tree for the category tab (CategoryFragment).
 */
public class CategoryPresenter extends MvpBasePresenter<CategoryView> {

	private final CategoryUseCase categoryUseCase;

	@Inject
	public CategoryPresenter(CategoryUseCase categoryUseCase) {
		this.categoryUseCase = categoryUseCase;
	}

	/**
	 * Requests the tree of the current website; the view gets it through categories().
	 */
	@Override
	public void initialize() {
		categoryUseCase.executeCanEmitNull(new CategorySubscriber(), null);
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		// Disposing after the view reference is cleared means any callback still delivered sees a
		// null view and returns.
		categoryUseCase.dispose();
	}

	private class CategorySubscriber extends BaseObserver<List<CategoryEntity>> {

		@Override
		protected void onStart() {
			super.onStart();
			if (getView() != null) getView().showLoading();
		}

		@Override
		protected void onHandleSuccess(List<CategoryEntity> categories) {
			if (getView() == null) return;
			getView().hideLoading();
			getView().categories(categories);
		}

		@Override
		protected void onNetWorkError(Throwable e) {
			super.onNetWorkError(e);
			if (getView() == null) return;
			getView().onError();
			// A network failure shows the net_unavailable string; a server error shows
			// apiException.result instead.
			getView().showError(getView().context().getString(R.string.net_unavailable));
		}

		@Override
		protected void handleServerError(ApiException apiException) {
			super.handleServerError(apiException);
			if (getView() == null) return;
			getView().onError();
			getView().showError(apiException.result);
		}
	}
}
