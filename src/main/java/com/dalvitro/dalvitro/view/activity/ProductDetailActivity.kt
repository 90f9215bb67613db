/*
 * Shows a product as a web page: it requests the product detail as a raw body and renders the text
 * as HTML in a WebView. A progress indicator covers the request and is hidden on success and on
 * failure.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.dalvitro.dalvitro.R
import com.dalvitro.data.net.ApiConnection
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Web product page of "productId", opened from "source": the page the server answers for the
 * product when it has no app product detail (an answer that is a web page, not JSON).
 */
class ProductDetailActivity : BaseActivity() {

    companion object {
        /**
         * Both extras are stored even when null; onCreate reads only "productId".
         */
        fun navigator(context: Context, productId: String?, source: String?): Intent {
            return Intent(context, ProductDetailActivity::class.java)
                    .putExtra("productId", productId)
                    .putExtra("source", source)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        findViewById<android.view.View>(R.id.ib_back).setOnClickListener { finish() }
        val web = findViewById<WebView>(R.id.web_product)
        showIndicator()
        // A null second argument asks for the detail without the extra parameter the app's JSON
        // call passes.
        val call = ApiConnection.getNoRxjavaInstance(this).createApi(ProductDetailRawApi::class.java)
                .productDetail2(intent.getStringExtra("productId"), null)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The indicator is hidden before any early return, so it never stays up.
                hideIndicator()
                // A null body (for example, a non-2xx answer) leaves the WebView blank.
                val page = response.body()?.string() ?: return
                // Using the request URL as the base lets relative links and images in the page
                // resolve against the same server.
                web.loadDataWithBaseURL(call.request().url().toString(), page, "text/html", "utf-8", null)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideIndicator()
            }
        })
    }
}
