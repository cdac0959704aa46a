/*
 * Implements every HubAction callback as a no-op. A subclass registered with the channel Api
 * receives every event, reacts only to the callbacks it overrides, and silently drops the rest.
 */
package com.quicksdk.apiadapter.yofun;

import com.netease.yofun.external.HubAction;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;

/**
 * Empty HubAction, so that a subclass overrides only the callbacks it handles.
 */
public class HubActionAdapter implements HubAction {
	@Override
	public void onSplash() {
	}

	@Override
	public void onInit(int ret, String content) {
	}

	/**
	 * info arrives null on cancel or failure answers, as the tests show, so overrides must check
	 * it before use.
	 */
	@Override
	public void onLogin(int loginMode, String content, UserInfo info) {
	}

	@Override
	public void onPay(int payMode, String content, PayInfo payInfo) {
	}

	@Override
	public void onLogout(int logoutMode) {
	}

	@Override
	public void onQuit(boolean isUserQuited) {
	}

	@Override
	public void onIsShowingSdkUi(boolean isShowingSdkUi) {
	}
}
