// Stand-in for the channel's SDK: answerLogin, answerQuit and answerPay act as its user.
package com.netease.yofun.external;

import android.app.Activity;
import android.util.Log;
import android.view.Window;

import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class Api {
	private static final String TAG = "yofun.Api";
	private static final Api instance = new Api();
	private final List<HubAction> actions = new ArrayList<>();
	private Window splash;
	private boolean loginOpen, quitOpen;

	public static Api getInstance() { return instance; }

	public void register(HubAction action) { actions.add(action); }

	public void unregister(HubAction action) { actions.remove(action); }

	public void splashCreate(Activity activity) {
		splash = activity.getWindow();
	}

	public void displayChannelLogo(Activity activity, int orientation, Runnable shown) {
		Log.d(TAG, "logo shown on " + activity.getLocalClassName() + " splash " + splash);
		shown.run();
		for (HubAction action : actions)
			action.onSplash();
	}

	public void login(Activity activity) {
		Log.d(TAG, "login dialog opened on " + activity.getLocalClassName());
		loginOpen = true;
	}

	public void answerLogin(int mode, String content, UserInfo user) {
		if (!loginOpen)
			throw new IllegalStateException("no login dialog is open");
		loginOpen = false;
		for (HubAction action : actions)
			action.onLogin(mode, content, user);
	}

	public void logout(Activity activity) {
		Log.d(TAG, "logout on " + activity.getLocalClassName());
		for (HubAction action : actions)
			action.onLogout(0);
	}

	public void quit(Activity activity) {
		Log.d(TAG, "exit dialog opened on " + activity.getLocalClassName());
		quitOpen = true;
	}

	public void answerQuit(boolean isUserQuited) {
		if (!quitOpen)
			throw new IllegalStateException("no exit dialog is open");
		quitOpen = false;
		for (HubAction action : actions)
			action.onQuit(isUserQuited);
	}

	public void answerPay(int mode, String content, PayInfo payInfo) {
		for (HubAction action : actions)
			action.onPay(mode, content, payInfo);
	}

	public void uploadGameEventInfo(Activity activity, GameEventInfo info) {
		Log.d(TAG, "uploaded from " + activity.getLocalClassName() + ": " + info);
	}
}
