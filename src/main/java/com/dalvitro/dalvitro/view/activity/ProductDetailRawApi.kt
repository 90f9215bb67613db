/*
 * Retrofit hands this call's reply back unparsed as a ResponseBody, so the caller reads the JSON
 * itself.
 */
package com.dalvitro.dalvitro.view.activity

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * AppApi's productDetail2 endpoint answered as the raw body, for the callers that read its JSON
 * themselves (AppApi declares it decoded into a ProductDetailEntity).
 */
interface ProductDetailRawApi {
    /**
     * Retrofit leaves out the recommendIndex query entirely when key is null.
     */
    @GET("/v9/product/anon/{productId}/show2")
    fun productDetail2(@Path("productId") productId: String?, @Query("recommendIndex") key: Int?): Call<ResponseBody>
}
