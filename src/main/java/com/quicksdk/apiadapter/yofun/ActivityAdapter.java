/*
 * Static log tag read by CheckGameRoleInfo warnings and PayAdapter's pay logs.
 */
package com.quicksdk.apiadapter.yofun;

/**
 * Holds the log tag that the adapters share.
 */
public class ActivityAdapter {
	public static String tag = "quicksdk_yofun";
}
