/*
 * A face verification callback bound to an IdCardDemo. A result goes back to the activity's caller
 * as RESULT_OK, with the FaceResult under "data". An error shows a toast with the exception
 * message or a default text. Both paths then close the activity through onBackPressed.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.android.bus.face.model.FaceResult;

final class FaceResultCallback implements FaceNet.FaceCallback {
	final IdCardDemo demo;

	FaceResultCallback(IdCardDemo demo) {
		this.demo = demo;
	}

	@Override
	public void onResult(FaceResult faceResult) {
		Intent result = new Intent();
		result.putExtra("data", faceResult);
		demo.setResult(Activity.RESULT_OK, result);
		demo.onBackPressed();
	}

	@Override
	public void onError(FaceException e) {
		if (e != null && !TextUtils.isEmpty(e.getMessage())) {
			ToastUtils2.showToast(demo.getApplicationContext(), e.getMessage());
		} else {
			ToastUtils2.showToast(demo.getApplicationContext(), demo.getResources().getString(R.string.bus_face_default_error));
		}
		demo.onBackPressed();
	}
}
