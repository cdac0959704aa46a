// Stand-in for the host framework.
package com.quicksdk.entity;

public class UserExtraInfo {
}
