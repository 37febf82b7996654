// Stand-in for the Aliyun player's ErrorInfo: the type error listeners receive.
package com.aliyun.player.bean;

public class ErrorInfo {
}
