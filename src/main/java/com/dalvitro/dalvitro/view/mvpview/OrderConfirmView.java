/*
 * Callbacks on the order-confirm screen: the confirmed order, related products (isLoadMore marks a
 * further page) and like results.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.OrderConfirmEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.util.List;

public interface OrderConfirmView extends LoadDataView {
    void orderConfirm(OrderConfirmEntity entity);

    void relativeProduct(List<ProductEntity> products, boolean isLoadMore);

    void likeSuccess(boolean isLiked);

    void refreshItem(int position);
}
