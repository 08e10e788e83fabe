package com.meituan.android.bus.net;

import com.meituan.android.bus.home.ad.AdData;
import com.meituan.android.bus.net.model.Response;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ad API (base URL: RetrofitClient.getRetrofit()). The request is the JSON body
 * {positionIds:[..], app, platform, uuid}; the answer is the envelope {code, msg, data} whose data maps each
 * position id (as a string) to its ad. The stand-in server (stubs/standin/PortalRoutes) serves this path.
 */
public interface AdApi {

    String PATH_REQUEST_ADS = "ad/v1/positions/ads";

    @POST(PATH_REQUEST_ADS)
    Observable<Response<Map<String, AdData>>> requestAds(@Body Map<String, Object> params);
}
