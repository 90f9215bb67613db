/*
 * Callbacks on the order-detail screen, plus getOrderId and getTransactionId, through which a
 * presenter reads which order to load.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;

import java.util.List;

public interface OrderDetailView extends LoadDataView {
    String getOrderId();

    String getTransactionId();

    void orderDetail(OrderHistoryEntity entity);

    void orderLogistics(String url, boolean again);

    void orderRetrun(ReturnOrderV2Entity entity);

    void lastMessage(OrderTicket ticket);

    /**
     * isLoadMore is true when products is a further page rather than the first.
     */
    void relativeProduct(List<ProductEntity> products, boolean isLoadMore);

    void likeSuccess(boolean isLiked);

    void refreshItem(int position);
}
