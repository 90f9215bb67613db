/*
 * Shows a dialog with a phone field filled with the current number from the shared address `Ref`,
 * and saves a new number to the order's address when confirmed. On confirm with non-empty text,
 * the header label shows the new number at once. The whole address is then sent to
 * `updateOrderAddress` with only the phone replaced, and `saveAddressCallBack` handles the reply
 * asynchronously. `addressRef.element` must be non-null when tapped, or the `!!` on it throws and
 * no dialog opens.
 */
package com.dalvitro.dalvitro.view.adapter

import android.text.InputType
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.ShippingAddressEntity

import kotlin.jvm.internal.Ref

/* Asks for a new phone number and saves it to the order's shipping address */
internal class PhoneNumberClickListener(private val holder: OrderConfirmAdapter.HeadViewHolder, private val addressRef: Ref.ObjectRef<ShippingAddressEntity?>) : View.OnClickListener {
    override fun onClick(v: View) {
        val editText = EditText(holder.adapter.context!!)
        editText.setText(addressRef.element!!.phoneNumber)
        // Places the cursor after the existing number so typing appends to it.
        editText.setSelection(editText.text.length)
        editText.inputType = InputType.TYPE_CLASS_PHONE
        // The `x30` dimension is truncated to whole pixels and used as the left and right inset of
        // the field, with no top or bottom inset.
        val padding = holder.adapter.context!!.resources.getDimension(R.dimen.x30).toInt()
        AlertDialog.Builder(holder.adapter.context!!)
                .setTitle(R.string.new_phone_number)
                .setView(editText, padding, 0, padding, 0)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm) { dialogInterface, i ->
                    val number = editText.text.toString()
                    // Only an exactly empty string is rejected, so whitespace-only input is still
                    // sent.
                    if (number != "") {
                        dialogInterface.dismiss()
                        // The label changes before the request is sent.
                        holder.binding?.tvPhonemexico!!.text = number

                        val addressEntity = addressRef.element as ShippingAddressEntity
                        // Every other field is resent as stored. `country` and `state` must be
                        // non-null, because their `!!` throws inside the button handler, where
                        // nothing catches it.
                        ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi::class.java)
                                .updateOrderAddress(holder.adapter.transactionId, addressEntity.name, addressEntity.streetAddress1, addressEntity.country!!.value, addressEntity.state!!.value, addressEntity.zipCode, number, addressEntity.city, addressEntity.unit, addressEntity.id,
                                        addressEntity.isDefaultAddress, addressEntity.cpf,
                                        addressEntity.phoneArea)
                                .enqueue(holder.adapter.saveAddressCallBack())
                    } else {
                        // Nothing is sent on empty input, and this toast is the only feedback.
                        UIUitls.showToast("Please input a available phone!")
                    }
                }.create().show()
    }

}
