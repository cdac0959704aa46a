/*
 * Singleton that logs each pay outcome and forwards it to the PayNotifier currently set on
 * QuickSDK. When no notifier is set, the outcome is only logged.
 */
package com.quicksdk.apiadapter.yofun;

import android.util.Log;

import com.quicksdk.QuickSDK;

/**
 * Singleton that hands the channel's pay results to the game's pay notifier.
 */
public class PayAdapter {
	/**
	 * Copied once, when the singleton is built, so a later change to ActivityAdapter.tag does not
	 * reach these logs.
	 */
	private String TAG = ActivityAdapter.tag;

	public void paySuccessed() {
		Log.d(TAG, "pay successed");
		if (QuickSDK.getInstance().getPayNotifier() != null)
			QuickSDK.getInstance().getPayNotifier().onSuccess();
	}

	public void payCanceled() {
		Log.d(TAG, "pay canceled");
		if (QuickSDK.getInstance().getPayNotifier() != null)
			QuickSDK.getInstance().getPayNotifier().onCancel();
	}

	public void payFailed(String content) {
		Log.e(TAG, "pay failed content：" + content);
		if (QuickSDK.getInstance().getPayNotifier() != null)
			QuickSDK.getInstance().getPayNotifier().onFailed(content == null ? "" : content, "");
	}

	public static PayAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	private static class AdapterHolder {
		private static PayAdapter adapter = new PayAdapter();
	}
}
