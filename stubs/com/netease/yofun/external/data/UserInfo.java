// Stand-in for the channel's SDK.
package com.netease.yofun.external.data;

public class UserInfo {
	private final String uid, nickName, token;

	public UserInfo(String uid, String nickName, String token) {
		this.uid = uid;
		this.nickName = nickName;
		this.token = token;
	}

	public String getUid() { return uid; }
	public String getNickName() { return nickName; }
	public String getToken() { return token; }
}
