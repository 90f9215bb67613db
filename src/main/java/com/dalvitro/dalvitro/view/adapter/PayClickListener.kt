/*
 * Opens the order's payment page in a Custom Tab when the pay button is tapped, choosing the URL
 * by the order's payment method.
 */
package com.dalvitro.dalvitro.view.adapter

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder
import com.garrivan.domain.entity.PaymentWrapper

internal class PayClickListener(
    private val holder: HeadViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
    // Any exception, such as from a null entity or context, is caught and dropped, so a failed tap
    // ends silently.
    try {
        // payMethod is turned into a string and checked against the mercadopago list first, so a
        // method found in both lists opens mercadopagoPayURL.
        if (PaymentWrapper.mercadopagoPayURLPayMethodList().contains("${holder.adapter.orderConfirmEntity!!.payMethod}")) {
            CustomTabsIntent.Builder().apply {
                setToolbarColor(holder.adapter.context!!.resources.getColor(R.color.trans_80_black))
            }.build().launchUrl(
                holder.adapter.context!!,
                Uri.parse(holder.adapter.orderConfirmEntity!!.mercadopagoPayURL)
            )
        } else if (PaymentWrapper.boletoPayCodeURLPayURLPayMethodList().contains("${holder.adapter.orderConfirmEntity!!.payMethod}")) {
            // Reached only when the first list did not match; a method in neither list opens
            // nothing.
            CustomTabsIntent.Builder().apply {
                setToolbarColor(holder.adapter.context!!.resources.getColor(R.color.trans_80_black))
            }.build().launchUrl(
                holder.adapter.context!!,
                Uri.parse(holder.adapter.orderConfirmEntity!!.boletoPayCodeURL)
            )
        }
    } catch (e: Exception){

    }

    }
}
