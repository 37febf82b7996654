// Stand-in for Getui's GTCmdMessage: the type of a command result.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
