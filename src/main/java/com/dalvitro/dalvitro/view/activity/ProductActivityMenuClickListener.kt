/*
 * Handles taps on the product page's menu entries and chooses the action by the id of the tapped
 * view. Most branches record a click event with a slot number and name, then dismiss the menu
 * popup. The popup is read from a Ref.ObjectRef at click time, so a popup assigned to it after
 * this listener was built is still the one dismissed. Home and Me open MainActivity and post a
 * sticky event that names the tab to show.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.view.View
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.PopWinShare
import com.dalvitro.dalvitro.view.customview.ShareBottomDialog
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ProductActivityMenuClickListener(
    val productActivity: ProductActivity,

    private val popWinShare: Ref.ObjectRef<PopWinShare?>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.cl_support -> {
                // For these two package names, the FAQ page opens without any login check; every
                // other build opens the contact page for logged-in users and the login screen
                // otherwise.
                if (productActivity.packageName == "com.geeko.ladifit" || productActivity.packageName == "com.geeko.joyshoetique"){
                    val intent = WebActivity.navigator(productActivity, "https://www.shop.example/fs/faq-app", "FAQ")
                    productActivity.startActivity(intent)
                } else {
                    if (BaseApplication.mSession.hasLogin()) {
                        val intent = WebActivity.navigator(productActivity, "https://www.shop.example/support", productActivity.getString(R.string.contact_us))
                        productActivity.startActivity(intent)
                    } else {
                        productActivity.startActivity(
                                Intent(
                                        productActivity,
                                        LoginBtfeelActivity::class.java
                                )
                        )
                    }
                }
                // The support click is reported, and the popup is dismissed, whichever page was
                // opened above.
                AmazonEventNameUtils.SensorsHomePitPositionProductClick("3", "Support", "Support", "Product")
                popWinShare.element?.dismiss()
            }
            R.id.cl_wish -> {
                // The popup is dismissed only when the wishlist opens; on the login path it stays
                // open.
                if (BaseApplication.mSession.hasLogin()) {
                    productActivity.startActivity(
                        Intent(
                            productActivity,
                            WishListActivity::class.java
                        )
                    )
                    popWinShare.element?.dismiss()
                } else {
                    productActivity.startActivity(
                        Intent(
                            productActivity,
                            LoginBtfeelActivity::class.java
                        )
                    )
                }
            }
            R.id.cl_me -> {
                val intent = Intent(productActivity, MainActivity::class.java)
                AmazonEventNameUtils.SensorsHomePitPositionProductClick("2", "Me", "Me", "Product")
                productActivity.startActivity(intent)
                // A sticky post stays in EventBus and reaches subscribers that register after it
                // is posted; the tab value is 4 for Me and 0 for Home.
                EventBus.getDefault().postSticky(MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 4))
                popWinShare.element?.dismiss()
            }
            R.id.cl_home -> {
                val intent = Intent(productActivity, MainActivity::class.java)
                productActivity.startActivity(intent)
                AmazonEventNameUtils.SensorsHomePitPositionProductClick("1", "Home", "Home", "Product")
                EventBus.getDefault().postSticky(MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0))
                popWinShare.element?.dismiss()
            }
            R.id.cl_share -> {
                AmazonEventNameUtils.SensorsHomePitPositionProductClick("4", "Share", "Share", "Product")
                // The share sheet is built only when the adapter and its productViewModule both
                // exist, but the popup is dismissed either way.
                if (null != productActivity.mAdapter && productActivity.mAdapter!!.productViewModule != null) {
                    productActivity.shareBottomDialog = ShareBottomDialog.shareProduct(productActivity.mAdapter!!.productViewModule!!.productEntity)
                    // ProductActivityMenuShareListener receives this listener so it can reach
                    // productActivity, which is why that property is public.
                    productActivity.shareBottomDialog?.setOnShareSelect(ProductActivityMenuShareListener(this))
                    productActivity.shareBottomDialog?.show(productActivity.supportFragmentManager.beginTransaction(), "shareDialog")
                }
                popWinShare.element?.dismiss()
            }
        }
    }

}
