/*
 * Base activity that sets up shared app configuration once per process and provides helpers for a
 * reused toast, a lazily built data manager and a progress dialog with a custom animated layout.
 * onCreate sets the static ConfigManager flags. onPause cancels the toast and dismisses the dialog
 * so neither outlives the visible screen. The toast and the dialog are each kept in one field and
 * reused across calls.
 */
package com.wellevio.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wellevio.R;

import unnamed.AppLogger;
import unnamed.ProgressCancelListener;
import unnamed.ConfigManager;
import unnamed.AppDataSource;
import unnamed.ImageLoader3;
import unnamed.TaskQueue;

public class BaseActivity extends Activity {

	private int counter = 0;
	public ProgressDialog progressDialog;
	private ImageLoader3 dataManager = null;

	public AppDataSource getDataSource() {
		return ConfigManager.getDataSource();
	}

	public ImageLoader3 getDataManager() {
		TaskQueue mQueue = TaskQueue.getInstance(this);
		// Built on the first call and cached afterwards, so every caller on this activity gets the
		// same instance.
		if (dataManager == null) {
			dataManager = new ImageLoader3(getDataSource(), mQueue);
		}
		return dataManager;
	}

	/**
	 * 对toast的简易封装。
	 */
	private Toast toast;

	public void showToast(String msg, int duration) {
		// After the first call the existing Toast gets the new text and duration instead of a new
		// Toast being created.
		if (toast == null) {
			toast = Toast.makeText(this, msg, duration);
		} else {
			toast.setText(msg);
			toast.setDuration(duration);
		}
		toast.show();
	}

	public void cancelToast() {
		if (toast != null) {
			toast.cancel();
		}
	}

	public void showProgress(String title, String msg) {

		// Only msg is used, and the empty tag means no cancel listener is attached.
		this.showProgressDialog("", "", msg);
	}

	public void showProgressDialog(String tag, String title, String msg) {

		/*
		 * 
		 * 自定义layout加载进度条dialog
		 */
		RelativeLayout all = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.boy_zdy_dialog, null);

		ImageView aniImg = (ImageView) all.findViewById(R.id.boy_img);

		Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.tip);

		LinearInterpolator lin = new LinearInterpolator();

		operatingAnim.setInterpolator(lin);

		aniImg.startAnimation(operatingAnim);

		ConfigManager.applyLayout(all, null);

		TextView textTitle = (TextView) all.findViewById(R.id.by_dialog_text);

		textTitle.setText(msg);

		if (this.progressDialog == null) {

			this.progressDialog = ProgressDialog.show(this, title, msg); // 加载自定义view
			// show() builds and displays the standard dialog, then its window content is replaced
			// by the custom layout with the animated image.
			progressDialog.getWindow().setContentView(all);

		} else {

			this.progressDialog.setTitle(title);
			this.progressDialog.setMessage(msg);
			if (!this.progressDialog.isShowing()) {
				this.progressDialog.show();

				progressDialog.getWindow().setContentView(all);

			}
		}

		// Back cancels the dialog, but a touch outside it does not.
		this.progressDialog.setCancelable(true);

		this.progressDialog.setCanceledOnTouchOutside(false);

		// With a non-empty tag, cancelling the dialog goes to a ProgressCancelListener built from
		// this activity and the tag.
		if (tag != null && tag.length() != 0) {
			this.progressDialog.setOnCancelListener(new ProgressCancelListener(this, tag));
		}

	}

	public void dismissProgressDialog() {

		if (this.progressDialog != null && this.progressDialog.isShowing()) {
			this.progressDialog.dismiss();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flags are static, so later activities skip init. A false result leaves the flag
		// unset, and the next onCreate tries again.
		if (!ConfigManager.initialized) {
			ConfigManager.initialized = ConfigManager
					.init(this);
			AppLogger.log("BaseActivity", "init +" + ConfigManager.initialized);
		}
		if (!ConfigManager.netInitialized) {
			ConfigManager.netInitialized = ConfigManager.initNetwork();
			AppLogger.log("BaseActivity", "netinit +" + ConfigManager.netInitialized);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		cancelToast();
		dismissProgressDialog();
	}

}
