/*
 * Hands the shared address and hasDomestic flag to the button listener's updateAddress, so the
 * user can choose or change the shipping address.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder
import com.garrivan.domain.entity.ShippingAddressEntity
import kotlin.jvm.internal.Ref

internal class UpdateAddressClickListener(
    private val holder: HeadViewHolder,
    private val address: Ref.ObjectRef<ShippingAddressEntity>,
    private val hasDomestic: Ref.BooleanRef
) : View.OnClickListener {

    override fun onClick(v: View?) {
        //go to choose or update address
        holder.adapter.buttonClickListener?.let {
            // Both refs are read at click time, so later changes to them are seen, and a null
            // address throws.
            it.updateAddress(
                address.element!!,
                hasDomestic.element
            )
        }
    }
}
