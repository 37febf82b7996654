package com.valnedor.stand;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.util.DataHelper;
import com.valnedor.stand.util.MD5Util;
import com.valnedor.stand.util.SPUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Signs the seeded account in with the backend stand-in, as the app's password login does, and saves
 * what the app saves after a login.
 */
public final class SignIn {

    private SignIn() {
    }

    public static void seededUser(BackendServer server) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/app/login/v1.0/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        String body = "{\"mobile\":\"13800000000\",\"password\":\"" + MD5Util.encrypt("stand123") + "\"}";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(reply);
        }
        JSONObject data = new JSONObject(reply.toString("UTF-8")).getJSONObject("data");
        SPUtils.getInstance().put("sso_tk", data.getString("token"));
        DataHelper.saveUserInfo(data);
    }
}
