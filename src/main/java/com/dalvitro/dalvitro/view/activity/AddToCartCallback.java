/*
 * Handles the reply to an add-to-cart request from the daily-new list. A successful HTTP reply
 * whose body reports success opens the shopping cart, and every received reply logs an add-to-cart
 * analytics event; a network failure does nothing.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;

import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.module.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddToCartCallback implements Callback<BaseResponse> {
    final DailyNewHomeActivity activity;
    final int position;
    final ProductEntity productEntity;

    AddToCartCallback(DailyNewHomeActivity activity, int i, ProductEntity productEntity1) {
        super();
        this.activity = activity;
        position = i;
        productEntity = productEntity1;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().success) {
                activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
            }
        }
        // Logged even for an HTTP error or a false success flag. The filter's list attribute is
        // sent only when the activity holds a filter.
        if (activity.filter == null) {
            AmazonEventNameUtils.SensorsHomeAddToCartDetail("", "", String.valueOf(position), productEntity.id, productEntity, "dailynew");
        } else {
            AmazonEventNameUtils.SensorsHomeAddToCartDetail("", activity.filter.getListAttribute(), String.valueOf(position), productEntity.id, productEntity, "dailynew");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
    }
}
