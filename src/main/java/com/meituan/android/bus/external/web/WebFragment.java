/*
 * A fragment shell that forwards its lifecycle callbacks, activity results, permission results and
 * back presses to an ISuperWebHost. The host is obtained from WebHost.newInstance in onCreate and
 * receives the context and the fragment arguments that WebActivity built from its intent. The host
 * also produces the content view. Since the host is assigned only in onCreate, every forward
 * except reload calls it without a null check and relies on onCreate having run first.
 */
package com.meituan.android.bus.external.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebFragment extends Fragment {
    transient InputStream dataStream;
    /**
     * The single target of every forward in this fragment. A new one is made each time onCreate
     * runs.
     */
    private ISuperWebHost webHost;
    transient String label = new String("a");
    transient String placeholder = new String("a");

    static void formatDate() {
        new SimpleDateFormat().format(new Date());
    }

    private static Object createLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object createDateLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    private static Object createLabelSet() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    Object buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each override here calls super before the host, so the host always sees the fragment
        // already in its new lifecycle state.
        webHost.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WebActivity calls this directly, both for results that arrive while the fragment is
        // attached and for stashed results replayed after the delayed add.
        webHost.onActivityResult(requestCode, resultCode, data);
    }

    @Keep
    public void onBackPressed() {
        webHost.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh host is made on every onCreate, including after recreation. savedInstanceState
        // is not passed here; it reaches the host through onActivityCreated instead.
        webHost = WebHost.newInstance();
        webHost.onCreate(getContext(), getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host inflates and returns the view. The savedInstanceState argument is not passed
        // on.
        return webHost.onCreateView(inflater, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webHost.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        webHost.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        webHost.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        webHost.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the host add its own entries to outState after the fragment's own state has been
        // written.
        webHost.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        webHost.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        webHost.onStop();
    }

    @Keep
    protected void reload() {
        // Unlike the lifecycle forwards, this checks both the host and its web view for null. It
        // is a no-op before onCreate or while the host has no web view.
        if(webHost != null && webHost.getWebView() != null) {
            webHost.getWebView().reload();
        }
    }
}
