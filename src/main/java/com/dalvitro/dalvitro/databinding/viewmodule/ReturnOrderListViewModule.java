/*
 * Backs one row of a return-order list. Each visibility flag and label comes from the wrapped
 * entity's return status or its fulfillmentStatus, and most getters return false, -1 or an empty
 * string when no entity is present. Click handlers act on the same entity. repurchase turns its
 * order items into cart entries and posts them through the AppApi built in the constructor.
 * toReView opens the rating screen with the items as JSON, and cancelReturn shows a confirmation
 * dialog.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.ConfirmDialog;
import com.dalvitro.dalvitro.view.activity.ProductRateAllActivity;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.entity.ReturnOrderItem;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.orderRateListModule;
import com.garrivan.domain.module.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnOrderListViewModule extends BaseObservable {
    public ReturnOrderEntity returnOrderEntity;

    /**
     * Built once per instance from the application context, so each row holds its own API proxy
     * for addCard.
     */
    AppApi api;

    public ReturnOrderListViewModule(ReturnOrderEntity pendingOrderEntity) {
        this.returnOrderEntity = pendingOrderEntity;
        api = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class);
    }


    /**
     * Maps return status 0 to 3 onto localized labels; any other value matches no case and yields
     * an empty string.
     */
    public String getOrderStatus() {
        String str="";
        if (returnOrderEntity == null) {
            return "";
        }
        switch (returnOrderEntity.status){
            case 0:
                str=BaseApplication.getContext().getString(R.string.return_requested);
                break;
            case 1:
                str=BaseApplication.getContext().getString(R.string.refund_requested);
                break;
            case 2:
                str=BaseApplication.getContext().getString(R.string.return_canceled);
                break;
            case 3:
                str=BaseApplication.getContext().getString(R.string.refunded);
                break;
        }
        return str;
    }

    public boolean getOrderBolean(){
        if (returnOrderEntity == null) {
            return false;
        }
        if (returnOrderEntity.isConfirmBtnShow){
            return true;
        }
        return false;
    }

    public int getOrderState(){
        if (returnOrderEntity == null) {
            return -1;
        }
        return returnOrderEntity.status;
    }

    /**
     * Cancelling is offered only while the return is in status 0.
     */
    public boolean cancelReturn(){
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.status==0;
    }

    /**
     * Both receipt flags need status 0, and the presence of logistics data decides between them,
     * so at most one of returnRecepit and editReturnRecepit is true.
     */
    public boolean returnRecepit(){
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.status==0&&returnOrderEntity.logistics==null;
    }

    public boolean editReturnRecepit(){
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.status==0&&returnOrderEntity.logistics!=null;
    }

    public boolean isConfirmBtnShow(){
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.isConfirmBtnShow;
    }

    /**
     * Tracking needs fulfillment state 2 and the entity's flag together; showConfirm pairs state 2
     * with the confirm flag in the same way.
     */
    public boolean isTrackingBtnShow(){
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.fulfillmentStatus==2&&returnOrderEntity.isTrackingBtnShow;
    }

    public int getFulfillmentStatus(){
        if (returnOrderEntity == null) {
            return -1;
        }
        return returnOrderEntity.fulfillmentStatus;
    }
    public boolean showRepurchase(){
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.fulfillmentStatus==4;
    }

    public boolean showConfirm(){
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.fulfillmentStatus==2&&returnOrderEntity.isConfirmBtnShow;
    }

    /**
     * Copies only the variant id and quantity of each order item into cart entries, then sends
     * them all in one request. orderItems must be non-null, and an empty list still sends a
     * request.
     */
    public void repurchase(View view){
        if (returnOrderEntity == null) {
            return;
        }
        List<OrderItem> orderItems=returnOrderEntity.orderItems;
        List<ShopthisOutfitModule> items=new ArrayList<>();
        for (OrderItem orderItem:orderItems){
            ShopthisOutfitModule module=new ShopthisOutfitModule();
            module.variantId=orderItem.variantId;
            module.quantity=orderItem.quantity;
            items.add(module);
        }
        addCard(view,items);
    }

    public void addCard(View view,List<ShopthisOutfitModule> items){

        // The items are serialized into a JSON request body that declares a UTF-8 charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(items));
        Call<BaseResponse> addProducts = api.addProductsAll(body);
        addProducts.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A successful HTTP response shows the added-to-cart toast whatever the body
                // holds. Otherwise the body's result text is shown when a body exists, and the
                // network message is the last resort.
                if (null != response && response.isSuccessful()) {
                    UIUitls.showToast(UIUitls.getString(R.string.add_to_cart));
                    return;
                } else if (response != null && response.body() != null && response.body() != null) {
                    UIUitls.showToast(response.body().result.toString());
                } else {
                    UIUitls.showToast(UIUitls.getString(R.string.net_unavailable));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {}
        });
    }

    /**
     * Has no null check on the entity. Rating opens only for fulfillment state 4 and passes the
     * order id plus the items, wrapped in orderRateListModule, as a Gson JSON string.
     */
    public void toReView(View view){
        if (returnOrderEntity.fulfillmentStatus == 4){
            orderRateListModule orderRateListModule = new orderRateListModule();
            orderRateListModule.orderItemList = returnOrderEntity.orderItems;
            Gson gson = new Gson();
            String orderItems = gson.toJson(orderRateListModule);
            view.getContext().startActivity(ProductRateAllActivity.navigator(view.getContext(), returnOrderEntity.id,orderItems));
        }
    }

    public void cancelReturn(View view){
        new ConfirmDialog(view.getContext(), R.style.mdialog).setTitle("").setContent(UIUitls.getString(R.string.ccontent_cancel_return)).setNegativeButton(UIUitls.getString(R.string.cancel)).setPositiveButton(UIUitls.getString(R.string.confirm)).setOnClickListener(dialog -> {
        }).show();
    }

    public String getOrderNo(){
        return returnOrderEntity.id;
    }

    public String getOrderShips(){
        // Takes the shipping country of the first return item, so the list must be non-empty.
        return returnOrderEntity.returnOrderItems.get(0).getShippedCountry();
    }

    public List<ReturnOrderItem> getOrders(){
        return returnOrderEntity.returnOrderItems;
    }

    public boolean getLogisticsBolean(){
        if (returnOrderEntity == null) {
            return false;
        }
        if (returnOrderEntity.isTrackingBtnShow){
            return true;
        }
        return false;
    }


    /**
     * Pay-now shows for fulfillment state 0 only while neither payment URL is set.
     */
    public boolean getPayNow(){
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.fulfillmentStatus==0&&returnOrderEntity.boletoPayCodeURL==null&&returnOrderEntity.mercadopagoPayURL==null;
    }

    /**
     * Unlike most getters here, this one reads the entity without a null check.
     */
    public boolean getConfirmVisible(){
        return returnOrderEntity.fulfillmentStatus == 4;
    }


}
