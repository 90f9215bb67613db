/*
 * Presenters call these on any loading screen, and context() is how they resolve strings such as
 * net_unavailable.
 */
package com.dalvitro.dalvitro.view.mvpview;

import android.content.Context;

/**
 * A screen that loads data: the loading, retry and error states every presenter drives.
 */
public interface LoadDataView {
    void showLoading();

    void hideLoading();

    void showRetry();

    void hideRetry();

    void showError(String message);

    Context context();
}
