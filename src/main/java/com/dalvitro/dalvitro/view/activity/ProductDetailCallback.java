/*
 * Handles the detail response for a quick add from DailyNewHomeActivity. It opens the variant
 * sheet, then sends the chosen variant and quantity to the add-products call as a one-item JSON
 * list. AddToCartCallback gets the activity, position and product. The callback keeps these three
 * values from the tapped grid cell and records the chosen variant on the product before the
 * request.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.module.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quick add to bag from the daily-new grid: with the product's detail it opens the variant sheet;
 * the chosen variant and quantity go into the bag, and AddToCartCallback opens the bag on success.
 * The sheet's bag button (quantity -100) only closes the sheet.
 */
class ProductDetailCallback implements Callback<BaseResponse<ProductDetailEntity>> {
    final DailyNewHomeActivity activity;
    final ProductEntity productEntity;
    final int position;

    ProductDetailCallback(DailyNewHomeActivity activity, ProductEntity productEntity, int position) {
        this.activity = activity;
        this.productEntity = productEntity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
        // Hidden first, so every exit path, including the early return, clears the indicator.
        activity.hideIndicator();
        // Stops on an HTTP error, an empty body, a body whose success is false, or once the
        // activity has saved its state; a sheet added then could be lost.
        if (!response.isSuccessful() || response.body() == null || !response.body().success
                || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        EditVariantOutFitsBottomSheet sheet = EditVariantOutFitsBottomSheet.editProduct(response.body().result);
        // The commit runs later on the main thread, so the listener set next is in place before
        // the sheet can be tapped.
        activity.getSupportFragmentManager().beginTransaction().add(sheet, "edit").commitAllowingStateLoss();
        sheet.setOnEditVariantListener((variant, quantity) -> {
            // -100 is the sheet's close signal; a null variant is treated the same way.
            if (quantity == -100 || variant == null) {
                sheet.dismissAllowingStateLoss();
                return;
            }
            // Remembers the choice on the grid's product, which AddToCartCallback also receives.
            productEntity.variantSlelect = variant;
            ShopthisOutfitModule module = new ShopthisOutfitModule();
            module.variantId = variant.id;
            module.quantity = quantity;
            List<ShopthisOutfitModule> products = new ArrayList<>();
            products.add(module);
            // For example, variant "v1" with quantity 2 is sent as a one-element JSON array
            // holding that variant id and quantity.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JsonSerializerUtil().serialize(products));
            ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class)
                    .addProductsAll(body).enqueue(new AddToCartCallback(activity, position, productEntity));
        });
    }

    @Override
    public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
        // A failed request only clears the indicator; no sheet opens.
        activity.hideIndicator();
    }
}
