// Stand-in for the channel's SDK.
package com.netease.yofun.external;

import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;

public interface HubAction {
	void onSplash();
	void onInit(int ret, String content);
	void onLogin(int loginMode, String content, UserInfo info);
	void onPay(int payMode, String content, PayInfo payInfo);
	void onLogout(int logoutMode);
	void onQuit(boolean isUserQuited);
	void onIsShowingSdkUi(boolean isShowingSdkUi);
}
