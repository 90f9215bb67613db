/*
 * Handles the product-detail response for a buy started on ProductActivity. It builds the variant
 * bottom sheet from the returned entity and hands its choices to
 * ProductActivityBuyVariantListener, together with this callback and the detail. It then adds the
 * sheet to the activity's fragment manager. The constructor values travel to that listener through
 * this object.
 */
package com.dalvitro.dalvitro.view.activity

import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.module.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The details of product [id] (a match-with row at [position], or the page's own product when
 * [flag]) arrived: opens the variant sheet, whose choice goes to the bag (and, for [isBuy], the
 * bag opens).
 */
class ProductActivityBuyCallback(
    val productActivity: ProductActivity,
    val flag: Boolean,
    val position: Int,
    val id: String,
    val isBuy: Boolean = false
) : Callback<BaseResponse<ProductDetailEntity>> {

    override fun onResponse(call: Call<BaseResponse<ProductDetailEntity>>?, response: Response<BaseResponse<ProductDetailEntity>>?) {
        // A missing response, body or result ends here, and no sheet is shown.
        val detail = response?.body()?.result ?: return
        val sheet = EditVariantOutFitsBottomSheet.editProduct(detail)
        sheet.onEditVariantListener = ProductActivityBuyVariantListener(this, detail)
        // commitAllowingStateLoss lets the sheet be added even after the activity has saved its
        // state, where commit would throw.
        productActivity.supportFragmentManager.beginTransaction().add(sheet, "edit").commitAllowingStateLoss()
    }

    /**
     * A failed request shows nothing.
     */
    override fun onFailure(call: Call<BaseResponse<ProductDetailEntity>>?, t: Throwable?) {
    }
}
