/*
 * Forwards the product adapter's button callbacks to the owning ProductActivity. Buying stores the
 * tapped product on the activity before starting the purchase. Sharing opens a share sheet for the
 * adapter's current product. Saving sends the like state to the detail presenter and then logs a
 * wishlist analytics event.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import com.dalvitro.dalvitro.view.customview.ShareBottomDialog
import com.garrivan.domain.entity.ProductEntity
import com.google.firebase.analytics.FirebaseAnalytics

class ProductActivityButtonClickListener(
    val productActivity: ProductActivity
) : ProductActivity.ProductAdapter.OnButtonClickListener {

    override fun onBuy(productEntity: ProductEntity, position: Int) {
        // ProductActivityBuyVariantListener reads this field for its add-to-cart report when its
        // flag is false, so it must be set before onBuyProduct runs.
        productActivity.productListEvent = productEntity

        productActivity.onBuyProduct(productEntity.id, position, false)
    }

    override fun onFinish() {
        productActivity.finish()
    }

    override fun onShare() {
        // The sheet is kept on the activity because share listeners reach it through the activity
        // to show or dismiss it.
        productActivity.shareBottomDialog = ShareBottomDialog.shareProduct(productActivity.mAdapter!!.productViewModule!!.productEntity)
        productActivity.shareBottomDialog?.setOnShareSelect(ProductActivityShareSelectListener(this))
        productActivity.shareBottomDialog?.show(productActivity.supportFragmentManager.beginTransaction(), "shareDialog")
    }

    override fun onSave(position: Int, id: String, like: Boolean) {
        productActivity.productDetailPresenter.saveProduct(position, id, like)
        // analytics event
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, productActivity.currency)
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1)
            productActivity.mFirebaseAnalytics!!.logEvent("add_to_wishlist", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLogin() {
        productActivity.loginIn()
    }
}
