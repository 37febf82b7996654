// Stands in for the maker's backend account service: codes, sign-in, the user's profile, uploads, and a plain WeChat sign-in stand-in.
package com.valnedor.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.valnedor.backend.BackendServer.fail;
import static com.valnedor.backend.Store.str;

final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String LOGIN = "/app/login/v1.0/";
    /** The one WeChat account the sign-in stand-in knows; any authorisation code signs it in. */
    private static final String WX_OPENID = "oSTAND-openid-0001";
    private static final String WX_UNIONID = "oSTAND-unionid-0001";

    private AccountApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("POST", LOGIN + "sendcode", false, r -> {
            String mobile = r.p("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return fail(1, "手机号格式不正确");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            st.codes.put(mobile, code);
            st.spentCodes.remove(mobile);
            System.out.println("backend: verification code for " + mobile + " is " + code);
            return null;
        });
        s.on("POST", LOGIN + "codelogin", false, r -> {
            String mobile = r.p("mobile", "");
            if (!useCode(st, mobile, r.p("code"))) {
                return fail(1, "验证码错误");
            }
            JsonObject u = st.userByMobile(mobile);
            return session(st, u != null ? u : newUser(st, mobile));
        });
        s.on("POST", LOGIN + "login", false, r -> {
            JsonObject u = st.userByMobile(r.p("mobile", ""));
            if (u == null) {
                return fail(1, "账号不存在");
            }
            String password = str(u, "password");
            if (password.isEmpty() || !password.equals(r.p("password"))) {
                return fail(2, "密码错误");
            }
            return session(st, u);
        });
        s.on("POST", LOGIN + "register", false, r -> {
            String mobile = r.p("mobile", "");
            if (st.userByMobile(mobile) != null) {
                return fail(3, "该手机号已注册");
            }
            if (!useCode(st, mobile, r.p("code"))) {
                return fail(1, "验证码错误");
            }
            return session(st, newUser(st, mobile));
        });
        s.on("POST", LOGIN + "registerinfo", true, r -> {
            JsonObject u = st.find("users", r.uid);
            u.addProperty("username", r.p("username", str(u, "username")));
            u.addProperty("password", r.p("password", str(u, "password")));
            JsonObject data = view(u);
            data.addProperty("token", r.token);
            return data;
        });
        s.on("POST", LOGIN + "forget/check", false, r -> {
            String mobile = r.p("mobile", "");
            if (st.userByMobile(mobile) == null) {
                return fail(1, "账号不存在");
            }
            if (!useCode(st, mobile, r.p("code"))) {
                return fail(1, "验证码错误");
            }
            st.verifiedMobiles.add(mobile);
            return null;
        });
        s.on("POST", LOGIN + "forget/confirm", false, r -> {
            String mobile = r.p("mobile", "");
            JsonObject u = st.userByMobile(mobile);
            if (u == null || !st.verifiedMobiles.remove(mobile)) {
                return fail(1, "请先验证手机号");
            }
            u.addProperty("password", r.p("password", ""));
            return null;
        });
        s.on("DELETE", LOGIN + "logout", true, r -> {
            st.tokens.remove(r.token);
            return "已退出登录";
        });
        s.on("GET", LOGIN + "wx/status", false, r -> {
            JsonObject data = new JsonObject();
            JsonObject u = wxUser(st, r.p("openid", ""), r.p("unionid", ""));
            if (u == null) {
                data.addProperty("code", 3);
                return data;
            }
            data.addProperty("code", 0);
            data.addProperty("token", st.issueToken(str(u, "id")));
            data.add("user", view(u));
            return data;
        });
        s.on("POST", LOGIN + "wx/bind", false, r -> {
            String mobile = r.p("mobile", "");
            if (!st.verifiedMobiles.remove(mobile)) {
                return fail(1, "请先验证手机号");
            }
            JsonObject u = st.userByMobile(mobile);
            if (u == null) {
                u = newUser(st, mobile);
            }
            u.addProperty("openid", r.p("openid", ""));
            u.addProperty("unionid", r.p("unionid", ""));
            JsonObject data = new JsonObject();
            data.addProperty("token", st.issueToken(str(u, "id")));
            data.add("user", view(u));
            return data;
        });

        // WeChat's OAuth calls, as a plain stand-in for one WeChat account.
        s.on("GET", "/sns/oauth2/access_token", false, r -> {
            // Any non-empty code is accepted, and the appid, secret and grant_type parameters are
            // never read. WeChat's endpoint, by contrast, exchanges only a code that its own
            // authorisation page issued for that app, and returns the account that granted it.
            if (r.p("code", "").isEmpty()) {
                return wxError(40029, "invalid code");
            }
            return wxToken(st);
        });
        s.on("GET", "/sns/oauth2/refresh_token", false, r -> {
            if (st.wxRefresh.remove(r.p("refresh_token", "")) == null) {
                return wxError(40030, "invalid refresh_token");
            }
            return wxToken(st);
        });
        s.on("GET", "/sns/auth", false, r -> {
            if (!r.p("openid", "").equals(st.wxAccess.get(r.p("access_token", "")))) {
                return wxError(40003, "invalid openid");
            }
            JsonObject data = new JsonObject();
            data.addProperty("errcode", 0);
            data.addProperty("errmsg", "ok");
            return data;
        });
        s.on("GET", "/sns/userinfo", false, r -> {
            if (!r.p("openid", "").equals(st.wxAccess.get(r.p("access_token", "")))) {
                return wxError(40001, "invalid credential");
            }
            // The profile is fixed: one nickname, sex 0, an empty headimgurl and no province,
            // city, country or privilege fields. WeChat's userinfo instead returns the signed-in
            // user's own profile, including those location fields and the privilege list.
            JsonObject data = new JsonObject();
            data.addProperty("openid", WX_OPENID);
            data.addProperty("unionid", WX_UNIONID);
            data.addProperty("nickname", "微信用户");
            data.addProperty("sex", 0);
            data.addProperty("headimgurl", "");
            return data;
        });

        s.on("GET", "/app/setting/v1.0", false, r -> st.obj("settings"));
        s.on("GET", "/app/setting/v1.0/mobile", false, r -> st.obj("contact"));
        s.on("GET", "/app/sms/v1.0/check", false, r -> {
            String mobile = r.p("mobile", "");
            if (!useCode(st, mobile, r.p("code"))) {
                return fail(1, "验证码错误");
            }
            st.verifiedMobiles.add(mobile);
            return null;
        });
        s.on("PUT", "/app/user/v1.0", true, r -> {
            JsonObject u = st.find("users", r.uid);
            u.addProperty("username", r.p("username", str(u, "username")));
            u.addProperty("headSculpture", r.p("headSculpture", str(u, "headSculpture")));
            return view(u);
        });
        s.on("PUT", "/app/user/v1.0/password", true, r -> {
            JsonObject u = st.find("users", r.uid);
            String old = str(u, "password");
            if (old.isEmpty() || !old.equals(r.p("oldPassword")) || r.p("newPassword", "").isEmpty()) {
                return fail(1, "原密码错误");
            }
            u.addProperty("password", r.p("newPassword"));
            return null;
        });
        s.on("POST", "/app/user/v1.0/password", true, r -> {
            JsonObject u = st.find("users", r.uid);
            if (!str(u, "password").isEmpty()) {
                return fail(1, "已设置过密码");
            }
            if (r.p("password", "").isEmpty()) {
                return fail(1, "密码不能为空");
            }
            u.addProperty("password", r.p("password"));
            return null;
        });
        s.on("GET", "/app/user/v1.0/haspassword", true,
                r -> BackendServer.bare(new JsonPrimitive(!str(st.find("users", r.uid), "password").isEmpty())));
        s.on("PUT", "/app/user/v1.0/alias", true, r -> {
            st.find("users", r.uid).addProperty("clientId", r.p("clientId", ""));
            return null;
        });
        s.on("DELETE", "/app/user/v1.0", true, r -> {
            st.t("users").remove(st.find("users", r.uid));
            for (List<JsonObject> table : st.tables.values()) {
                table.removeIf(row -> str(row, "userId").equals(r.uid));
            }
            st.tokens.values().removeIf(r.uid::equals);
            return null;
        });

        s.on("POST", "/app/oss/v1.0/upload", true, r -> {
            if (r.files.isEmpty()) {
                return fail(1, "没有文件");
            }
            Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
            String name = UUID.randomUUID().toString().replace("-", "") + ext(file.getKey());
            st.files.put(name, file.getValue());
            return r.base + "/files/" + name;
        });
        s.on("GET", "/files/{name}", false, r -> {
            byte[] bytes = st.files.get(r.p("name"));
            if (bytes == null) {
                return fail(404, "文件不存在");
            }
            return new BackendServer.Reply("application/octet-stream", bytes);
        });
    }

    /** The user object the app keeps: {id, username, mobile, headSculpture, vip}. */
    static JsonObject view(JsonObject u) {
        JsonObject v = new JsonObject();
        for (String key : new String[]{"id", "username", "mobile", "headSculpture", "vip"}) {
            v.add(key, u.get(key));
        }
        return v;
    }

    /** A sign-in's data: the user object with a new token beside its fields. */
    private static JsonObject session(Store st, JsonObject u) {
        JsonObject data = view(u);
        data.addProperty("token", st.issueToken(str(u, "id")));
        return data;
    }

    private static boolean useCode(Store st, String mobile, String code) {
        String issued = st.codes.get(mobile);
        if (issued == null || !issued.equals(code) || st.spentCodes.contains(mobile)) {
            return false;
        }
        st.spentCodes.add(mobile);
        return true;
    }

    private static JsonObject newUser(Store st, String mobile) {
        JsonObject u = st.insert("users", null);
        u.addProperty("username", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("mobile", mobile);
        u.addProperty("password", "");
        u.addProperty("headSculpture", "");
        u.addProperty("vip", 0);
        u.add("dueTime", null);
        u.add("surplus", new JsonObject());
        return u;
    }

    private static JsonObject wxUser(Store st, String openid, String unionid) {
        for (JsonObject u : st.t("users")) {
            if (!unionid.isEmpty() && str(u, "unionid").equals(unionid) || !openid.isEmpty() && str(u, "openid").equals(openid)) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject wxToken(Store st) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        // These tokens are kept until the process ends. The reply still reports expires_in as 7200
        // seconds, as WeChat does, but WeChat stops accepting an access token after that time and
        // this map never drops one.
        st.wxAccess.put(access, WX_OPENID);
        st.wxRefresh.put(refresh, WX_OPENID);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", access);
        data.addProperty("expires_in", 7200);
        data.addProperty("refresh_token", refresh);
        data.addProperty("openid", WX_OPENID);
        data.addProperty("unionid", WX_UNIONID);
        data.addProperty("scope", "snsapi_userinfo");
        return data;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("errcode", code);
        data.addProperty("errmsg", msg);
        return data;
    }

    private static String ext(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }
}
