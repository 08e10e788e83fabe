package com.meituan.android.bus.net;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The portal API (base URL: RetrofitClient.getPortalRetrofit()). Both answers are bare JSON: the tab list is an array
 * of TabInfo, the agreement text one Desc object. The stand-in server (stubs/standin/PortalRoutes) serves these paths.
 */
public interface BusPortMService {

    String PATH_HOME_TABS = "portal/v1/home/tabs";
    String PATH_USER_AGREEMENT = "portal/v1/user/agreement";

    @GET(PATH_HOME_TABS)
    Observable<List<TabInfo>> getHomePageTabInfoList();

    @GET(PATH_USER_AGREEMENT)
    Observable<UserAgreementDialog.Desc> getUserAgreementDesc();
}
