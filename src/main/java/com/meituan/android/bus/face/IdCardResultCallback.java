/*
 * The upload callback for IdCardDemo, which branches on demo.type. Type 1 returns the IdCardResult
 * to the caller as RESULT_OK and closes the activity. Type 2 starts face verification with the
 * result's request code, and FaceResultCallback handles the outcome. Any other type only dismisses
 * the dialog. An error shows a toast and dismisses the dialog but leaves the activity open for
 * another try.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.android.bus.face.model.IdCardResult;

final class IdCardResultCallback implements FaceNet.IdCardCallback {
	final IdCardDemo demo;

	IdCardResultCallback(IdCardDemo demo) {
		this.demo = demo;
	}

	@Override
	public void onResult(IdCardResult idcardResult) {
		demo.dismissProgress();
		if (demo.type == 1) {
            Intent result = new Intent();
            result.putExtra("data", idcardResult);
			demo.setResult(Activity.RESULT_OK, result);
			demo.onBackPressed();
		} else if (demo.type == 2) {
			FaceNet.startFaceVerify(demo, new FaceResultCallback(demo), idcardResult.getRequestCode());
		}
	}

	@Override
	public void onError(FaceException e) {
		if (e != null && !TextUtils.isEmpty(e.getMessage())) {
			ToastUtils2.showToast(demo.getApplicationContext(), e.getMessage());
		} else {
			ToastUtils2.showToast(demo.getApplicationContext(), demo.getResources().getString(R.string.bus_face_default_error));
		}
		demo.dismissProgress();
	}
}
