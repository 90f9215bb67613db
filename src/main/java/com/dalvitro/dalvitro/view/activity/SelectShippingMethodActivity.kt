/*
 * Builds one radio button per shipping method passed in the intent and checks the one whose id
 * matches "methodId". When the user picks a different method, changeMethod asks the server to
 * switch the bag to it. The screen closes with RESULT_OK only if the response is successful and
 * its success flag is true. Any failure shows a message and leaves the screen open.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.ShippingMethodEntity
import com.garrivan.domain.module.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Chooses the bag's shipping method among "methods" ("methodId" is the one in use); a new choice is
 * saved to the bag and the screen closes with RESULT_OK.
 */
class SelectShippingMethodActivity : BaseActivity() {

    companion object {
        /**
         * The list goes in as a Serializable extra, so the elements must serialize for the intent
         * to be delivered.
         */
        fun navigator(context: Context, methodId: String?, methods: ArrayList<ShippingMethodEntity>?): Intent {
            return Intent(context, SelectShippingMethodActivity::class.java)
                    .putExtra("methodId", methodId)
                    .putExtra("methods", methods)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_shipping_method)
        findViewById<TextView>(R.id.tv_title).setText(R.string.shipping_method)
        findViewById<android.view.View>(R.id.ib_back).setOnClickListener { finish() }
        val group = findViewById<RadioGroup>(R.id.rg_methods)
        @Suppress("UNCHECKED_CAST")
        val methods = intent.getSerializableExtra("methods") as ArrayList<ShippingMethodEntity>? ?: ArrayList()
        val current = intent.getStringExtra("methodId")
        for (method in methods) {
            val button = RadioButton(this)
            // The generated id is what the group later reports as checkedId, and the listener
            // looks the button up by it.
            button.id = android.view.View.generateViewId()
            // For title "Standard", price 4.5 and shippingTime "3-5 days" this reads "Standard
            // 4.5" then "3-5 days" on the next line. A null price or time leaves that spot empty.
            button.text = method.title + "  " + (method.price?.toString() ?: "") + "\n" + (method.shippingTime ?: "")
            // The tag carries the method id back to the change listener.
            button.tag = method.id
            group.addView(button)
            if (method.id == current) {
                // This check happens before the listener is attached below, so pre-selecting the
                // current method never sends a request.
                button.isChecked = true
            }
        }
        group.setOnCheckedChangeListener { g, checkedId ->
            val id = g.findViewById<RadioButton>(checkedId)?.tag as String? ?: return@setOnCheckedChangeListener
            // Picking the method already in use sends nothing. After a failed change the new
            // button stays checked, and switching back to the original also sends nothing.
            if (id != current) {
                changeMethod(id)
            }
        }
    }

    private fun changeMethod(id: String) {
        showIndicator()
        // Retrofit's enqueue delivers these callbacks on the main thread on Android, so the views
        // and finish() are used directly.
        applicationComponent.api().changeShippingMethod(id).enqueue(object : Callback<BaseResponse<*>> {
            override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
                hideIndicator()
                // Both the HTTP status and the body's success flag must pass. A 200 reply whose
                // body says success false counts as a failure.
                if (response.isSuccessful && response.body()?.success == true) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // Shows the body's result text when there is one. A null body, as on an HTTP
                    // error, falls back to the network message.
                    showSnackBar(response.body()?.result?.toString() ?: getString(R.string.net_unavailable))
                }
            }

            override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {
                hideIndicator()
                showSnackBar(getString(R.string.net_unavailable))
            }
        })
    }
}
