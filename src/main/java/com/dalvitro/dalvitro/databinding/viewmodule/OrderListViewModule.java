/*
 * View model for one order in an order history list, supplying button-visibility flags and click
 * handlers bound from the layout. The constructor creates the AppApi client from the ApiConnection
 * singleton. repurchase uses that client through addCard to post each order item back to the cart
 * and reports the outcome in a toast. The visibility getters mostly read fulfillmentStatus
 * together with the entity's button flags and return false or -1 when no order is held. toReView
 * serialises the order's items with Gson and opens the rating screen, while cancelReturn shows a
 * confirm dialog.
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
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderItem;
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

public class OrderListViewModule extends BaseObservable {

    private OrderHistoryEntity orderHistoryEntity;

    AppApi api;


    public OrderListViewModule(OrderHistoryEntity item) {

        this.orderHistoryEntity = item;
        // One API instance is created per view model, using the application context rather than a
        // view's context.
        ApiConnection apiCon =  ApiConnection.getInstance(BaseApplication.getContext());
        api =  apiCon.createApi(AppApi.class);
    }

    public String getOrderStatus(){
        if(orderHistoryEntity == null){
            return  "";
        }
        return orderHistoryEntity.fulfillmentStatusView;
    }

    public boolean getOrderBolean(){
        if(orderHistoryEntity == null){
            return  false;
        }
        if(orderHistoryEntity.isConfirmBtnShow) {
            return true;
        }
        else{
            return false;
        }
    }

    public int getOrderState(){
        if(orderHistoryEntity == null){
            // Here and in getFulfillmentStatus, -1 stands for no order.
            return  -1;
        }
        return orderHistoryEntity.fulfillmentStatus;
    }

    public boolean isConfirmBtnShow(){
        if(orderHistoryEntity == null){
            return  false;
        }
        return orderHistoryEntity.isConfirmBtnShow;
    }

    public boolean isTrackingBtnShow(){
        if(orderHistoryEntity == null){
            return  false;
        }

        // Tracking needs both fulfillmentStatus 2 and the entity's tracking flag;
        // getLogisticsBolean checks the flag alone.
        return orderHistoryEntity.fulfillmentStatus == 2  &&  orderHistoryEntity.isTrackingBtnShow;
    }

    public int getFulfillmentStatus(){
        if(orderHistoryEntity == null){
            return  -1;
        }
       return  orderHistoryEntity.fulfillmentStatus;
    }


    public boolean showRepurchase(){
        if(orderHistoryEntity == null){
            return  false;
        }
        return orderHistoryEntity.fulfillmentStatus == 4;
    }

    public boolean showConfirm(){
        if(orderHistoryEntity == null){
            return  false;
        }
        // Like isTrackingBtnShow, this needs status 2 plus the confirm flag, while
        // isConfirmBtnShow and getOrderBolean return the flag alone.
        return orderHistoryEntity.fulfillmentStatus == 2  &&  orderHistoryEntity.isConfirmBtnShow;
    }

    public void repurchase(View view){

        if(orderHistoryEntity == null){
            return  ;
        }
        List<OrderItem> list = orderHistoryEntity.orderItems;

        // Each order item becomes a variant id and quantity pair, and the whole list goes out in
        // one request.
        List<ShopthisOutfitModule> mBuyLister  = new ArrayList<>();
        for(OrderItem item : list){
            ShopthisOutfitModule shopthisOutfitModule = new ShopthisOutfitModule();
            shopthisOutfitModule.variantId = item.variantId;
            shopthisOutfitModule.quantity = item.quantity;
            mBuyLister.add(shopthisOutfitModule);
        }

        addCard(view,mBuyLister);
    }

    public void addCard(View v, List<ShopthisOutfitModule> mBuyLister) {

        JsonSerializerUtil jsonSerializerUtil = new JsonSerializerUtil();
        // The list is sent as a JSON body with the utf-8 JSON content type.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonSerializerUtil.serialize(mBuyLister));

        api.addProductsAll(body)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> res) {
                        // A successful HTTP response shows the added-to-cart text. Otherwise the
                        // body's result field is shown when a body exists, and the
                        // network-unavailable text when it does not.
                        if(res !=null && res.isSuccessful()){
                            UIUitls.showToast(UIUitls.getString(R.string.add_to_cart));
                        }else if(res !=null && res.body()!=null && res.body()!=null){
                            UIUitls.showToast(res.body().result.toString());
                        }else{
                            UIUitls.showToast(UIUitls.getString(R.string.net_unavailable));
                        }
                    }
                    // A call that fails in transport shows no toast.
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                    }
                });
    }

    public void toReView(View view){
        // Only orders with fulfillmentStatus 4, the status that also enables repurchase, open the
        // rating screen, with the items passed as a Gson JSON string along with the order id.
        if(orderHistoryEntity.fulfillmentStatus == 4){
            orderRateListModule rateModule = new orderRateListModule();
            rateModule.orderItemList = orderHistoryEntity.orderItems;
            Gson gson = new Gson();
            String json = gson.toJson(rateModule);
            view.getContext().startActivity(ProductRateAllActivity.navigator(view.getContext(),orderHistoryEntity.id,json));
        }
    }

    public void cancelReturn(View view){
        new ConfirmDialog(view.getContext(),R.style.mdialog).setTitle("")
                .setContent(UIUitls.getString(R.string.ccontent_cancel_return))
                .setNegativeButton(UIUitls.getString(R.string.cancel))
                .setPositiveButton(UIUitls.getString(R.string.confirm))
                .setOnClickListener(v -> {

                })
                .show();
    }

    public String getOrderNo(){
        return orderHistoryEntity.id;
    }

    public String getOrderShips(){
        // The first item's shipped country stands for the whole order.
        return orderHistoryEntity.orderItems.get(0).getShippedCountry();
    }

    public List<OrderItem> getOrders(){
        // Copies the order's fulfillmentStatus into every item before returning them; the entity's
        // own list is modified, not a copy.
        for(OrderItem item : orderHistoryEntity.orderItems){
            item.status = orderHistoryEntity.fulfillmentStatus;
        }
        return orderHistoryEntity.orderItems;
    }

    public boolean getLogisticsBolean(){
        if(orderHistoryEntity == null){
            return  false;
        }
        if(orderHistoryEntity.isTrackingBtnShow) {
            return true;
        }
        else{
            return false;
        }
    }

    public boolean getPayNow(){
        if(orderHistoryEntity == null){
            return  false;
        }
        // Pay now shows only for status 0 orders that have neither a boleto pay code URL nor a
        // Mercado Pago URL.
        return orderHistoryEntity.fulfillmentStatus == 0 && orderHistoryEntity.boletoPayCodeURL == null && orderHistoryEntity.mercadopagoPayURL ==  null;
    }

    public boolean getConfirmVisible(){

        // For a present order, this gives the same result as showRepurchase.
        return orderHistoryEntity.fulfillmentStatus == 4 ;
    }

}
