/*
 * Sends the game's login, logout and role reports to the channel Api, and turns channel results
 * (delivered by SdkAdapter's listener) into QuickSDK notifier callbacks. A channel login success
 * builds a local UserInfo and verifies it through Connect.login. It then derives adult and age
 * values from the server's real-name field for ExtendAdapter before notifying the game. The
 * enterGame flag is set by login and cleared by the first non-create role report. That first
 * report after a login is therefore sent as a login event, and later ones as upgrades.
 */
package com.quicksdk.apiadapter.yofun;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.GameEventInfo;
import com.netease.yofun.external.GameEventType;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserExtraInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;

public class UserAdapter implements IUserAdapter {
	/**
	 * Stays null until loginSuccessed or switchAccountSuccessed runs; each of them replaces it
	 * with a fresh object.
	 */
	private UserInfo userInfo = null;
	private String TAG = ActivityAdapter.tag;

	/**
	 * Set only in login and cleared only in setGameRoleInfo, so it marks whether the post-login
	 * role report is still pending.
	 */
	private boolean enterGame = false;

	@Override
	public void login(Activity activity) {
		Log.d(TAG, "login");
		try {
			// Both flags are reset before the channel call so they are already in place when the
			// success callback arrives.
			SdkAdapter.getInstance().setDontLogout(false);
			enterGame = true;
			Api.getInstance().login(activity);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			this.loginFailed(e);
		}
	}

	@Override
	public void logout(Activity activity) {
		Log.d(TAG, "logout");
		try {
			// A successful logout is reported later by SdkAdapter's onLogout, not here.
			Api.getInstance().logout(activity);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			this.logoutFailed(e);
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
		Log.d(TAG, "setGameRoleInfo");
		GameEventType stateEvent;
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
		// Trace: after login, a call with isCreate false sends LOGIN_SUCCESS and clears enterGame,
		// and the next such call sends ROLE_UPGRADE; isCreate true sends ROLE_CREATE_SUCCESS
		// without consuming the pending login event.
		if (isCreate) {
			stateEvent = GameEventType.ROLE_CREATE_SUCCESS;
		}else {
			if (enterGame) {
				enterGame = false;
				stateEvent = GameEventType.LOGIN_SUCCESS;
			}else {
				stateEvent = GameEventType.ROLE_UPGRADE;
			}
		}
		// GameRoleInfo holds these numbers as strings; level and power are converted with a
		// fallback of 1, VIP level and balance with 0.
		GameEventInfo eventInfo = new GameEventInfo.GameEventInfoBuilder()
				//事件类型
				.eventType(stateEvent)
				//角色ID
				.roleId(gameRoleInfo.getGameRoleID())
				//角色名称
				.roleName(gameRoleInfo.getGameRoleName())
				//角色等级
				.roleLevel(Utiles.stringToInt(gameRoleInfo.getGameRoleLevel(), 1))
				//区服或频道ID
				.serverId(gameRoleInfo.getServerID())
				//区服或频道名称
				.serverName(gameRoleInfo.getServerName())
				//角色职业
				.roleType(gameRoleInfo.getProfession())
				//帮派名称
				.partyName(gameRoleInfo.getPartyName())
				//角色战力
				.powerNum(Utiles.stringToInt(gameRoleInfo.getGameRolePower(), 1))
				//VIP等级
				.gameVipLevel(Utiles.stringToInt(gameRoleInfo.getVipLevel(), 0))
				//游戏内虚拟币余额
				.gameMoney(Utiles.stringToInt(gameRoleInfo.getGameBalance(), 0))
				.build();
		Log.d(TAG, "setGameRoleInfo: " + eventInfo.toString());
		Api.getInstance().uploadGameEventInfo(activity, eventInfo);
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}
	@Override
	public void submitGameRoleInfo(Activity activity, UserExtraInfo userExtraInfo) {

	}

	public void loginSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(TAG, "login successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// The channel uid, name and token are sent for server verification; the local userInfo is
		// completed only inside onSuccess.
		Connect.getInstance().login(activity, userInfo, new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo serverUserInfo) {
				Log.d(TAG, "serverUserInfo.getUID()=======" + serverUserInfo.getUID());
				Log.d(TAG, "serverUserInfo.getUserName()=======" + serverUserInfo.getUserName());
				Log.d(TAG, "serverUserInfo.getToken()=======" + (serverUserInfo.getToken() == null ? "null" : "***"));
				Log.d(TAG, "serverUserInfo.getChannelToken()=======" + (serverUserInfo.getChannelToken() == null ? "null" : "***"));
				Log.d(TAG, "serverUserInfo.getRealName()=======" + serverUserInfo.getRealName());
				Log.d(TAG, "serverUserInfo.getAge()=======" + serverUserInfo.getAge());
				Log.d(TAG, "serverUserInfo.getExtra()=======" + serverUserInfo.getExtra());


				// Real-name mapping: "1" gives adult, while "0", "2" or any other non-empty value
				// gives not adult with the server's age; an empty value gives age 18 and adult.
				// For example, "0" with age "25" yields isAdultChannel false, ExtendAdapter age 25
				// and stored age "18".
				boolean isAdultChannel = false;
				int age=0;
				//判断实名制
				if (!TextUtils.isEmpty(serverUserInfo.getRealName())){
					//年龄取服务器返回值，非数字时为0
					age = Utiles.stringToInt(serverUserInfo.getAge(), 0);
					//已实名
					if("1".equals(serverUserInfo.getRealName())){
						isAdultChannel = true;
						//未实名
					}else if("0".equals(serverUserInfo.getRealName())){
						isAdultChannel = false;

						//未知
					}else if("2".equals(serverUserInfo.getRealName())){
						isAdultChannel = false;

					}
				}else {
					//渠道没有实名才将age和isAdult字段填18和true已传给游戏，默认将SDK实名字段设置为18和true
					age = 18;
					isAdultChannel = true;
				}
				// The stored age is "18" for an age of 18 or more, and "0" otherwise.
				userInfo.setAge(age>=18? "18":"0");
				// The raw real-name code is copied unchanged, including empty values.
				userInfo.setRealName(serverUserInfo.getRealName());
				ExtendAdapter.getInstance().setAdultChannel(isAdultChannel);
				// ExtendAdapter gets the exact numeric age, not the "18"/"0" bucket stored on
				// userInfo.
				ExtendAdapter.getInstance().setAgeChannel(age);

				// The game receives the server's UserInfo (serverUserInfo), not the locally built one.
				if (QuickSDK.getInstance().getLoginNotifier() != null)
					QuickSDK.getInstance().getLoginNotifier().onSuccess(serverUserInfo);
			}

			@Override
			public void onFailed(String data, String error) {
				if (QuickSDK.getInstance().getLoginNotifier() != null)
					QuickSDK.getInstance().getLoginNotifier().onFailed(error.contains("30001") ? data :"登录失败:" + error, error);
			}

			@Override
			public void onCancel() {
				if (QuickSDK.getInstance().getLoginNotifier() != null)
					QuickSDK.getInstance().getLoginNotifier().onCancel();
			}
		});
	}

	public void loginFailed(Throwable e) {
		Log.e(TAG, "login failed");
		// Reuses SdkAdapter's static helper so the logs share one format.
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLoginNotifier() != null)
			QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), "");
	}

	public void loginFailed(String content) {
		Log.e(TAG, "login failed content：" + content);
		if (QuickSDK.getInstance().getLoginNotifier() != null)
			QuickSDK.getInstance().getLoginNotifier().onFailed(content == null ? "" : content, "");
	}

	public void loginCanceled() {
		Log.d(TAG, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null)
			QuickSDK.getInstance().getLoginNotifier().onCancel();
	}

	public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(TAG, "switchAccount successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// Unlike loginSuccessed, no real-name or age values are derived here; the switch-account
		// notifier is handed straight to Connect.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	public void switchAccountFailed(String content) {
		Log.e(TAG, "switchAccount failed content：" + content);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(content == null ? "" : content, "");
	}

	public void switchAccountCanceled() {
		Log.d(TAG, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
	}

	/**
	 * Called from SdkAdapter's onLogout after the channel confirms the logout.
	 */
	public void logoutSuccessed() {
		Log.d(TAG, "logout successed");
		if (QuickSDK.getInstance().getLogoutNotifier() != null)
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
	}

	public void logoutFailed(Throwable e) {
		Log.e(TAG, "logout failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLogoutNotifier() != null)
			QuickSDK.getInstance().getLogoutNotifier().onFailed(e.getMessage(), "");
	}

	public void logoutFailed(String content) {
		Log.e(TAG, "logout failed content：" + content);
		if (QuickSDK.getInstance().getLogoutNotifier() != null)
			QuickSDK.getInstance().getLogoutNotifier().onFailed(content == null ? "" : content, "");
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.adapter;
	}

	/**
	 * Same holder idiom as SdkAdapter: created once on the first getInstance call.
	 */
	private static class AdapterHolder {
		private static UserAdapter adapter = new UserAdapter();
	}

}
