/*
 * Opens the order's payment page in a Chrome Custom Tab when the order confirmation header is
 * tapped. The order's pay method, as text, is checked against three `PaymentWrapper` lists in
 * turn. The first list that contains it picks the URL: `mercadopagoPayURL` for the first list, and
 * `boletoPayCodeURL` for both boleto lists. If no list matches, the tap does nothing.
 */
package com.dalvitro.dalvitro.view.adapter

import android.net.Uri
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent

import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.PaymentWrapper

/*支付*/
internal class PaymentClickListener(private val holder: OrderConfirmAdapter.HeadViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any exception ends the tap silently with no page opened, for example a null entity or
        // context hit by `!!`, or a failed launch.
        try {
            // Order matters here: a method found in more than one list opens the URL of the
            // earliest matching branch.
            if (PaymentWrapper.mercadopagoPayURLPayMethodList().contains(holder.adapter.orderConfirmEntity!!.payMethod.toString() + "")) {
                CustomTabsIntent.Builder().apply {

                    // Each branch builds a new tab with its toolbar tinted by `trans_80_black`.
                    setToolbarColor(holder.adapter.context!!.resources.getColor(R.color.trans_80_black))
                }.build().launchUrl(holder.adapter.context!!, Uri.parse(holder.adapter.orderConfirmEntity!!.mercadopagoPayURL))
            } else if (PaymentWrapper.boletoPayCodeURLPayURLPayMethodList().contains(holder.adapter.orderConfirmEntity!!.payMethod.toString() + "")) {
                CustomTabsIntent.Builder().apply {

                    setToolbarColor(holder.adapter.context!!.resources.getColor(R.color.trans_80_black))
                }.build().launchUrl(holder.adapter.context!!, Uri.parse(holder.adapter.orderConfirmEntity!!.boletoPayCodeURL))
            } else if (PaymentWrapper.boletoGenerarTicketList().contains(holder.adapter.orderConfirmEntity!!.payMethod.toString() + "")) {
                CustomTabsIntent.Builder().apply {

                    setToolbarColor(holder.adapter.context!!.resources.getColor(R.color.trans_80_black))
                }.build().launchUrl(holder.adapter.context!!, Uri.parse(holder.adapter.orderConfirmEntity!!.boletoPayCodeURL))
            }
        } catch (e: Exception) {
        }

    }
}
