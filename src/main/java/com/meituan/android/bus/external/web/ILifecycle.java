/*
 * Declares the lifecycle callbacks, in fragment order, that an owner forwards to a page host.
 * onCreate delivers the context and arguments before onCreateView asks for the view. The interface
 * itself does not enforce any calling order.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The fragment-style lifecycle a page host receives from its owner (WebFragment, WebFragmentView).
 */
public interface ILifecycle {

    void onCreate(Context context, Bundle bundle);

    View onCreateView(LayoutInflater inflater, ViewGroup container);

    void onViewCreated(View view);

    void onActivityCreated(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onHiddenChanged(boolean hidden);

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
