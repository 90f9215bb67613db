/*
 * Drives the order-detail screen through several independent requests, each with its own
 * subscriber: order detail, last ticket message, logistics, return detail, related products and
 * like toggles. initialize starts nothing, so the view triggers each request itself. The public
 * orderId is shared: relativeProduct and the no-argument logistics call fill it from the view only
 * while it is empty, and the two logistics overloads overwrite it. Return detail uses a direct
 * Retrofit call kept in returnCall, which detachView cancels alongside disposing the five use
 * cases.
 */
package com.dalvitro.dalvitro.view.presenter;

import android.text.TextUtils;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.OrderDetailUseCase;
import com.garrivan.domain.interactor.OrderLogisticsUseCase;
import com.garrivan.domain.interactor.OrderTicketUseCase;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.module.BaseResponse;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  class OrderDetailPresenter extends MvpBasePresenter<OrderDetailView> {
    private ProductListUseCase productListUseCase;
    /**
     * These four use cases are field-injected; the generated factory sets them right after calling
     * the one-argument constructor.
     */
    @Inject
    OrderTicketUseCase orderTicketUseCase;
    @Inject
    LikeProductUseCase likeProductUseCase;
    @Inject
    OrderDetailUseCase detailUseCase;
    @Inject
    OrderLogisticsUseCase orderLogisticsUseCase;

    /**
     * Related-product offset, advanced by each non-null page, e.g. 0, then 20 after a 20-item
     * page.
     */
    private int skip;

    /**
     * The logistics subscriber reads this when its response arrives, not when the request was
     * made, so a later overload call in between changes the id it reports.
     */
    public String orderId;

    private String transactionId;

    /**
     * Holds only the latest return-detail call; each getRerurnDetail call replaces it, and only
     * that one is cancelled on detach.
     */
    private Call<BaseResponse<ReturnOrderV2Entity>> returnCall;

    @Inject
    public OrderDetailPresenter(ProductListUseCase productListUseCase) {
        this.productListUseCase = productListUseCase;
    }

    @Override
    public void initialize() {

    }

    public void relativeProduct (boolean isLoadMore) {

        // TextUtils.isEmpty treats null and "" alike, so an id already set by a logistics overload
        // takes precedence over the view's id.
        if(TextUtils.isEmpty(orderId)) orderId = getView().getOrderId();

        productListUseCase.execute(new OrderLikeProduct(isLoadMore),
                ProductListUseCase.Params.OrderRelativeProduct(orderId, skip));
    }

    /**
     * Uses the given id directly and leaves orderId untouched.
     */
    public void lastMessage (String id) {
        orderTicketUseCase.executeCanEmitNull(new OrderTicketSubscriber(),
                OrderTicketUseCase.Params.forOrder(id));
    }

    public void saveProduct(int position, String productId, boolean increase) {
        likeProductUseCase.executeCanEmitNull(new LikeSubscriber(position, productId, increase),
                LikeProductUseCase.Params.forProduct(productId, increase));
    }

    public void getOrderLogistics(){
        if(TextUtils.isEmpty(orderId)) orderId = getView().getOrderId();

        orderLogisticsUseCase.executeCanEmitNull(new OverseaImgSubscriber(), OrderLogisticsUseCase.Params.forOrder(orderId));
    }

    public void getOrderLogistics(OrderHistoryEntity itemModel){
        // A null or empty id returns before any request and keeps the previous orderId.
        if(TextUtils.isEmpty(itemModel.id)) return;
        orderId = itemModel.id;
        orderLogisticsUseCase.executeCanEmitNull(new OverseaImgSubscriber(), OrderLogisticsUseCase.Params.forOrder(orderId));
    }


    public void getOrderLogistics(ReturnOrderEntity returnOrderEntity){
        if(TextUtils.isEmpty(returnOrderEntity.id)) return;
        orderId = returnOrderEntity.id;
        orderLogisticsUseCase.executeCanEmitNull(new OverseaImgSubscriber(), OrderLogisticsUseCase.Params.forOrder(orderId));
    }

    public void getRerurnDetail(String returnId){
        // This request goes straight through Retrofit, outside the use cases; detachView cancels
        // it with them.
        returnCall = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class).returnOrderGet(returnId);
        returnCall.enqueue(new Callback<BaseResponse<ReturnOrderV2Entity>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReturnOrderV2Entity>> call, Response<BaseResponse<ReturnOrderV2Entity>> response) {
                // Only a 2xx response with a non-null result reaches the view; other responses and
                // onFailure make no view call.
                if(response.isSuccessful()&&response.body().result!=null){
                    OrderDetailPresenter.this.getView().orderRetrun(response.body().result);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<ReturnOrderV2Entity>> call, Throwable t) {

            }
        });
    }

    public void orderDetail(@Nullable String orderNo){
        // Only null is rejected here; an empty string is still sent to the use case.
        if (orderNo == null) return;
        detailUseCase.executeCanEmitNull(new OrderDetailSubscriber(), OrderDetailUseCase.Params.forOrder(orderNo) );
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        productListUseCase.dispose();
        orderTicketUseCase.dispose();
        detailUseCase.dispose();
        likeProductUseCase.dispose();
        orderLogisticsUseCase.dispose();
        // returnCall is null until getRerurnDetail has run once, hence the check.
        if (returnCall != null) returnCall.cancel();
    }

    /**
     * Same paging as the confirmation screen: the view gets every page, including null, and skip
     * grows only on non-null pages; server errors are shown as messages.
     */
    private  class OrderLikeProduct extends DefaultObserver<List<ProductEntity>> {

        private boolean isLoadMore;

        public OrderLikeProduct( boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().hideLoading();
        }

        @Override
        public void onNext(List<ProductEntity> homeEntities) {
            super.onNext(homeEntities);
            ((OrderDetailView)getView()).relativeProduct(homeEntities, isLoadMore);
            if (homeEntities != null) {
               skip += homeEntities.size();
            }
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            getView().showError(apiException.result);
        }
    }

    private class OrderTicketSubscriber extends BaseObserver<OrderTicket> {

        @Override
        protected void onHandleSuccess(OrderTicket ticket) {
            getView().lastMessage(ticket);
        }
    }

    private class OrderDetailSubscriber extends BaseObserver<OrderHistoryEntity> {

        @Override
        protected void onStart() {
            super.onStart();
            getView().showLoading();
        }

        @Override
        protected void onHandleSuccess(OrderHistoryEntity t) {
            getView().orderDetail(t);
        }


        @Override
        public void onComplete() {
            super.onComplete();
            getView().hideLoading();
        }

    }

    /**
     * Success reports only whether an entity came back, as true or false together with the current
     * orderId; the entity's contents are not passed on.
     */
    private class OverseaImgSubscriber extends BaseObserver<ReturnOrderEntity> {


        @Override
        protected void onStart() {
            super.onStart();
            getView().showLoading();
        }

        @Override
        protected void onHandleSuccess(ReturnOrderEntity entity) {
            if(entity!=null){
                getView().orderLogistics(orderId, true);
            }else
                getView().orderLogistics(orderId, false);

        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().hideLoading();
        }
    }

    /**
     * Toggles the product id in the session wannalist on success, redraws the row on server or
     * network failure, and reports isSave to the view on completion.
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
            if (BaseApplication.mSession.allWannalistIds.contains(id)) {
                BaseApplication.mSession.allWannalistIds.remove(id);
            } else {
                BaseApplication.mSession.allWannalistIds.add(id);
            }
        }

        @Override
        protected void handleServerError(ApiException apiException) {
            super.handleServerError(apiException);
            OrderDetailPresenter.this.getView().showError(apiException.result);
            OrderDetailPresenter.this.getView().refreshItem(position);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            OrderDetailPresenter.this.getView().likeSuccess(isSave);
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            OrderDetailPresenter.this.getView().showError(OrderDetailPresenter.this.getView().context().getString(R.string.net_unavailable));
            OrderDetailPresenter.this.getView().refreshItem(position);
        }


    }


}
