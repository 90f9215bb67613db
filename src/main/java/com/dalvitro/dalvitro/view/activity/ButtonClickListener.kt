/*
 * Turns the grid adapter's button callbacks into actions on the SearchResultActivity it is built
 * with. Likes go back to the activity, and sign-in starts the login screen. Buy chains two
 * Retrofit calls: the first fetches the product's details and opens the variant sheet, and the
 * sheet's choice triggers the second, which adds that variant to the bag and raises the session's
 * bag count and the badge.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductCollectionAdapter
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.serializer.JsonSerializerUtil
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.module.BaseResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The search result grid's buttons: like / unlike, sign in, and the quick add to bag (the
 * product's variant sheet, then the chosen variant and quantity into the bag).
 */
class ButtonClickListener(private val activity: SearchResultActivity) : ProductCollectionAdapter.OnButtonClickListener {

    override fun onLike(position: Int, productId: String, isLike: Boolean) {
        activity.likeProduct(position, productId, isLike)
    }

    override fun onLogin() {
        activity.startActivity(Intent(activity, LoginBtfeelActivity::class.java))
    }

    override fun onBuy(productEntity: ProductEntity, position: Int) {
        activity.showIndicator()
        // Calls on this instance return Retrofit Calls, so both requests below are enqueued with
        // callbacks; the same api object is reused for the second.
        val api = ApiConnection.getNoRxjavaInstance(activity).createApi(AppApi::class.java)
        api.productDetail2(productEntity.id, null).enqueue(object : Callback<BaseResponse<ProductDetailEntity>> {
            override fun onResponse(call: Call<BaseResponse<ProductDetailEntity>>, response: Response<BaseResponse<ProductDetailEntity>>) {
                // Hidden first, so the indicator clears on every response, including the ones
                // dropped next.
                activity.hideIndicator()
                val body = response.body()
                // A failed status, a missing body or an unsuccessful result ends here without a
                // message. The saved-state check keeps the sheet from being added after the
                // activity has saved its state.
                if (!response.isSuccessful || body == null || !body.success || activity.supportFragmentManager.isStateSaved) return
                val sheet = EditVariantOutFitsBottomSheet.editProduct(body.result)
                activity.supportFragmentManager.beginTransaction().add(sheet, "edit").commitAllowingStateLoss()
                sheet.onEditVariantListener = object : EditVariantOutFitsBottomSheet.OnEditVariantListener {
                    override fun onEdit(v: VariantEntity?, num: Int) {
                        // A null variant means nothing was chosen, and nothing is sent.
                        val variant = v ?: return
                        productEntity.variantSlelect = variant
                        val module = ShopthisOutfitModule()
                        module.variantId = variant.id
                        module.quantity = num
                        val json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                JsonSerializerUtil().serialize(listOf(module)))
                        api.addProductsAll(json).enqueue(object : Callback<BaseResponse<*>> {
                            override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
                                if (response.isSuccessful && response.body()?.success == true) {
                                    // The count grows by one per successful add whatever the
                                    // quantity, e.g. adding 3 pieces takes it from 4 to 5.
                                    BaseApplication.mSession.shoppingCartItemCount += 1
                                    activity.findViewById<NotificationView>(R.id.ib_bag)
                                            .setNotificationNum(BaseApplication.mSession.shoppingCartItemCount)
                                    UIUitls.showToast(activity.getString(R.string.add_success))
                                }
                            }

                            // Failures of the add are dropped without a message.
                            override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {}
                        })
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse<ProductDetailEntity>>, t: Throwable) {
                activity.hideIndicator()
            }
        })
    }
}
