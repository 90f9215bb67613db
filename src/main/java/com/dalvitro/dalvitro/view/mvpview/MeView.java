/*
 * Callbacks MePresenter makes on the Me tab; in mayLikeProduct, isAdd is true when products is a
 * further page to append.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.util.List;

public interface MeView extends LoadDataView {
    void mayLikeProduct(List<ProductEntity> products, boolean isAdd);

    void refreshItem(int position);

    void likeSuccess(boolean isLike, int position);

    void getUnpaid(int count);

    void feeds(FeedsEntity feeds);

    void refresh(int position);
}
