/*
 * Maps a bridge call name to a handler bound to the given host. Each matching call builds a new
 * handler instance, so no handler state is shared between calls or pages. Matching uses exact,
 * case-sensitive strings, and any other name returns the caller's fallback unchanged.
 */
package com.meituan.android.bus.external.web.jsbridge;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.handler.LocationHandler;
import com.meituan.android.bus.external.web.handler.StatusBarColorHandler;
import com.meituan.android.bus.external.web.handler.TitleRightButtonHandler;
import com.meituan.android.bus.external.web.handler.placeholder.TokenHandler;
import com.meituan.android.bus.external.web.photo.PhotoPickerHandler;
import com.meituan.android.bus.face.FaceHandler;
import com.meituan.android.bus.face.IdCardHandler;
import com.meituan.android.bus.tracker.fragments.TrackReadyHandler;

/**
 * The names pages call (callHandler(name, ...)) and the handler each one gets. Every call makes a
 * new handler; a name not in the table gets the fallback.
 */
public class JsBridgeManager {
    public static final String FACE = "face";
    public static final String ID_CARD = "idCard";
    public static final String TRACK_READY = "trackReady";
    public static final String LOCATION = "location";
    public static final String STATUS_BAR_COLOR = "statusBarColor";
    public static final String TITLE_RIGHT_BUTTON = "titleRightButton";
    public static final String TOKEN = "token";
    public static final String PHOTO_PICKER = "photoPicker";

    /**
     * The fallback is returned as given, even when it is null. For example, "Face" returns the
     * fallback because the match is case-sensitive.
     */
    public static BaseHandler createJsHandler(ISuperWebHost host, String name, BaseHandler fallback) {
        // A switch on a null String throws NullPointerException, so null is mapped to "", which
        // matches no case and falls through to the default.
        switch (name == null ? "" : name) {
            case FACE:
                return new FaceHandler(host);
            case ID_CARD:
                return new IdCardHandler(host);
            case TRACK_READY:
                return new TrackReadyHandler(host);
            case LOCATION:
                return new LocationHandler(host);
            case STATUS_BAR_COLOR:
                return new StatusBarColorHandler(host);
            case TITLE_RIGHT_BUTTON:
                return new TitleRightButtonHandler(host);
            case TOKEN:
                return new TokenHandler(host);
            case PHOTO_PICKER:
                return new PhotoPickerHandler(host);
            default:
                return fallback;
        }
    }
}
