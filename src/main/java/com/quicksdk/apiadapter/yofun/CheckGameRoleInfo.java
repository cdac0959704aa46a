/*
 * Stores each reported role in a static field, replacing the last one. It logs a warning for each
 * required field that is missing, and it never rejects the role.
 */
package com.quicksdk.apiadapter.yofun;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Keeps the last reported role and warns about the fields the channel needs that are empty.
 */
public class CheckGameRoleInfo {
	private static GameRoleInfo gameRoleInfo;

	public static void setGameRoleInfo(GameRoleInfo roleInfo) {
		gameRoleInfo = roleInfo;
		// A null roleInfo is stored first, and then this line throws NullPointerException.
		warnIfEmpty("role id", roleInfo.getGameRoleID());
		warnIfEmpty("role name", roleInfo.getGameRoleName());
		warnIfEmpty("server id", roleInfo.getServerID());
	}

	private static void warnIfEmpty(String name, String value) {
		// TextUtils.isEmpty is true for both null and "", so an unset field also warns.
		if (TextUtils.isEmpty(value))
			Log.w(ActivityAdapter.tag, "GameRoleInfo: " + name + " is empty");
	}
}
