/*
 * Resolves one order id at start, then loads that order's ticket and shows its replies as one text
 * block. Sending posts the id, the message and the kind "order" as plain-text bodies. On success
 * it clears the field and loads the whole thread again. Without an order id, neither loading nor
 * sending does anything.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.OrderTicket
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The support conversation about "order" (or the order "orderId"): its messages, and a field to
 * send a new one.
 */
class ContactSupportActivity : RxActivity<OrderTicket>() {

    companion object {
        fun navigator(context: Context, order: OrderHistoryEntity?): Intent {
            return Intent(context, ContactSupportActivity::class.java).putExtra("order", order)
        }

        /** From a push: the order is known only by its id. */
        fun navigator(context: Context, order: OrderHistoryEntity?, orderId: String?): Intent {
            // Builds on the first navigator, so the intent may carry both an order and an id.
            return navigator(context, order).putExtra("orderId", orderId)
        }
    }

    private var orderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_support)
        // The order's id wins. When the order extra is missing or its id is null, the plain
        // orderId extra is used; with both missing, orderId stays null.
        orderId = (intent.getSerializableExtra("order") as OrderHistoryEntity?)?.id ?: intent.getStringExtra("orderId")
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.contact_us)
        findViewById<android.view.View>(R.id.ib_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.bt_send).setOnClickListener { send() }
        load()
    }

    private fun load() {
        val id = orderId ?: return
        execute(object : BaseObserver<OrderTicket>() {
            override fun onHandleSuccess(t: OrderTicket?) {
                val replies = t?.ticket?.ticketReplies ?: return
                // Replies are joined with a blank line between them, and a null message becomes
                // empty text. A null ticket or reply list leaves the previous text in place.
                findViewById<TextView>(R.id.tv_messages).text = replies.joinToString("\n\n") { it.message ?: "" }
            }
        }, applicationComponent.api().orderTicket(id))
    }

    private fun send() {
        val field = findViewById<EditText>(R.id.et_message)
        val message = field.text.toString().trim()
        // A blank or all-space message is not sent, and no message is sent without an order id.
        if (message.isEmpty() || orderId == null) return
        val text = MediaType.parse("text/plain")
        showIndicator()
        // orderId was checked just above, so the !! in the request does not throw. Every outcome
        // handled here hides the indicator; only a network error also shows a message.
        executable(object : BaseObserver<Any>() {
            override fun onHandleSuccess(t: Any?) {
                hideIndicator()
                field.setText("")
                load()
            }

            override fun handleServerError(e: ApiException?) {
                hideIndicator()
            }

            override fun onNetWorkError(e: Throwable?) {
                hideIndicator()
                UIUitls.showToast(getString(R.string.net_unavailable))
            }
        }, applicationComponent.api().sendOrderTicket(RequestBody.create(text, orderId!!), RequestBody.create(text, message),
                RequestBody.create(text, "order"), null))
    }
}
