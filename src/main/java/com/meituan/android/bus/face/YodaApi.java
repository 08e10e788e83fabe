/*
 * Declares the form-encoded POST that reports a Yoda request code and response code; Retrofit
 * resolves the relative path against its baseUrl.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.Envelope;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface YodaApi {
    @FormUrlEncoded
    @POST("thor/gateway/yoda/yodaResult")
    Call<Envelope<Object>> postYodaResult(@Field("request_code") String requestCode, @Field("response_code") String responseCode);
}
