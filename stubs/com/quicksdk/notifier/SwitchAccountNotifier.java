// Stand-in for the host framework.
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
