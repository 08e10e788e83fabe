/*
 * Scanning activity that hands decoded QR text to a static ScanListener and, unless launched with
 * type 1, also decodes an image picked from the album. The album path goes from AlbumView's click
 * to the permission request (code 0) or the picker (code 1). onActivityResult then resolves the
 * URI to a file path, and startDecode runs a background task whose DecodeCallback reports to
 * onScanResult or shows a no-code dialog. The listener is cleared after it receives null on back
 * or cancel, or after it accepts a result.
 */
package com.meituan.android.bus.scanqr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

public final class ScanQR extends BaseScanActivity {

	/**
	 * Static, so the caller sets it before launch and every instance of this activity shares it.
	 */
	@Keep public static ScanListener scanListener;

	@Keep
	public static void startActivityForResult(Context activity, int requestCode) {
		Intent intent = new Intent(activity, ScanQR.class);
		((Activity) activity).startActivityForResult(intent, requestCode);
		
	}

	private AlbumView.ResultListener albumListener = new AlbumView.ResultListener() {
		@Override
		public void onResult(String result) {
			DecodeCallback cb = new DecodeCallback(ScanQR.this);
			if (!TextUtils.isEmpty(result)) {
				startDecode(result, cb);
			}
		}
	};

	private void startDecode(final String path, DecodeCallback decodeCallback) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Cancel any decode still running before starting a new one
        if (QrDecodeTask.task != null && !QrDecodeTask.task.isCancelled()) {
            QrDecodeTask.task.cancel(true);
        }
        QrDecodeTask.task = null;
        QrDecodeTask.task = new QrDecodeTask.DecodeTask(decodeCallback);
        QrDecodeTask.task.execute(path);
    }

	/**
	 * Static and holding only a weak reference, so a running decode task does not keep the
	 * activity alive; results for a collected or finishing activity are dropped.
	 */
	static class DecodeCallback implements QrDecodeTask.DecodeListener {

		WeakReference<ScanQR> activityRef;

		public DecodeCallback(ScanQR activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void onDecoded(String text) {
			ScanQR activity = activityRef.get();
			if (activity == null) {
				return;
			}

			if (activity.isFinishing()) {
				return;
			}

			if (!TextUtils.isEmpty(text)) {
				activity.onScanResult(text);
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage(activity.getString(R.string.qrcode_dialog_msg_no_qrcode));
				builder.setPositiveButton(activity.getString(R.string.qrcode_dialog_btn_sure),
				                          new DialogInterface.OnClickListener() {
					                          @Override
					                          public void onClick(DialogInterface dialog, int which) {
						                          dialog.dismiss();
					                          }
				                          });
				if (!activity.isFinishing()) {
					builder.show();
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AlbumView view = albumView;
		// Request code 1 matches the picker started by AlbumView.getPicFromAlbum.
		if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null && view.resultListener != null) {
			Context context = view.getContext();
			Uri uri = data.getData();
			// From KitKat on, the URI is resolved with getPath; older versions query it directly
			// with no selection.
			String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
					? UriUtils.getPath(context, uri)
					: UriUtils.queryPath(context, uri, null, null);
			view.resultListener.onResult(path);
		}
	}

	@Override
	public void onBackPressed() {
		// The listener gets null to signal that nothing was scanned, and it is cleared so it is
		// not notified again.
		super.onBackPressed();
		if (scanListener != null) {
			scanListener.onScanSuccess(null);
			scanListener = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// No title.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// A launch without the type extra, including one from startActivityForResult here, reads 0
		// and keeps the album button active.
		int type = getIntent().getIntExtra("type",0);
		if (type == 1) {
			albumView.setVisibility(View.GONE);
		} else {
			albumView.setResultListener(albumListener);
		}
	}

	AlertDialog alertDialog;// 防止连续弹框

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		AlbumView view = albumView;
		// Request code 0 matches AlbumView's storage permission request; a grant goes straight on
		// to the picker.
		if (requestCode == 0) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				view.getPicFromAlbum();
				return;
			}
			boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) view.context,
					Manifest.permission.READ_EXTERNAL_STORAGE);
			// Permission permanently denied: offer to open the app settings
			if (!view.rationaleShown && !showRationale) {
				final Activity activity = (Activity) view.context;
				String message = view.context.getString(R.string.qrcode_dialog_msg_authority);
				if (activity == null) {
					return;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setCancelable(false);
				builder.setMessage(message);
				builder.setPositiveButton(activity.getString(R.string.qrcode_dialog_btn_setting),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
								intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
								activity.startActivity(intent);
							}
						});
				builder.setNegativeButton(activity.getString(R.string.qrcode_dialog_btn_cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				if (!activity.isFinishing()) {
					builder.create().show();
				}
			}
		}
	}

	@Override
	protected void onScanResult(String result) {
		if (scanListener != null) {
			// A true return means the caller accepted the text; the activity then finishes and
			// drops the listener.
			if (scanListener.onScanSuccess(result)) {
				finish();
				scanListener = null;
				return;
			}
		}

		// alertDialog stays non-null while the unsupported-code dialog is open, so repeated
		// results during that time add no second dialog.
		if (alertDialog == null) {
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
			alertBuilder.setMessage("暂不支持此二维码识别");
			alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					resumeScan(10);
				}
			});
			alertBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					resumeScan(10);
				}
			});
			alertBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// Every way of closing the dialog resumes scanning, and clearing the field
					// here lets the next unsupported result show a new dialog.
					resumeScan(10);
					alertDialog = null;
				}
			});
			if (alertDialog == null) {
				alertDialog = alertBuilder.show();
			}
		}
	}

	@Override
	protected void showCameraError() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("无法使用摄像头，请检查应用是否有访问摄像头权限");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ScanQR.this.finish();
			}
		});
		builder.setCancelable(false);
		builder.show();
	}

	@Override
	protected void onScanCancelled() {
		// Same as back: the listener gets null and is cleared.
		if (scanListener != null) {
			scanListener.onScanSuccess(null);
			scanListener = null;
		}
	}
}
