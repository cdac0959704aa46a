// Stand-in for the host framework.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	void init(Activity activity);
	void checkUpdate(Activity activity);
	void exit(Activity activity);
	boolean isShowExitDialog();
	String getSdkSubVersion();
	String getChannelSdkVersion();
}
