/*
 * Lets the user change the phone number of the order's shipping address in a dialog and sends the
 * change to the server. A tap builds an AlertDialog around an EditText filled with the current
 * phone. On confirm, a non-empty entry is shown in the header's tvPhone view and sent with
 * updateOrderAddress, whose response goes to the adapter's saveAddressCallBack. The address is
 * read through a shared Ref, so the dialog uses whatever address that Ref holds when it runs.
 */
package com.dalvitro.dalvitro.view.adapter

import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter.HeadViewHolder
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.ShippingAddressEntity
import kotlin.jvm.internal.Ref

internal class EditPhoneClickListener(
    private val holder: HeadViewHolder,
    private val address: Ref.ObjectRef<ShippingAddressEntity>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val editText = EditText(holder.adapter.context!!)
        editText.setText(address.element!!.phoneNumber)
        // Puts the cursor after the last digit, so typing adds to the existing number.
        editText.setSelection(editText.text.length)
        editText.inputType = InputType.TYPE_CLASS_PHONE
        // The x30 dimension, cut to whole pixels, pads the EditText on the left and right only.
        val padding =
            holder.adapter.context!!.resources.getDimension(R.dimen.x30).toInt()
        val dialog = AlertDialog.Builder(holder.adapter.context!!)
            .setTitle(R.string.new_phone_number)
            .setView(editText, padding, 0, padding, 0)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { dialog, which ->
                val phone = editText.text.toString()
                // An empty entry only shows a toast; neither the header nor the server is updated.
                if (phone != "") {
                    dialog.dismiss()
                    // The header shows the new number before the server replies, and the request
                    // resends every other field of the stored address unchanged, with only the
                    // phone replaced.
                    holder.binding!!.tvPhone.text = phone
                    // update address delivery phone
                    ApiConnection.getNoRxjavaInstance(BaseApplication.getContext())
                        .createApi(AppApi::class.java).updateOrderAddress(
                            holder.adapter.transactionId,
                            address.element!!.name,
                            address.element!!.streetAddress1,
                            address.element!!.country.value,
                            address.element!!.state.value,
                            address.element!!.zipCode,
                            phone,
                            address.element!!.city, address.element!!.unit,
                            address.element!!.id, address.element!!.isDefaultAddress,
                            address.element!!.cpf, address.element!!.phoneArea
                        ).enqueue(holder.adapter.saveAddressCallBack())
                } else
                    UIUitls.showToast("Please input a available phone!")
            }.create()
        dialog.show()
    }
}
