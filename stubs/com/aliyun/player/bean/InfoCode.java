// Stand-in for the Aliyun player's InfoCode: the kind of an InfoBean.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
