package com.meituan.android.bus.face.cardchoose;

import android.support.v4.content.FileProvider;

/**
 * Hands the card photo files to the system camera app as content URIs (authority
 * {@link #AUTHORITY}, paths in res/xml/face_camera_paths.xml). Its own class so that it does not
 * clash with other FileProviders of the app.
 */
public class CameraFileProvider extends FileProvider {
    static final String AUTHORITY = "com.meituan.android.bus.yinchuan.face.fileprovider";
}
