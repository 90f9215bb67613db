/*
 * Reads everything from the intent that the companion's navigator builds. onCreate shows the
 * quantity at once, then loads the product through execute to fill in the name, option and total.
 * It also wires the button to a plain Retrofit buyProduct call. Only a successful buy leaves this
 * screen, replacing it with the bag.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.entity.PriceEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Direct check-out of "qty" pieces of one product option ("valueId") at "price", opened from
 * "source": it shows the product, the option and the price, and its button puts them in the bag
 * and opens the bag, where the order is placed and paid.
 */
class CheckOutActivity : RxActivity<ProductDetailEntity>() {

    companion object {
        fun navigator(context: Context, productId: String?, price: Double, qty: Int, valueId: String?, source: String?, options: JSONArray?): Intent {
            return Intent(context, CheckOutActivity::class.java)
                    .putExtra("productId", productId)
                    .putExtra("price", price)
                    .putExtra("qty", qty)
                    .putExtra("valueId", valueId)
                    .putExtra("source", source)
                    .putExtra("options", options?.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_out)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.check_out)
        findViewById<android.view.View>(R.id.ib_back).setOnClickListener { finish() }
        // Defaults to 1 when the extra is missing, which makes the total equal one unit price.
        val qty = intent.getIntExtra("qty", 1)
        val valueId = intent.getStringExtra("valueId")
        findViewById<TextView>(R.id.tv_quantity).text = getString(R.string.quantity_of, qty)
        execute(object : BaseObserver<ProductDetailEntity>() {
            override fun onHandleSuccess(t: ProductDetailEntity?) {
                val product = t?.product ?: return
                // The option shown is the variant whose id equals valueId; with no match or no
                // variants the option line stays blank.
                val variant = product.variants?.firstOrNull { it.id == valueId }
                findViewById<TextView>(R.id.tv_name).text = product.name
                findViewById<TextView>(R.id.tv_option).text = if (variant == null) "" else variant.color + " / " + variant.size
                findViewById<TextView>(R.id.tv_price).text =
                        PriceEntity(String.format("%.2f", intent.getDoubleExtra("price", 0.0) * qty), product.price?.unit).toString()
            }
        }, applicationComponent.api().productDetail(intent.getStringExtra("productId"), null))
        findViewById<android.view.View>(R.id.bt_check_out).setOnClickListener {
            showIndicator()
            // The request carries only the option id and the quantity; the total shown above is
            // computed on screen.
            applicationComponent.api().buyProduct(valueId, qty).enqueue(object : Callback<BaseResponse<*>> {
                override fun onResponse(call: Call<BaseResponse<*>>, response: Response<BaseResponse<*>>) {
                    hideIndicator()
                    // An unsuccessful response only hides the indicator and keeps the screen open
                    // without a message; only a network failure shows one.
                    if (response.isSuccessful && response.body()?.success == true) {
                        startActivity(Intent(this@CheckOutActivity, ShoppingCartActivity::class.java))
                        finish()
                    }
                }

                override fun onFailure(call: Call<BaseResponse<*>>, t: Throwable) {
                    hideIndicator()
                    UIUitls.showToast(t.message)
                }
            })
        }
    }
}
