package standin;

import android.content.Context;

import com.meituan.android.bus.config.CityConfig;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.utils.helpers.PrefsHelper;

import java.io.IOException;

/**
 * What a run on this machine sets in the app: its own settings pointed at the stand-in server. The requests' URL
 * mappings (UrlMappingActivity.SELECTED_KEY) send the app's host, CityConfig.BASE_URL, to the stand-in, and the
 * face backend's host setting (hostFlag in bus_debug_config) picks its test host, which is the stand-in.
 */
public final class StandInRun {
    public static final String ORIGIN = "http://127.0.0.1:" + StandInServer.PORT + "/";

    private StandInRun() {
    }

    /** Starts the stand-in with all its routes, forgets the requests it saw, and points the app at it. */
    public static void start(Context context) throws IOException {
        PortalRoutes.register();
        TrackerRoutes.register();
        FaceRoutes.register();
        StandInServer.start();
        StandInServer.SEEN.clear();
        pointAppHere(context);
    }

    public static void pointAppHere(Context context) {
        pointAppHere(context, "");
    }

    /** The app's host mapped to the stand-in's path under prefix ("gone/" is a path the stand-in does not serve). */
    public static void pointAppHere(Context context, String prefix) {
        PrefsHelper.put(context, UrlMappingActivity.SELECTED_KEY, "[{\"before\":\"" + CityConfig.BASE_URL + "/\",\"after\":\""
                + ORIGIN + prefix + "\",\"selected\":true}]");
        context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("hostFlag", "2").commit();
    }
}
