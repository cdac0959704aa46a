// Stand-in for the channel's SDK.
package com.netease.yofun.external;

public enum GameEventType {
	ROLE_CREATE_SUCCESS, LOGIN_SUCCESS, ROLE_UPGRADE
}
