// Stand-in for the Aliyun player's PlayerConfig: the player settings the app edits.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mClearFrameWhenStop;
}
