/*
 * Sets up an EGL display, an OpenGL ES 2.0 context and a window surface bound to the Android
 * Surface given to the constructor, so that GL drawing reaches that Surface. The constructor runs
 * initEgl, which either stores all three EGL handles or throws. Callers then call makeCurrent on
 * the rendering thread, draw, optionally set a presentation time and call swapBuffers for each
 * frame. Finally release tears down the EGL surface and context and releases the Surface. The
 * display, context, EGL surface and Surface fields are the state these calls share. The other
 * methods only create local TextViews or timestamps and return a constant or nothing.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Build;
import android.view.Surface;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * EGLExt, used by setPresentationTime, exists from API 18 on; the annotation only quiets lint and
 * does not check the running version, so callers must ensure API 18 or later.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class EglSurfaceHelper {
    /**
     * initEgl passes it with value 1, so eglChooseConfig returns only configs whose surfaces can
     * feed a recording Surface.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;        // 用于将 EGL 配置设为可录制的常量
    private static final boolean ENABLED = false;
    /**
     * Same value as EGL14.EGL_OPENGL_ES2_BIT; it is given as EGL_RENDERABLE_TYPE in initEgl and
     * matches the client version 2 passed to eglCreateContext.
     */
    private static final int ES2_BIT = 4; // 支持 OpenGL ES 2.0 的标志位
    /**
     * Set in initEgl and nulled in release; makeCurrent, swapBuffers and setPresentationTime pass
     * the EGL handles to EGL14, so they belong between construction and release.
     */
    private EGLContext eglContext;
    private Surface surface;
    transient Integer retryCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient String tag = new String("a");

    transient Activity activity;
    transient Context baseContext;
    transient TextView infoView;
    transient TextView titleView;
    private EGLDisplay eglDisplay;
    transient Integer frameCount = 5;
    private EGLSurface eglSurface;
    transient Integer maxFrames = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Context context;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long timeoutMillis = 10L;
    transient TextView overlayView;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Context hostContext;

    /**
     * Rejects a null Surface first, then runs initEgl, so construction either finishes the whole
     * EGL setup or throws.
     */
    public EglSurfaceHelper(Surface surface) {
        if (surface == null) {
            throw new NullPointerException();
        }
        this.surface = surface;
        initEgl();
    }

    private static Object createDebugViews() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        return null;
    }

    private int computeFrameCount() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());


        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);

        return -1;
    }

    private void initEgl() {
        // Lack of a display is signalled by EGL_NO_DISPLAY rather than null, so that is the value
        // checked.
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        // eglInitialize writes the major version at offset 0 and the minor version at offset 1 of
        // this single array.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            eglDisplay = null;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // Key/value pairs ended by EGL_NONE: 8 bits each for red, green and blue, ES 2.0
        // rendering, and the recordable flag set to 1.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        // configs.length is 1, so at most one config comes back: the first in EGL's own ordering
        // of matches.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0, configs.length,
                numConfigs, 0)) {
            throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
        }
        // EGL_NO_CONTEXT means the new context shares objects with no other; client version 2
        // matches the ES2 renderable type requested above.
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        checkEglError("eglCreateContext");
        if (eglContext == null) {
            throw new RuntimeException("null context");
        }
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        // Connects the chosen config to the Java Surface, so frames swapped later land in that
        // Surface.
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], surface,
                surfaceAttribs, 0);
        // If the window surface could not be made, the context is destroyed and the display
        // terminated before rethrowing, so a failed constructor leaves no EGL context alive.
        try {
            checkEglError("eglCreateWindowSurface");
            if (eglSurface == null) {
                throw new RuntimeException("surface was null");
            }
        } catch (RuntimeException e) {
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglTerminate(eglDisplay);
            throw e;
        }
    }



    static void logViews() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);


        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);



    }

    static void resetOverlay() {

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);


        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);


    }

    /**
     * eglGetError returns the pending error and resets it to EGL_SUCCESS, so the loop ends once
     * that error is read; any value other than success makes the method throw.
     */
    private void checkEglError(String msg) {
        boolean failed = false;
        // 读空所有挂起的 EGL 错误
        while (EGL14.eglGetError() != EGL14.EGL_SUCCESS) {
            failed = true;
        }
        if (failed) {
            throw new RuntimeException("EGL error encountered (see log)");
        }
    }

    private static Object createSummary() {
        new SimpleDateFormat().format(new Date());



        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);


        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);


        TextView textViewE = new TextView(null);
        textViewE.setText("12331");
        textViewE.setTextColor(-1);

        return null;
    }

    static int getVersion() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        return 0;
    }

    /**
     * Binds the context to the calling thread with eglSurface as both the draw and the read
     * surface; GL calls on this thread then render into the Surface until another context is made
     * current.
     */
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    Object createOverlay() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);


        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);

        return null;
    }

    public void release() {
        // 当前上下文是该上下文时，先解除绑定
        if (EGL14.eglGetCurrentContext().equals(eglContext)) {
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
        }
        // Destroys the window surface first and then the context, the reverse of the order in
        // which initEgl made them.
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
        EGL14.eglDestroyContext(eglDisplay, eglContext);

        // Releases the caller's Surface too, so the caller must not draw to or reuse it after this
        // call.
        surface.release();
        // The nulled handles mark the helper as released; getSurface returns null from here on.
        eglDisplay = null;
        eglContext = null;
        eglSurface = null;
        surface = null;
    }

    /**
     * 设置展示时间
     */
    public void setPresentationTime(long nsecs) {
        // nsecs is in nanoseconds and tags the frame sent by the next swapBuffers, so call this
        // after drawing and before swapping; at one frame every 1/30 s, frame 3 would get 3 ×
        // 1,000,000,000 / 30 = 100,000,000.
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, nsecs);
    }

    public Surface getSurface() {
        return surface;
    }

    /**
     * 交换绘制缓冲区
     *
     * @return true = 成功， false = 失败
     */
    public boolean swapBuffers() {
        // Unlike makeCurrent, failure shows up in the return value rather than as an exception, so
        // callers must check it.
        return EGL14.eglSwapBuffers(eglDisplay, eglSurface);
    }

    void logFrameStats() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());



    }

    Object buildFooter() {
        TextView textViewA;
        textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());



        new SimpleDateFormat().format(new Date());

        return null;
    }
}
