// Stand-in for the Easemob helpdesk ChatClient: customer-service chat accounts kept in memory; register adds an account, login succeeds only with a registered account's password.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();

    private final Map<String, String> accounts = new HashMap<>();
    private boolean loggedIn;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void register(String username, String password, Callback callback) {
        if (accounts.containsKey(username)) {
            callback.onError(203, "user already exist");
            return;
        }
        accounts.put(username, password);
        callback.onSuccess();
    }

    public void login(String username, String password, Callback callback) {
        if (!accounts.containsKey(username)) {
            callback.onError(204, "user not found");
        } else if (!accounts.get(username).equals(password)) {
            callback.onError(202, "authentication failed");
        } else {
            loggedIn = true;
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return loggedIn;
    }
}
