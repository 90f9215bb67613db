/*
 * Callbacks on the product-detail screen: the product, comments, outfit, related products, like
 * and purchase state, the payment module and the coupon message; getProductId tells a presenter
 * which product to load.
 */
package com.dalvitro.dalvitro.view.mvpview;

import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.util.List;

public interface ProductDetailView extends LoadDataView {
    String getProductId();

    void productDetail(ProductDetailEntity entity);

    void productComments(ProductCommentEntity comments);

    /** The outfit's main image (a CollectionBean) first when there is one, then its products. */
    void clothematchList(List<Object> items);

    /**
     * isLoadMore is true when products is a further page to append rather than the first.
     */
    void relativeProduct(List<ProductEntity> products, boolean isLoadMore);

    /** Products often bought with this one. */
    void relativeProduct(List<ProductEntity> products);

    void refreshItem(int position);

    void likeSuccess(boolean isLiked, int position, String productId);

    void productBuy(boolean isBuy);

    void productFirst(boolean isFirstOrder);

    void productKlarna(KlarnaOrAfterpayModule module);

    void getCouponMsg(String message);
}
