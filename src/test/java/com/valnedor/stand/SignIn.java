package com.valnedor.stand;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.MD5Util;

import org.json.JSONObject;

/**
 * Signs in at the backend stand-in, as the app's logins do, and saves what the app saves after a login.
 */
public final class SignIn {

    private SignIn() {
    }

    /** The seeded account (password login). */
    public static void seededUser(BackendServer server) throws Exception {
        save(BackendCalls.post("/app/login/v1.0/login", "mobile=13800000000&password=" + MD5Util.encrypt("stand123")));
    }

    /** The account of this number by a code login; a new number makes a new account. */
    public static void byCode(BackendServer server, String mobile) throws Exception {
        BackendCalls.post("/app/login/v1.0/sendcode", "mobile=" + mobile);
        save(BackendCalls.post("/app/login/v1.0/codelogin", "mobile=" + mobile + "&code=" + server.codeFor(mobile)));
    }

    private static void save(String reply) throws Exception {
        JSONObject data = new JSONObject(reply).getJSONObject("data");
        DataHelper.saveToken(data.getString("token"));
        DataHelper.saveUserInfo(data);
    }
}
