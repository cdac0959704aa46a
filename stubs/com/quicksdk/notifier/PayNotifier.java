// Stand-in for the host framework.
package com.quicksdk.notifier;

public interface PayNotifier {
	void onSuccess();
	void onCancel();
	void onFailed(String message, String trace);
}
