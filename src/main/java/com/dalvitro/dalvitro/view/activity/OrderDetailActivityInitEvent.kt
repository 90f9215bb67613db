/*
 * Turns the order-detail adapter's button events into actions on OrderDetailActivity. These
 * include starting other screens for a result, finishing with a result, adding items to the bag,
 * saving a product through the activity's presenter, and cancelling. Two events call the network
 * directly without RxJava. onhasReturnLabel fetches a PDF and writes it out, and onBuy loads the
 * raw product detail and chooses a screen from it. The activity's progress indicator is shown
 * before the product request and hidden in both of its callbacks.
 */
package com.dalvitro.dalvitro.view.activity

import android.util.Log

import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.Utils
import com.dalvitro.dalvitro.view.adapter.OrderDetailAdapter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.OrderItem
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.entity.ShopthisOutfitModule

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Routes the order adapter's button callbacks to the owning OrderDetailActivity and keeps no state
 * of its own.
 */
class OrderDetailActivityInitEvent(private val activity: OrderDetailActivity) :
    OrderDetailAdapter.OnButtonClickListener {

    override fun onhasReturnLabel(order: String) {
        activity.addreturnLabel(order)
        // The return label is added before the PDF request is sent. A failed request is ignored,
        // so nothing further happens.
        ApiConnection.getNoRxjavaInstance(activity).createApi(AppApi::class.java)
            .downloadPdf(order).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                }

                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>?
                ) {
                    if (response?.body() != null) {
                        // Only a response with a body reaches here. The body is written to the
                        // download file.
                        UIUitls.writeResponseBodyToDisk(response.body()!!, activity)
                    }
                }

            })
    }

    override fun onChangeAddress(address: ShippingAddressEntity) {
        // Request code 210. The !! throws if the order is still null.
        activity.startActivityForResult(
            AddressActivity.navigator(
                activity.mContext,
                address,
                null,
                true,
                true,
                activity.order!!.transactionId
            ), 210
        )
    }

    override fun onFinishViewOrder() {
        // Request code 200. The !! throws if the order is still null.
        activity.startActivityForResult(OrderDetailActivity.navigator(activity.mContext, activity.order!!), 200)
    }

    override fun onFinishRerurnViewOrder() {
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1)
        // Finishing after setResult hands RESULT_OK to the screen that started this one for a
        // result.
        activity.finish()
    }

    /**
     * The return-logistics screen gets the "id" extra from this activity's own intent, not from
     * the loaded order, and uses request code 200.
     */
    override fun onUpdateReturnLogisticsActivity() {
        activity.startActivityForResult(
            UpdateReturnLogisticsActivity.navigator(
                activity.mContext, activity.intent.getStringExtra("id")
            ), 200
        )
    }

    /**
     * Decides where buying again leads. A JSON body with one option goes straight to checkout, and
     * any other number of options opens the option picker. A null body or one starting with "<"
     * opens the product page, and any status other than 200 shows the alert.
     */
    override fun onBuy(productEntity: ProductEntity) {
        activity.showIndicator()
        // The detail comes back as a raw ResponseBody, so its text is inspected before it is
        // parsed as JSON.
        ApiConnection.getNoRxjavaInstance(activity).createApi(ProductDetailRawApi::class.java)
            .productDetail2(productEntity.id, null)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    activity.hideIndicator()
                }

                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>?
                ) {
                    // The indicator is hidden for every status before branching.
                    activity.hideIndicator()
                    // Only status 200 reads the body; every other code, including other 2xx codes,
                    // goes to the alert branches below.
                    if (response?.code() == 200) {
                        // the body stream can be read only once
                        val body = response.body()?.string()
                        // A null body yields null here, not false, so it falls to the product page
                        // just like a body starting with "<".
                        if (body?.startsWith("<") == false) {
                            val json = JSONObject(body)
                            // Without "optionInfo" nothing opens and no alert is shown.
                            if (json.has("optionInfo")) {
                                val v = json.optJSONArray("optionInfo")
                                // With exactly one option, checkout opens directly with quantity 1
                                // and the first sku's price. An empty skus list throws.
                                if (v.length() == 1) {
                                    // The price comes from the first sku of the local
                                    // productEntity, not from the JSON, and "order" is passed as
                                    // the checkout source.
                                    activity.startActivity(
                                        CheckOutActivity.navigator(
                                            activity.mContext,
                                            productEntity.id,
                                            productEntity.skus[0].bigStorePice.toDouble(),
                                            1,
                                            v.getJSONObject(0).optString("value_id"),
                                            "order",
                                            json.optJSONArray("options")
                                        )
                                    )
                                } else {
                                    // Zero options, or two or more, open the picker with quantity
                                    // 1, both arrays and request code 200. A zero-length
                                    // optionInfo there shows the picker's empty view.
                                    activity.startActivityForResult(
                                        OrderOptionSelectActivity.navigator(
                                            activity.mContext,
                                            productEntity.id,
                                            1,
                                            json.optJSONArray("options"),
                                            json.optJSONArray("optionInfo"),
                                            "orderOption"
                                        ), 200
                                    )
                                }
                            }
                        } else {
                            activity.startActivityForResult(
                                ProductDetailActivity.navigator(
                                    activity.mContext,
                                    productEntity.id,
                                    "order"
                                ), 200
                            )
                        }
                    } else if (response?.code() == 422) {
                        // A 422 gets the same alert as every status except 200. A null response
                        // also ends here, because its null code equals neither 200 nor 422.
                        Utils.showAlart(activity.mContext, "getBackProduct")
                    } else {
                        Utils.showAlart(activity.mContext, "getBackProduct")
                    }
                }

            })
    }

    /**
     * Wraps one order line as a single ShopthisOutfitModule with that line's variant and quantity,
     * and hands the one-item list to the activity's addCard.
     */
    override fun addBag(order: OrderItem) {
        Log.e("tag", order.variantId)
        val list = ArrayList<ShopthisOutfitModule>()
        val shopthisOutfitModule = ShopthisOutfitModule()
        shopthisOutfitModule.variantId = order.variantId
        // qty is a string here. A non-numeric value makes toInt throw NumberFormatException.
        shopthisOutfitModule.quantity = order.qty.toInt()
        list.add(shopthisOutfitModule)
        activity.addCard(list)
    }

    override fun onSave(position: Int, id: String, like: Boolean) {
        // Forwards unchanged to the activity's presenter.
        activity.orderDetailPresenter.saveProduct(position, id, like)
    }

    override fun onConfirm() {
    }

    override fun onLogistics() {
    }


    /**
     * Without a loaded order there is nothing to cancel.
     */
    override fun onCancel() {
        //取消申请
        activity.order?.id?.let { activity.preCancelOrder(it) }
    }

}
