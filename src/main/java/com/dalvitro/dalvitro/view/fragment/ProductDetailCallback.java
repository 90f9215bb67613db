/*
 * Handles the product-detail response for a cart item by showing an edit-variant bottom sheet
 * built from that detail, after copying the cart item's gift flag and the isPopw flag onto it.
 * When the sheet reports a variant and quantity, the choice is stored on the cart item and sent
 * either to the gift endpoint, with only the variant id, or to the bulk add endpoint, as a
 * serialized one-element list. On a successful add the fragment's presenter is re-initialized. A
 * failed add shows a toast with the ApiException's result text, or a generic network message for
 * any other error.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.util.Log;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The three final fields are set once and then read by the nested sheet listener and Retrofit
 * callbacks long after construction.
 */
class ProductDetailCallback implements Callback<BaseResponse<ProductDetailEntity>> {
    final ShoppingCartFragment shoppingCartFragment;
    final ProductEntity productEntity;
    final boolean isPopw;

    ProductDetailCallback(ShoppingCartFragment shoppingCartFragment, ProductEntity productEntity, boolean isPopw) {
        this.shoppingCartFragment = shoppingCartFragment;
        this.productEntity = productEntity;
        this.isPopw = isPopw;
    }

    @Override
    public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
        // This runs before any check, so the indicator is cleared even when the response is
        // unsuccessful; onFailure clears it for transport errors.
        shoppingCartFragment.hideLoading();
        if (response.isSuccessful() && response.body() != null && response.body().success) {
            final ProductDetailEntity productDetailEntity = response.body().result;
            // The cart item's gift flag and the isPopw flag overwrite whatever the response
            // carried, so the sheet is built from the cart's state.
            productDetailEntity.isGift = productEntity.isGift;
            productDetailEntity.isPopw = isPopw;
            final EditVariantOutFitsBottomSheet editOutFitsBottomSheet = EditVariantOutFitsBottomSheet.editProduct(productDetailEntity);
            // If the activity is gone when the response arrives, nothing is shown and the detail
            // is dropped.
            if (shoppingCartFragment.getActivity() != null && shoppingCartFragment.getActivity().getSupportFragmentManager() != null
                    && shoppingCartFragment.getActivity().getSupportFragmentManager().beginTransaction() != null) {
                // commitAllowingStateLoss lets the sheet be added even after the activity has
                // saved its state, instead of throwing.
                shoppingCartFragment.getActivity().getSupportFragmentManager().beginTransaction().add(editOutFitsBottomSheet, "edit").commitAllowingStateLoss();
                editOutFitsBottomSheet.setOnEditVariantListener((select, quantity) -> {
                    // -100 signals that the sheet was closed without a selection
                    if (quantity == -100) {
                        editOutFitsBottomSheet.dismiss();
                        // Closing the sheet also dismisses the fragment's product popup window,
                        // when one exists.
                        if (shoppingCartFragment.productPopuWindows != null && shoppingCartFragment.productPopuWindows.popupWindow != null) {
                            shoppingCartFragment.productPopuWindows.popupWindow.dismiss();
                        }
                    } else {
                        final ShopthisOutfitModule shopthisOutfitModule = new ShopthisOutfitModule();
                        // The chosen variant is stored on the cart entity before any request, so
                        // it stays set even if the add fails.
                        productEntity.variantSlelect = select;
                        List<ShopthisOutfitModule> products = new ArrayList<>();
                        shopthisOutfitModule.variantId = (select.id);
                        shopthisOutfitModule.quantity = quantity;
                        products.add(shopthisOutfitModule);
                        // The body is built on both branches but only the non-gift branch sends
                        // it.
                        RequestBody requestBody = RequestBody.create(MediaType.
                                parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(products));
                        if (productEntity.isGift) {
                            // Gift items use a separate endpoint that takes only the variant id,
                            // so the chosen quantity is not sent.
                            ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class).addGiftProducts(select.id).enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // The add-to-cart event is recorded on every response, before
                                    // the success check.
                                    AmazonEventNameUtils.SensorsHomeAddToCartDetail("shopping cart", "true", "", "shopping cart", productEntity, "shopping cart");
                                    if (response.isSuccessful() && response.body() != null && response.body().success) {
                                        // Unlike the non-gift branch, a successful gift add leaves
                                        // the popup window open.
                                        shoppingCartFragment.presenter.initialize();
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {
                                    // An ApiException carries the server message in result, shown
                                    // as is; any other throwable is reported as no network.
                                    if (t instanceof ApiException) {
                                        ApiException apiException = (ApiException) t;
                                        UIUitls.showToast(apiException.result);
                                    } else {
                                        UIUitls.showToast(shoppingCartFragment.getString(R.string.net_unavailable));
                                    }
                                }
                            });
                        } else {
                            ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class).addProductsAll(requestBody).
                                    enqueue(new Callback<BaseResponse>() {
                                        @Override
                                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                            Log.e("tag", call.toString());
                                            if (response.isSuccessful() && response.body() != null && response.body().success) {
                                                // Only a successful add dismisses the popup and
                                                // re-initializes the presenter; a failed response
                                                // changes neither.
                                                if (shoppingCartFragment.productPopuWindows != null && shoppingCartFragment.productPopuWindows.popupWindow != null) {
                                                    shoppingCartFragment.productPopuWindows.popupWindow.dismiss();
                                                }
                                                shoppingCartFragment.presenter.initialize();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                                            if (t instanceof ApiException) {
                                                UIUitls.showToast(((ApiException) t).result);
                                            } else {
                                                UIUitls.showToast(shoppingCartFragment.getString(R.string.net_unavailable));
                                            }
                                        }
                                    });
                        }

                    }
                });
            }
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
        // Transport failures only clear the loading state; no sheet or message is shown.
        shoppingCartFragment.hideLoading();
    }
}
