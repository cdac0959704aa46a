// Stand-in for the channel's SDK.
package com.netease.yofun.external.data;

public class PayInfo {
}
