// Stand-in for the host framework.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserExtraInfo;
import com.quicksdk.entity.UserInfo;

public interface IUserAdapter {
	void login(Activity activity);
	void logout(Activity activity);
	void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate);
	UserInfo getUserInfo(Activity activity);
	void submitGameRoleInfo(Activity activity, UserExtraInfo userExtraInfo);
}
