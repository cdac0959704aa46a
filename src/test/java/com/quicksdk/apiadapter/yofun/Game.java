/*
 * Records what the game side receives. One Game per notifier slot carries that slot's name, so a
 * recorded call reads "pay cancel" or "login success u1". setNotifiers installs all six on
 * QuickSDK. The shared static list keeps calls in arrival order across instances, and tests
 * compare its toString.
 */
package com.quicksdk.apiadapter.yofun;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's notifiers: each call that reaches one is printed and kept in calls.
 */
public class Game implements InitNotifier, ExitNotifier, LogoutNotifier, PayNotifier, SwitchAccountNotifier {
	/**
	 * Shared by all instances and all tests, so callers must clear it before a check, or earlier
	 * calls show up.
	 */
	static final List<String> calls = new ArrayList<>();
	private final String name;

	private Game(String name) {
		this.name = name;
	}

	static void setNotifiers() {
		QuickSDK sdk = QuickSDK.getInstance();
		sdk.setInitNotifier(new Game("init"));
		// Game is accepted as a LoginNotifier only through SwitchAccountNotifier, which extends
		// it.
		sdk.setLoginNotifier(new Game("login"));
		sdk.setLogoutNotifier(new Game("logout"));
		sdk.setSwitchAccountNotifier(new Game("switch"));
		sdk.setPayNotifier(new Game("pay"));
		sdk.setExitNotifier(new Game("exit"));
	}

	private void record(String call) {
		System.out.println("game: " + name + " " + call);
		calls.add(name + " " + call);
	}

	public void onSuccess() {
		record("success");
	}

	/**
	 * Reached by the login and switch notifiers. A null user throws NullPointerException here.
	 */
	public void onSuccess(UserInfo user) {
		record("success " + user.getUID());
	}

	public void onCancel() {
		record("cancel");
	}

	/**
	 * trace is dropped, so tests match only the message.
	 */
	public void onFailed(String message, String trace) {
		record("failed " + message);
	}
}
