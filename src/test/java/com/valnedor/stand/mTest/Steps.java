package com.valnedor.stand.mTest;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.MD5Util;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Signs in at the backend stand-in and saves what the app saves after a login.
 */
final class Steps {

    private Steps() {
    }

    /** The seeded account, with two testers and three posture records. */
    static void signIn(BackendServer server) throws Exception {
        save(post(server, "login", new FormBody.Builder().add("mobile", "13800000000").add("password", MD5Util.encrypt("stand123"))));
    }

    /** A new account made by a code login: no testers, no records. */
    static void signInNewUser(BackendServer server) throws Exception {
        post(server, "sendcode", new FormBody.Builder().add("mobile", "13900000001"));
        save(post(server, "codelogin", new FormBody.Builder().add("mobile", "13900000001").add("code", server.codeFor("13900000001"))));
    }

    private static JSONObject post(BackendServer server, String path, FormBody.Builder form) throws IOException {
        Request request = new Request.Builder().url(server.url() + "/app/login/v1.0/" + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    private static void save(JSONObject reply) throws Exception {
        JSONObject data = reply.getJSONObject("data");
        DataHelper.saveToken(data.getString("token"));
        DataHelper.saveUserInfo(data);
    }
}
