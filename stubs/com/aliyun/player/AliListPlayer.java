// Stand-in for the Aliyun player's AliListPlayer: an AliPlayer over a list of URLs keyed by uid; moving to an item makes its URL the source, prepares it and, with auto-play, starts it.
package com.aliyun.player;

import java.util.ArrayList;
import java.util.List;

public class AliListPlayer extends AliPlayer {
    private final List<String> uids = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private int current = -1;

    AliListPlayer() {
    }

    public void addUrl(String url, String uid) {
        urls.add(url);
        uids.add(uid);
    }

    public boolean moveTo(String uid) {
        return play(uids.indexOf(uid));
    }

    public boolean moveToNext() {
        return play(current + 1);
    }

    public boolean moveToPrev() {
        return play(current - 1);
    }

    public void setPreloadCount(int count) {
    }

    private boolean play(int index) {
        if (index < 0 || index >= urls.size()) {
            return false;
        }
        current = index;
        setSource(urls.get(index));
        prepare();
        if (autoPlay) {
            start();
        }
        return true;
    }
}
