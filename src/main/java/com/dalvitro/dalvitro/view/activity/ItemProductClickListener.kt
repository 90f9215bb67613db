/*
 * Handles a tap on a "You May Also Like" product. It opens that product's detail screen, posts the
 * product as a sticky event, and sends three analytics events before the SDK's click tracking.
 */
package com.dalvitro.dalvitro.view.activity

import android.view.View

import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.garrivan.domain.entity.ProductEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import org.greenrobot.eventbus.EventBus

internal class ItemProductClickListener(private val holder: ProductActivity.ProductAdapter.ItemProductViewHolder, private val productEntity: ProductEntity, private val position: Int) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (holder.adapter.context != null) {
            // The product is opened with a null String extra and the source label
            // "product_detail".
            holder.adapter.context!!.startActivity(ProductActivity.navigator(holder.adapter.context!!, productEntity.id, null as String?, "product_detail"));
        }
        // A sticky post stays in EventBus and reaches subscribers that register later, so the
        // newly started screen can still read the product.
        EventBus.getDefault().postSticky(
                MessageEvent(MessageEvent.PRODUCT_DEATAIL, productEntity)
        )
        // productId!! throws here even when the context check above passed.
        AmazonEventNameUtils.PRODUCT_CLICK(productEntity.id, holder.adapter.productId!!, "You May Also Like")
        // This event gets the raw zero-based position, while the next one gets position + 1, so
        // the first item sends "0" here and "1" below.
        AmazonEventNameUtils.SensorsProductDetailListClick("", "", position.toString() + "", productEntity.id,
                "product", "You May Also Like", "You May Also Like", "You May Also Like", productEntity)
        AmazonEventNameUtils.SensorsHomeProductListClickV1("", "", (position + 1).toString() + "", productEntity.id, "You May Also Like", "You May Also Like", productEntity)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
