package com.valnedor.stand;

import com.valnedor.stand.util.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Calls the backend stand-in directly with the saved token (for a test's setup or to read what it saved).
 */
public final class BackendCalls {

    private BackendCalls() {
    }

    /** Posts a form (or a JSON text) and returns the reply text. */
    public static String post(String path, String form) throws Exception {
        HttpURLConnection c = open(path);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    /** Gets a path and returns the reply text. */
    public static String get(String path) throws Exception {
        return read(open(path));
    }

    private static HttpURLConnection open(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("stand.host") + path).openConnection();
        c.setRequestProperty("token", SPUtils.getInstance().getString("sso_tk"));
        return c;
    }

    private static String read(HttpURLConnection c) throws Exception {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(text);
        }
        return text.toString("UTF-8");
    }
}
