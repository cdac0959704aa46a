// Stand-in for the host's login server.
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

import java.util.HashMap;
import java.util.Map;

public class Connect {
	private static final Connect instance = new Connect();
	private final Map<String, String[]> realNames = new HashMap<>();

	public static Connect getInstance() { return instance; }

	/** The real-name status ("0", "1" or "2") and age the server holds for uid. */
	public void setRealName(String uid, String realName, String age) {
		realNames.put(uid, new String[] {realName, age});
	}

	public void login(Activity activity, UserInfo user, LoginNotifier notifier) {
		if (TextUtils.isEmpty(user.getUID())) {
			notifier.onFailed("no account", "30000");
			return;
		}
		if (TextUtils.isEmpty(user.getToken())) {
			notifier.onFailed("session expired, log in again", "30001");
			return;
		}
		String[] realName = realNames.getOrDefault(user.getUID(), new String[] {"", ""});
		UserInfo checked = new UserInfo();
		checked.setUID(user.getUID());
		checked.setUserName(user.getUserName());
		checked.setToken(user.getToken());
		checked.setRealName(realName[0]);
		checked.setAge(realName[1]);
		notifier.onSuccess(checked);
	}
}
