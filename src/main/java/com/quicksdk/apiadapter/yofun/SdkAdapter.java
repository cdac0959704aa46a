/*
 * Connects the channel SDK's Api singleton to the QuickSDK adapter interface. init creates the
 * splash and registers one HubAction listener. Its callbacks route channel login, pay, logout and
 * quit results to UserAdapter, PayAdapter and QuickSDK's notifiers. The public dontLogout flag is
 * shared with UserAdapter: UserAdapter.login clears it, a channel logout sets it, and while it is
 * set a successful channel login is not forwarded. exit only starts the channel quit flow, and its
 * outcome arrives later through onQuit.
 */
package com.quicksdk.apiadapter.yofun;

import android.app.Activity;
import android.os.Process;
import android.util.Log;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.HubAction;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A single instance is reached through getInstance, and both the listener and UserAdapter refer
 * back to it.
 */
public class SdkAdapter implements ISdkAdapter {
	private static String TAG = ActivityAdapter.tag;
	private HubAction mAction;

	/**
	 * Nothing in the shown code assigns this after construction, so isShowExitDialog returns true.
	 */
	private boolean channelHasExitDialog = true;
	private boolean mIsLogin = false;
	/**
	 * Read in onLogin: while true, a channel login success is swallowed rather than reported.
	 */
	public boolean dontLogout = false;

	@Override
	public void init(final Activity activity) {
		Log.d(TAG, "init");
		try {
			// The splash is created before the listener is registered; init completion is
			// signalled from onSplash, since onInit ignores its result.
			Api.getInstance().splashCreate(activity);
			mAction = new HubActionAdapter() {

				@Override
				public void onSplash() {

					// Init success reaches the game only when the channel reports the splash.
					initSuccessed();
				}

				@Override
				public void onInit(int ret, String content) {

				}

				@Override
				public void onLogin(int loginMode, String content, UserInfo info) {
					// Result code 0 counts as success, 9002 as a user cancel, and any other code
					// as a failure carrying the channel's content text; for example, code 9002
					// leaves the user logged out and calls loginCanceled.
					if (loginMode ==0){
						mIsLogin = true;
					}else {
						mIsLogin =false;
					}
					if (loginMode == 0) {
						// dontLogout is true after onLogout until UserAdapter.login resets it, so
						// a channel-side login in that window produces no callback to the game.
						if (!SdkAdapter.this.dontLogout) {
							UserAdapter.getInstance().loginSuccessed(activity, info.getUid(), info.getNickName(),
									info.getToken());
						}
					} else if (loginMode == 9002) {
						Log.d(TAG, "Login.EC_USER_CANCEL");
						UserAdapter.getInstance().loginCanceled();
					} else {
						Log.e(TAG, "登录失败：code=" + loginMode + "msg=" + content);
						UserAdapter.getInstance().loginFailed(content);
					}
				}

				@Override
				public void onPay(final int payMode, final String content, final PayInfo payInfo) {
					// Uses the same code mapping as onLogin: 0 is success, 9002 is cancel, and
					// anything else fails with the channel content.
					if (payMode == 0) {
						PayAdapter.getInstance().paySuccessed();
					} else if (payMode == 9002) {
						PayAdapter.getInstance().payCanceled();
					} else {
						PayAdapter.getInstance().payFailed(content);
					}
				}

				@Override
				public void onLogout(final int logoutMode) {
					mIsLogin = false;
					// Setting the flag here blocks forwarding of later logins until the game
					// itself calls login again.
					SdkAdapter.this.dontLogout = true;
					UserAdapter.getInstance().logoutSuccessed();
				}


				@Override
				public void onQuit(boolean isUserQuited) {
					// Only a confirmed quit reports exit success and ends the process; if the user
					// declines, the exit notifier receives no callback.
					if (isUserQuited) {
						SdkAdapter.this.exitSuccessed();
						Log.d(TAG, "exit onQuit");
						Process.killProcess(Process.myPid());
						System.exit(0);
						if (null != mAction) {
							Api.getInstance().unregister(mAction);
						}
					}
				}

				@Override
				public void onIsShowingSdkUi(boolean isShowingSdkUi) {
					Log.d(TAG, "onIsShowingSdkUi: " + isShowingSdkUi);
				}
			};
			Api.getInstance().register(mAction);
			// The completion Runnable only logs; it plays no part in signalling init.
			Api.getInstance().displayChannelLogo(activity, 0, new Runnable() {
				@Override
				public void run() {
					Log.d(TAG,"闪屏已显示");
				}
			});
		} catch (Exception e) {
			// An exception from the splash, register or logo step is reported under the INIT node
			// and then surfaced through initFailed.
			ExCollector.reportError(e, ExNode.INIT);
			this.initFailed(e);
		}
	}

	@Override
	public void checkUpdate(Activity activity) {

	}

	@Override
	public void exit(Activity activity) {
		Log.d(TAG, "exit");
		try {
			// Only synchronous exceptions are handled here; the user's decision comes back
			// asynchronously through onQuit.
			Api.getInstance().quit(activity);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			this.exitFailed(e);
		}
	}
	/**
	 * UserAdapter.login calls this with false before each login, so the next channel success is
	 * forwarded.
	 */
	public void setDontLogout(boolean dontLogout){
		this.dontLogout = dontLogout;
	}
	@Override
	public boolean isShowExitDialog() {
		return channelHasExitDialog;
	}

	@Override
	public String getSdkSubVersion() {
		return "20";
	}

	@Override
	public String getChannelSdkVersion() {
		return "2.0.0";
	}

	public void initSuccessed() {
		Log.d(TAG, "init successed");
		// If the game registered no init notifier, the result is only logged.
		if (QuickSDK.getInstance().getInitNotifier() != null)
			QuickSDK.getInstance().getInitNotifier().onSuccess();
	}

	public void initFailed(Throwable e) {
		Log.e(TAG, "init failed");
		this.printThrowableInfo(e);
		if (QuickSDK.getInstance().getInitNotifier() != null)
			QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
	}

	public void initFailed(String content) {
		Log.e(TAG, "init failed:" + content);
		if (QuickSDK.getInstance().getInitNotifier() != null)
			QuickSDK.getInstance().getInitNotifier().onFailed(content == null ? "" : content, "");
	}

	public void exitSuccessed() {
		Log.d(TAG, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null)
			QuickSDK.getInstance().getExitNotifier().onSuccess();
	}

	public void exitFailed(Throwable e) {
		Log.e(TAG, "exit failed");
		this.printThrowableInfo(e);
		if (QuickSDK.getInstance().getExitNotifier() != null)
			QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
	}

	public void exitFailed(String content) {
		Log.e(TAG, "exit failed :" + content);
		if (QuickSDK.getInstance().getExitNotifier() != null)
			QuickSDK.getInstance().getExitNotifier().onFailed(content == null ? "" : content, "");
	}

	/**
	 * Static so that UserAdapter can log failures the same way; the stack trace is rendered into a
	 * string and logged between marker lines.
	 */
	public static void printThrowableInfo(Throwable e) {
		Log.e(TAG, "====printThrowableInfo begin====");
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		Log.e(TAG, writer.toString());
		Log.e(TAG, "====printThrowableInfo end====");
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	/**
	 * Holder-class idiom: the instance is built when getInstance first touches AdapterHolder, and
	 * JVM class initialisation runs that only once.
	 */
	private static class AdapterHolder {
		private static SdkAdapter adapter = new SdkAdapter();
	}
}
