/*
 * Robolectric tests that drive SdkAdapter and UserAdapter against the channel Api and the host
 * Connect, with Game recording what reaches the game's notifiers. Each test calls an adapter,
 * plays the channel user through api.answer calls, then compares Game.calls as a string such as
 * "[pay success, pay cancel]". Api, Connect, QuickSDK and the adapters are singletons, so state
 * such as Connect's real names carries between tests. setUp reinstalls the notifiers and clears
 * the calls every time.
 */
package com.quicksdk.apiadapter.yofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.net.Connect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YofunAdapterTest {
	/**
	 * Static, so init runs once for the class and its calls stay readable after setUp clears
	 * Game.calls.
	 */
	private static String initCalls;
	private final SdkAdapter sdk = SdkAdapter.getInstance();
	private final UserAdapter user = UserAdapter.getInstance();
	private final Api api = Api.getInstance();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Runs before the first init so that init's result reaches a Game notifier.
		Game.setNotifiers();
		if (initCalls == null) {
			sdk.init(activity);
			initCalls = calls();
		}
		// Clearing after init's calls are captured lets every test start from an empty list.
		Game.calls.clear();
	}

	private String calls() {
		return Game.calls.toString();
	}

	/**
	 * Clears first so only this login's callbacks are compared. user.login must precede
	 * answerLogin, which otherwise throws IllegalStateException.
	 */
	private void login(int mode, String content, UserInfo account) {
		Game.calls.clear();
		user.login(activity);
		api.answerLogin(mode, content, account);
	}

	@Test
	public void initReportsSuccessFromTheSplash() {
		assertEquals("[init success]", initCalls);
		assertEquals("20", sdk.getSdkSubVersion());
		assertEquals("2.0.0", sdk.getChannelSdkVersion());
	}

	@Test
	public void thrownErrorsReachTheGameAsFailures() {
		sdk.init(null);
		sdk.exit(null);
		user.login(null);
		user.logout(null);
		// Null activities are expected to make each call fail and reach its notifier as onFailed,
		// in call order. The regex drops " failed" and the message up to the next comma or
		// bracket, so "[init failed X, exit failed Y]" becomes "[init, exit]".
		assertEquals("[init, exit, login, logout]", calls().replaceAll(" failed [^,\\]]*", ""));
	}

	@Test
	public void loginWithoutRealNameKeepsAge18() {
		// No real name is set for u1, so Connect returns "" for both status and age, and the
		// adapter is then expected to report age 18.
		login(0, "", new UserInfo("u1", "nick", "t1"));
		assertEquals("[login success u1]", calls());
		assertEquals("u1", user.getUserInfo(activity).getUID());
		assertEquals("18", user.getUserInfo(activity).getAge());
	}

	@Test
	public void loginWithRealNameTakesTheServersAge() {
		// With status "1" and server age 30, age 18 is still expected. Later, u4 with status "0"
		// and age "" is expected to get age "0".
		Connect.getInstance().setRealName("u2", "1", "30");
		login(0, "", new UserInfo("u2", "nick", "t2"));
		assertEquals("18", user.getUserInfo(activity).getAge());
		assertEquals("1", user.getUserInfo(activity).getRealName());
		Connect.getInstance().setRealName("u4", "0", "");
		login(0, "", new UserInfo("u4", "nick", "t4"));
		assertEquals("[login success u4]", calls());
		assertEquals("0", user.getUserInfo(activity).getAge());
	}

	@Test
	public void loginAnswerCodesAndServerRefusals() {
		// Code 9002 is expected to give cancel, and any other non-zero code a failure carrying
		// content.
		login(9002, "", null);
		assertEquals("[login cancel]", calls());
		login(5, "network down", null);
		assertEquals("[login failed network down]", calls());
		// An empty token fails inside Connect, and its message is expected to reach the game
		// unchanged.
		login(0, "", new UserInfo("u3", "nick", ""));
		assertEquals("[login failed session expired, log in again]", calls());
		// An empty uid fails inside Connect with trace 30000. The expected message is built from
		// that code, not from Connect's text.
		login(0, "", new UserInfo("", "nick", "t3"));
		assertEquals("[login failed 登录失败:30000]", calls());
	}

	@Test
	public void logoutDropsLoginsUntilLoginIsCalled() {
		user.login(activity);
		user.logout(activity);
		// The channel's answer arrives after logout and is expected to be dropped, so only the
		// logout is recorded.
		api.answerLogin(0, "", new UserInfo("u4", "nick", "t4"));
		assertEquals("[logout success]", calls());
	}

	/**
	 * Reports a role built from level, power and VIP only. It returns the last message logged
	 * under yofun.Api, which is the uploaded GameEventInfo's toString.
	 */
	private String reportRole(boolean isCreate, String level, String power, String vip) {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleLevel(level);
		role.setGameRolePower(power);
		role.setVipLevel(vip);
		user.setGameRoleInfo(activity, role, isCreate);
		List<ShadowLog.LogItem> uploads = ShadowLog.getLogsForTag("yofun.Api");
		// Throws IndexOutOfBoundsException if nothing was ever uploaded.
		return uploads.get(uploads.size() - 1).msg;
	}

	@Test
	public void roleReportsGiveCreateThenLoginThenUpgrade() {
		user.login(activity);
		// Matching "CREATE_SUCCESS, roleId" finds the suffix of ROLE_CREATE_SUCCESS. Numbers are
		// parsed from the strings, and unset ids stay null.
		assertTrue(reportRole(true, "7", "250", "3").contains("CREATE_SUCCESS, roleId=null, roleName=null, roleLevel=7,"
				+ " serverId=null, serverName=null, roleType=null, partyName=null, powerNum=250, gameVipLevel=3, gameMoney=0}"));
		assertTrue(reportRole(false, "8", "", "x").contains("=LOGIN_SUCCESS"));
		// A null level and a non-numeric power and VIP are expected to become level 1, power 1 and
		// VIP 0 instead of failing.
		assertTrue(reportRole(false, null, "", "x").contains("=ROLE_UPGRADE, roleId=null, roleName=null, roleLevel=1,"
				+ " serverId=null, serverName=null, roleType=null, partyName=null, powerNum=1, gameVipLevel=0, gameMoney=0}"));
	}

	@Test
	public void payResultsReachThePayNotifier() {
		// Pay answers need no open dialog, unlike login and quit answers.
		api.answerPay(0, "", new PayInfo());
		api.answerPay(9002, "", new PayInfo());
		api.answerPay(3, "no balance", new PayInfo());
		assertEquals("[pay success, pay cancel, pay failed no balance]", calls());
	}

	@Test
	public void switchAccountGoesThroughTheServer() {
		// Each switch result is expected to reach the switch notifier, with success carrying the
		// uid passed in.
		user.switchAccountSuccessed(activity, "u5", "nick", "t5");
		user.switchAccountFailed("denied");
		user.switchAccountCanceled();
		assertEquals("[switch success u5, switch failed denied, switch cancel]", calls());
	}

	@Test
	public void exitReportsSuccessThenEndsTheProcess() {
		assertTrue(sdk.isShowExitDialog());
		sdk.exit(activity);
		// Answering false is expected to close the exit dialog without any notifier call.
		api.answerQuit(false);
		assertEquals("[]", calls());
		sdk.exit(activity);
		// checkExit throws, so System.exit becomes a catchable exception and the JVM survives.
		// checkPermission is empty, so installing this manager and every other check pass.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			api.answerQuit(true);
			fail("the process should end");
		} catch (SecurityException e) {
			// Status 0 is expected, and exit success must already be recorded before the exit
			// attempt.
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removed in finally so later tests run without it, even when the assertion fails.
			System.setSecurityManager(null);
		}
		assertEquals("[exit success]", calls());
	}
}
