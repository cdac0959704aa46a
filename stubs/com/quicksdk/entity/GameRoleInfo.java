// Stand-in for the host framework.
package com.quicksdk.entity;

public class GameRoleInfo {
	private String gameRoleID, gameRoleName, gameRoleLevel, serverID, serverName, profession, partyName,
			gameRolePower, vipLevel, gameBalance;

	public String getGameRoleID() { return gameRoleID; }
	public void setGameRoleID(String value) { gameRoleID = value; }
	public String getGameRoleName() { return gameRoleName; }
	public void setGameRoleName(String value) { gameRoleName = value; }
	public String getGameRoleLevel() { return gameRoleLevel; }
	public void setGameRoleLevel(String value) { gameRoleLevel = value; }
	public String getServerID() { return serverID; }
	public void setServerID(String value) { serverID = value; }
	public String getServerName() { return serverName; }
	public void setServerName(String value) { serverName = value; }
	public String getProfession() { return profession; }
	public void setProfession(String value) { profession = value; }
	public String getPartyName() { return partyName; }
	public void setPartyName(String value) { partyName = value; }
	public String getGameRolePower() { return gameRolePower; }
	public void setGameRolePower(String value) { gameRolePower = value; }
	public String getVipLevel() { return vipLevel; }
	public void setVipLevel(String value) { vipLevel = value; }
	public String getGameBalance() { return gameBalance; }
	public void setGameBalance(String value) { gameBalance = value; }
}
