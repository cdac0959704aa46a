/*
 * Walks through one session against the adapters: init, login answered by the channel Api, two
 * role reports, a pay answer, logout and exit. The channel's and the game's reactions are printed
 * as they happen. Each Api.answer call plays the channel user's part and must follow the adapter
 * call that opens the matching dialog.
 */
package com.quicksdk.apiadapter.yofun;

import android.app.Activity;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;
import com.quicksdk.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, from init to exit: run by `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() {
		// Sends android.util.Log output to stdout, so the channel and adapter logs interleave with
		// the host: and game: lines.
		ShadowLog.stream = System.out;
		// Notifiers go in before init, so init's result has somewhere to go.
		Game.setNotifiers();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SdkAdapter sdk = SdkAdapter.getInstance();
		UserAdapter user = UserAdapter.getInstance();
		sdk.init(activity);
		System.out.println("host: versions " + sdk.getSdkSubVersion() + " " + sdk.getChannelSdkVersion()
				+ ", exit dialog " + sdk.isShowExitDialog());

		user.login(activity);
		// answerLogin throws IllegalStateException unless user.login opened the dialog first.
		Api.getInstance().answerLogin(0, "", new UserInfo("10001", "player", "token-1"));
		System.out.println("host: user " + user.getUserInfo(activity).getUID() + ", age "
				+ user.getUserInfo(activity).getAge());

		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r1");
		role.setGameRoleName("hero");
		role.setServerID("s1");
		role.setGameRoleLevel("1");
		user.setGameRoleInfo(activity, role, true);
		// The same role object is reported again with only its level changed and isCreate false.
		role.setGameRoleLevel("2");
		user.setGameRoleInfo(activity, role, false);

		Api.getInstance().answerPay(0, "", new PayInfo());
		user.logout(activity);
		sdk.exit(activity);
		// answerQuit(true) is expected to end the process with System.exit(0), as
		// exitReportsSuccessThenEndsTheProcess checks, so it must stay last.
		Api.getInstance().answerQuit(true);
	}
}
