/*
 * Shows the points the user was awarded and offers two follow-up actions. onCreate starts two
 * independent network calls: a Retrofit callback that fetches message M1544 and stores the parsed
 * entity in msgEntity1544, and an Rx request for the surprise points that SurpriseSubscriber uses
 * to fill the title and content texts and hide the placeholder. Both buttons read msgEntity1544
 * when clicked, so what they do depends on whether the M1544 call has already succeeded.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageButton
import android.widget.TextView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.NavigatorUtils
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.MessageEntityM1544
import com.garrivan.domain.entity.PointEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointResultActivity : RxActivity<Any>() {

    private var ibBack: ImageButton? = null
    private var tvFuncShop: TextView? = null
    private var tvFuncGetMore: TextView? = null
    private var tvPointsTitle: TextView? = null
    private var tvPointsContent: TextView? = null
    /**
     * Set only when an M1544 response parses to a non-null entity. If the call fails or has not
     * returned yet, it stays null and both buttons open MyPonitsActivity instead.
     */
    private var msgEntity1544: MessageEntityM1544? = null

    companion object {
        private val TAG = PointResultActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_points_result)

        // The callback writes only msgEntity1544 and no views, so it is safe to start before the
        // findViewById lookups below.
        getM1544Data()

        ibBack = findViewById(R.id.ib_back)
        ibBack?.setOnClickListener { view -> finish() }
        tvFuncShop = findViewById(R.id.tv_func_shop)
        tvFuncShop?.setOnClickListener {
            // If app is present, its first entry is navigated to and this screen finishes. With an
            // empty list the screen finishes without navigating.
            if (msgEntity1544?.app != null) {
                if (msgEntity1544!!.app.size >= 1) {
                    val data = msgEntity1544!!.app[0]
                    NavigatorUtils.navigate(data, this)
                }
                finish()
            } else {
                startActivity(Intent(this, MyPonitsActivity::class.java))
            }
        }
        tvFuncGetMore = findViewById(R.id.tv_func_get_more)
        tvFuncGetMore?.setOnClickListener {
            if (msgEntity1544?.app != null) {
                // Uses the entry at index 1. With a one-entry app list this button only finishes
                // the screen.
                if (msgEntity1544!!.app.size >= 2) {
                    val data = msgEntity1544!!.app[1]
                    NavigatorUtils.navigate(data, this)
                }
                finish()
            } else {
                startActivity(Intent(this, MyPonitsActivity::class.java))
            }
        }
        tvPointsTitle = findViewById(R.id.tv_points_title)
        tvPointsContent = findViewById(R.id.tv_points_content)

        val surprise = applicationComponent.api().getSurprise()
        executable(SurpriseSubscriber(), surprise)
    }

    fun getM1544Data() {
        ApiConnection.getInstance(this).createApi(AppApi::class.java).shopV2MessageCodeM1544("M1544").enqueue( object :Callback<BaseResponse<MessageEntityM1544>> {
            override fun onResponse(call: Call<BaseResponse<MessageEntityM1544>>, response: Response<BaseResponse<MessageEntityM1544>>) {
                val gson = Gson()
                // A null body or null result leaves msgEntity1544 unchanged. The result is
                // serialised back to JSON and parsed as MessageEntityM1544, which converts it to
                // that type whatever form Gson first gave it.
                if (response.body()?.result != null) {
                    Log.d("getM1544Data",response.toString())
                    var msgEntity: MessageEntityM1544?

                    msgEntity = gson.fromJson(gson.toJson(response.body()!!.result), MessageEntityM1544::class.java)
                    if (msgEntity != null) {
                        msgEntity1544 = msgEntity
                    }

                }
            }

            // Only logged, so msgEntity1544 stays null and the buttons keep their fallback.
            override fun onFailure(call: Call<BaseResponse<MessageEntityM1544>>, t: Throwable) {
                Log.d("getM1544Data","onFailure")
            }
        })
    }

    inner class SurpriseSubscriber : BaseObserver<PointEntity>() {
        // Errors are ignored on this screen.
        override fun onError(p0: Throwable) {
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
        }

        /**
         * A null result shows 0 points in both texts through num. Otherwise result.data is
         * formatted into both strings.
         */
        override fun onHandleSuccess(result: PointEntity?) {
            findViewById<android.view.View>(R.id.view_place_holder).visibility = android.view.View.GONE
            var num = 0
            if (result != null) {
                tvPointsTitle?.text = String.format(getString(R.string.num_points), result.data)
                tvPointsContent?.text = String.format(getString(R.string.content_congratulations), result.data)
            }else{
                tvPointsTitle?.text = String.format(getString(R.string.num_points), num)
                tvPointsContent?.text = String.format(getString(R.string.content_congratulations), num)
            }
        }

        /**
         * The placeholder is hidden here too, so it also goes away when the stream completes
         * without calling onHandleSuccess.
         */
        override fun onComplete() {
            super.onComplete()

            findViewById<android.view.View>(R.id.view_place_holder).visibility = android.view.View.GONE
        }
    }
}
