// Stand-in for the Aliyun player's UrlSource: a URL player source (the app sets no URL on it).
package com.aliyun.player.source;

public class UrlSource {
}
