/*
 * Handles the confirm step of the variant edit sheet by posting the chosen variant and quantity to
 * the add-products API through an asynchronous Retrofit call. A response counts as added only when
 * it is HTTP-successful and its body reports success. In that case the code shows the added prompt
 * and starts the animation. When outer.flag is set, it also moves the activity adapter's selection
 * to the variant. It then raises the session cart count and the bag badge, and opens the cart when
 * outer.isBuy is set. After any delivered response, the add-to-cart event is reported with fields
 * read from outer.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.serializer.JsonSerializerUtil
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ShopthisOutfitModule
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.module.BaseResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * productDetailEntity supplies the product list, which is indexed by the variant's currentIndex to
 * find the product for the animation and the adapter.
 */
class ProductActivityBuyVariantListener(
    private val outer: ProductActivityBuyCallback,

    private val productDetailEntity: ProductDetailEntity?
) : EditVariantOutFitsBottomSheet.OnEditVariantListener {
    override fun onEdit(variantEntity: VariantEntity?, num: Int) {
        // The request body is a one-element JSON list; for example, a variant with quantity num =
        // 2 becomes a list holding one entry with that id and quantity 2.
        val shopthisOutfitModule = ShopthisOutfitModule()
        val lists = ArrayList<ShopthisOutfitModule>()
        shopthisOutfitModule.variantId = variantEntity!!.id
        shopthisOutfitModule.quantity = num
        lists.add(shopthisOutfitModule)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JsonSerializerUtil()
                .serialize(lists)
        )
        // With enqueue, the call returns at once, and the handlers below run when the request
        // finishes.
        ApiConnection.getNoRxjavaInstance(outer.productActivity)
            .createApi(AppApi::class.java)
            .addProductsAll(body)
            .enqueue(object : Callback<BaseResponse<Any>> {
                override fun onResponse(
                    call: Call<BaseResponse<Any>>?,
                    response: Response<BaseResponse<Any>>?
                ) {
                    // Non-successful responses and bodies whose success is false skip all UI and
                    // cart changes but still fall through to the report below.
                    if (response!!.isSuccessful()) {
                        response.body()?.let {
                            // The prompt and the animation run first, and the adapter sync
                            // follows; the animation receives a view module built from the product
                            // at the variant's currentIndex.
                            if(it.success){
                                //Prompt for added
                                outer.productActivity.delayPopup()
                                //Start animation
                                outer.productActivity.startAnim(
                                    ProductViewModule(productDetailEntity!!.products[variantEntity.currentIndex]),
                                    outer.flag
                                )
                                // The size index, product index and variant are copied into the
                                // adapter, currentSelect is set to 1, and items 0 and 1 are
                                // rebound to show the new selection.
                                if (outer.flag) {
                                    outer.productActivity.mAdapter!!.currentSizeIndex =
                                        variantEntity.currentSizeIndex
                                    outer.productActivity.mAdapter!!.currentIndex =
                                        variantEntity.currentIndex
                                    outer.productActivity.mAdapter!!.currentVariant = variantEntity
                                    // This reads the currentIndex assigned just above, so that
                                    // assignment has to stay before this one.
                                    outer.productActivity.mAdapter!!.productViewModule!!.productEntity =
                                        productDetailEntity!!.products[outer.productActivity.mAdapter!!.currentIndex]
                                    outer.productActivity.mAdapter!!.currentSelect = 1
                                    outer.productActivity.mAdapter!!.notifyItemChanged(0)
                                    outer.productActivity.mAdapter!!.notifyItemChanged(1)

                                }
                                outer.productActivity.addFaceBookBuyEvent(variantEntity.id)
                                // The cart count is raised locally by one rather than fetched
                                // again, and then the badge in the view ib_bag is redrawn with the
                                // new value.
                                BaseApplication.mSession.shoppingCartItemCount++
                                val nf =
                                    outer.productActivity.findViewById<NotificationView>(R.id.ib_bag)
                                nf!!.setNotificationNum(
                                    BaseApplication.mSession.shoppingCartItemCount,
                                    true
                                )
                                // Buy now goes on to the bag.
                                if (outer.isBuy) {
                                    // This is the buy-now path: after a confirmed add, the user
                                    // goes straight to ShoppingCartActivity.
                                    outer.productActivity.startActivity(Intent(outer.productActivity, ShoppingCartActivity::class.java))
                                }
                            }
                        }
                    }
                    //Report the add-to-cart event whatever the response was
                    if (outer.flag) {
                        // The two calls differ only in their last argument: productMessageEvent
                        // when flag is true, productListEvent when false; the position is sent as
                        // text, so 3 becomes "3".
                        AmazonEventNameUtils.SensorsProductAddToCartDetail(
                            outer.productActivity.sorter,
                            outer.productActivity.listAttribute,
                            outer.position.toString(),
                            outer.id,
                            outer.productActivity.productMessageEvent
                        )
                    } else {
                        AmazonEventNameUtils.SensorsProductAddToCartDetail(
                            outer.productActivity.sorter,
                            outer.productActivity.listAttribute,
                            outer.position.toString(),
                            outer.id,
                            outer.productActivity.productListEvent
                        )
                    }
                }

                // A network failure produces no prompt, no count change and no report.
                override fun onFailure(call: Call<BaseResponse<Any>>?, t: Throwable?) {
                }
            })
    }
}
