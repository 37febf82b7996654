// Stand-in for the Aliyun player's TrackInfo: the type track listeners receive.
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
