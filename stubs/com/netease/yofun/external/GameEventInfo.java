// Stand-in for the channel's SDK.
package com.netease.yofun.external;

public class GameEventInfo {
	private final GameEventInfoBuilder b;

	private GameEventInfo(GameEventInfoBuilder builder) {
		b = builder;
	}

	@Override
	public String toString() {
		return "GameEventInfo{eventType=" + b.eventType + ", roleId=" + b.roleId + ", roleName=" + b.roleName
				+ ", roleLevel=" + b.roleLevel + ", serverId=" + b.serverId + ", serverName=" + b.serverName
				+ ", roleType=" + b.roleType + ", partyName=" + b.partyName + ", powerNum=" + b.powerNum
				+ ", gameVipLevel=" + b.gameVipLevel + ", gameMoney=" + b.gameMoney + "}";
	}

	public static class GameEventInfoBuilder {
		private GameEventType eventType;
		private String roleId, roleName, serverId, serverName, roleType, partyName;
		private int roleLevel, powerNum, gameVipLevel, gameMoney;

		public GameEventInfoBuilder eventType(GameEventType value) { eventType = value; return this; }
		public GameEventInfoBuilder roleId(String value) { roleId = value; return this; }
		public GameEventInfoBuilder roleName(String value) { roleName = value; return this; }
		public GameEventInfoBuilder roleLevel(int value) { roleLevel = value; return this; }
		public GameEventInfoBuilder serverId(String value) { serverId = value; return this; }
		public GameEventInfoBuilder serverName(String value) { serverName = value; return this; }
		public GameEventInfoBuilder roleType(String value) { roleType = value; return this; }
		public GameEventInfoBuilder partyName(String value) { partyName = value; return this; }
		public GameEventInfoBuilder powerNum(int value) { powerNum = value; return this; }
		public GameEventInfoBuilder gameVipLevel(int value) { gameVipLevel = value; return this; }
		public GameEventInfoBuilder gameMoney(int value) { gameMoney = value; return this; }

		public GameEventInfo build() { return new GameEventInfo(this); }
	}
}
