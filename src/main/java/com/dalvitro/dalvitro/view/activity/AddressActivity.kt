/*
 * Shows a form filled from the passed ShippingAddressEntity, if any. On save it sends the form to
 * one of two places: the address book, where it is added or updated depending on whether the
 * entity has an id, or an order's billing or shipping address. Callers build the intent with one
 * of the navigator forms, which set the extras read here. Each request shows the busy indicator
 * and hides it in both callbacks. It then either closes the screen with RESULT_OK or leaves it
 * open with a toast.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Edits "address". For an order ("isOrder" with its "transactionId") the change is saved to that
 * order: its billing address when the entity is flagged as billing, else its shipping address.
 * Closes with RESULT_OK once saved.
 */
class AddressActivity : BaseActivity() {

    companion object {
        /** A new address for the address book. */
        fun navigator(context: Context): Intent {
            return navigator(context, null, null, false, false, null)
        }

        /** An address of the address book to edit. */
        fun navigator(context: Context, address: ShippingAddressEntity?): Intent {
            // isEdit is true exactly when an address is given.
            return navigator(context, address, null, address != null, false, null)
        }

        /** The bag's address, with the customer's token. */
        fun navigator(context: Context, address: ShippingAddressEntity?, token: String?): Intent {
            return navigator(context, address, token, address != null, false, null)
        }

        /**
         * All extras go on the intent even when null; isOrder is true only from this full form.
         */
        fun navigator(context: Context, address: ShippingAddressEntity?, token: String?, isEdit: Boolean, isOrder: Boolean, transactionId: String?): Intent {
            return Intent(context, AddressActivity::class.java)
                    .putExtra("address", address)
                    .putExtra("token", token)
                    .putExtra("isEdit", isEdit)
                    .putExtra("isOrder", isOrder)
                    .putExtra("transactionId", transactionId)
        }
    }

    private var address: ShippingAddressEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_edit)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.shipping_information)
        findViewById<android.view.View>(R.id.ib_back).setOnClickListener { finish() }
        // Null when the intent carries no address, and the form then starts empty.
        address = intent.getSerializableExtra("address") as ShippingAddressEntity?
        address?.let {
            field(R.id.et_name).setText(it.name)
            field(R.id.et_street).setText(it.streetAddress1)
            field(R.id.et_unit).setText(it.unit)
            field(R.id.et_city).setText(it.city)
            field(R.id.et_zip_code).setText(it.zipCode)
            field(R.id.et_phone).setText(it.phoneNumber)
            // Country and state are shown by their value text.
            field(R.id.et_country).setText(it.country?.value)
            field(R.id.et_state).setText(it.state?.value)
        }
        findViewById<android.view.View>(R.id.bt_save).setOnClickListener { save() }
    }

    private fun field(id: Int): EditText = findViewById(id)

    /**
     * Trimmed, so a field holding only spaces is sent as empty.
     */
    private fun text(id: Int): String = field(id).text.toString().trim()

    private fun save() {
        // Without a passed address a fresh entity is used, so a.id and the other entity fields
        // carry whatever it starts with.
        val a = address ?: ShippingAddressEntity()
        // Null unless the caller gave one.
        val transactionId = intent.getStringExtra("transactionId")
        val api = applicationComponent.api()
        if (!intent.getBooleanExtra("isOrder", false)) {
            saveToAddressBook(a)
            return
        }
        // For an order, country and state come from the entity, not the text fields, so text typed
        // there isn't sent. Name, street, zip, phone, city and unit come from the form.
        val call = if (a.isBiliingAdress) {
            api.updateOrderBillingAddress(transactionId, text(R.id.et_name), text(R.id.et_street), a.country?.value, a.state?.value,
                    text(R.id.et_zip_code), text(R.id.et_phone), text(R.id.et_city), text(R.id.et_unit), a.id, a.isDefaultAddress, a.cpf, a.phoneArea)
        } else {
            api.updateOrderAddress(transactionId, text(R.id.et_name), text(R.id.et_street), a.country?.value, a.state?.value,
                    text(R.id.et_zip_code), text(R.id.et_phone), text(R.id.et_city), text(R.id.et_unit), a.id, a.isDefaultAddress, a.cpf, a.phoneArea)
        }
        showIndicator()
        // Retrofit delivers these callbacks on the main thread on Android, so views and finish can
        // be touched here.
        call.enqueue(object : Callback<BaseResponse<*>> {
            override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
                hideIndicator()
                val body = response.body()
                // A reply without a body, such as a non-2xx status, falls into the else branch
                // with the generic message.
                if (body != null && body.success) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    UIUitls.showToast(body?.result?.toString() ?: getString(R.string.net_unavailable))
                }
            }

            override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {
                hideIndicator()
                // Unlike the address-book path, an ApiException here still gets the generic
                // message.
                UIUitls.showToast(getString(R.string.net_unavailable))
            }
        })
    }

    /**
     * An address of the customer's address book: a new one is added, an existing one updated; the
     * screen closes with its "addressId" (SelectAddressActivity makes it the bag's address).
     */
    private fun saveToAddressBook(a: ShippingAddressEntity) {
        val api = applicationComponent.api()
        // No id: the address is added; otherwise the stored one is updated.
        val call = if (a.id == null) {
            api.addNewAddress(text(R.id.et_name), text(R.id.et_street), text(R.id.et_country), text(R.id.et_state), text(R.id.et_zip_code),
                    text(R.id.et_phone), text(R.id.et_city), text(R.id.et_unit), a.cpf, a.phoneArea, a.isDefaultAddress)
        } else {
            api.updateAddress(a.id, text(R.id.et_name), text(R.id.et_street), text(R.id.et_country), text(R.id.et_state), text(R.id.et_zip_code),
                    text(R.id.et_phone), text(R.id.et_city), text(R.id.et_unit), a.phoneArea, a.cpf, a.isDefaultAddress)
        }
        showIndicator()
        call.enqueue(object : Callback<BaseResponse<*>> {
            override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
                hideIndicator()
                val body = response.body()
                if (body != null && body.success) {
                    // For a new address the id is the "id" entry of a map result, e.g. {"id":
                    // "A12"} gives "A12"; any other result leaves it null.
                    val id = a.id ?: (body.result as? Map<*, *>)?.get("id") as String?
                    setResult(Activity.RESULT_OK, Intent().putExtra("addressId", id))
                    finish()
                } else {
                    UIUitls.showToast(body?.result?.toString() ?: getString(R.string.net_unavailable))
                }
            }

            override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {
                hideIndicator()
                // An ApiException carries its own text, which is shown instead of the generic one.
                UIUitls.showToast(if (t is ApiException) t.result else getString(R.string.net_unavailable))
            }
        })
    }
}
