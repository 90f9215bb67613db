/*
 * Callbacks CategoryPresenter makes on the category screen: the tree, the failure, loading and
 * retry state, and a Context for string resources; after a failure it calls onError and then
 * showError.
 */
package com.dalvitro.dalvitro.view.mvpview;

import android.content.Context;

import com.garrivan.domain.entity.CategoryEntity;

import java.util.List;

/**
 * The category tab as CategoryPresenter sees it.
 */
public interface CategoryView {

    /** The category tree of the current website. */
    void categories(List<CategoryEntity> result);

    /** The load failed. */
    void onError();

    void showError(String message);

    void showLoading();

    void hideLoading();

    void showRetry();

    void hideRetry();

    Context context();
}
