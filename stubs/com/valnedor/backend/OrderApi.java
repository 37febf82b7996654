// Stands in for the maker's backend order and pay service: orders are made and pay requests answered, but no payment ever completes.
package com.valnedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static com.valnedor.backend.BackendServer.fail;
import static com.valnedor.backend.Store.str;

final class OrderApi {

    static final int NUTRITION = 2;

    private OrderApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("POST", "/app/userorder/v1.0", true, r -> {
            JsonObject report = st.find("reports", r.p("recordId", ""));
            if (report == null || !str(report, "userId").equals(r.uid)) {
                return fail(1, "记录不存在");
            }
            return orderFor(st, r, str(report, "id"), str(report, "moduleName"), r.i("payModule", report.get("module").getAsInt()), str(report, "totalAmount"));
        });
        s.on("POST", "/app/userorder/v1.0/course", true, r -> {
            JsonObject c = st.find("courses", r.p("itemId", ""));
            if (c == null) {
                return fail(1, "课程不存在");
            }
            if (ContentApi.free(c)) {
                return fail(1, "免费课程无需购买");
            }
            String amount = c.get("preferentialPrice").isJsonNull() ? str(c, "price") : str(c, "preferentialPrice");
            return orderFor(st, r, str(c, "id"), str(c, "title"), r.i("payModule", 2), amount);
        });
        s.on("POST", "/app/userorder/v1.0/combo", true, r -> {
            JsonObject combo = st.find("combos", r.p("itemId", ""));
            if (combo == null) {
                return fail(1, "套餐不存在");
            }
            return orderFor(st, r, str(combo, "id"), str(combo, "name"), r.i("payModule", 6), money(combo.get("price").getAsDouble()));
        });
        s.on("POST", "/app/expertconsult/v1.0", true, r -> {
            JsonObject doctor = st.find("doctors", r.p("doctorId", ""));
            if (doctor == null) {
                return fail(1, "医生不存在");
            }
            if (r.p("conditions", "").trim().isEmpty()) {
                return fail(1, "请描述您的情况");
            }
            JsonObject consult = st.insert("consults", r.uid);
            consult.add("doctorId", doctor.get("id"));
            consult.addProperty("conditions", r.p("conditions"));
            consult.addProperty("annexes", r.p("annexes", ""));
            return orderFor(st, r, str(consult, "id"), "专家咨询-" + str(doctor, "name"), r.i("payModule", 2), str(doctor, "discountPrice"));
        });
        s.on("POST", "/app/healthquestionnaire/v1.0", true, r -> {
            JsonObject report = st.insert("reports", r.uid);
            JsonObject tester = null;
            for (JsonObject t : st.mine("testers", r.uid)) {
                if (t.get("isDefault").getAsInt() == 1) {
                    tester = t;
                }
            }
            report.addProperty("detectionUserId", tester == null ? "" : str(tester, "id"));
            report.addProperty("name", tester == null ? str(st.find("users", r.uid), "username") : str(tester, "memberName"));
            report.addProperty("module", NUTRITION);
            report.addProperty("moduleName", "营养评估");
            report.addProperty("status", 0);
            report.addProperty("payStatus", 0);
            report.addProperty("totalAmount", price(st, NUTRITION));
            report.add("answers", r.body());
            report.add("result", null);
            return orderFor(st, r, str(report, "id"), "营养评估", NUTRITION, str(report, "totalAmount"));
        });

        s.on("GET", "/app/combo/v1.0/vip", false, r -> Store.array(st.t("combos")));
        s.on("GET", "/app/usercombo/v1.0", true, r -> {
            JsonObject u = st.find("users", r.uid);
            JsonObject data = new JsonObject();
            data.add("vip", u.get("vip"));
            data.add("dueTime", u.get("dueTime"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, com.google.gson.JsonElement> e : u.getAsJsonObject("surplus").entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("itemModule", Integer.parseInt(e.getKey()));
                row.add("itemValue", e.getValue());
                list.add(row);
            }
            data.add("userComboSurplusList", list);
            return data;
        });

        s.on("POST", "/app/pay/v1.0/alipay", true, r -> {
            JsonObject order = order(st, r);
            if (order == null) {
                return fail(1, "订单不存在");
            }
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", str(order, "orderNum"));
            biz.addProperty("total_amount", str(order, "totalAmount"));
            biz.addProperty("subject", r.p("subject", str(order, "itemName")));
            biz.addProperty("body", r.p("body", str(order, "itemName")));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> params = new TreeMap<>();
            params.put("app_id", "YOUR_ALIPAY_APP_ID");
            params.put("biz_content", biz.toString());
            params.put("charset", "utf-8");
            params.put("method", "alipay.trade.app.pay");
            params.put("sign_type", "RSA2");
            params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            params.put("version", "1.0");
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            }
            // Alipay's RSA2 sign type calls for an SHA256withRSA signature made with the app's
            // private key and Base64-encoded; this stub instead appends a plain hex SHA-256 digest
            // of the parameter text, which needs no key.
            String sign = digest("SHA-256", text.toString());
            return text + "&sign=" + sign;
        });
        s.on("POST", "/app/pay/v1.0/wxpay", true, r -> {
            JsonObject order = order(st, r);
            if (order == null) {
                return fail(1, "订单不存在");
            }
            Map<String, String> params = new TreeMap<>();
            params.put("appid", "YOUR_WX_APP_ID");
            params.put("partnerid", "YOUR_WX_PARTNER_ID");
            // WeChat Pay issues a real prepayid from its unified order call; this stub asks no
            // WeChat server and builds the id from the order number.
            params.put("prepayid", "wx" + str(order, "orderNum"));
            params.put("package", "Sign=WXPay");
            params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            params.put("sign", digest("MD5", text + "key=YOUR_WX_API_KEY").toUpperCase());
            return BackendServer.bare(params);
        });
    }

    static String price(Store st, int module) {
        return st.obj("prices").get(String.valueOf(module)).getAsString();
    }

    /** The user's unpaid order for this item, made now if there is none: {orderNum, totalAmount, orderId}. */
    static JsonObject orderFor(Store st, BackendServer.Req r, String itemId, String itemName, int module, String amount) {
        JsonObject order = null;
        for (JsonObject o : st.mine("orders", r.uid)) {
            if (str(o, "itemId").equals(itemId) && o.get("payModule").getAsInt() == module && o.get("payStatus").getAsInt() == 0) {
                order = o;
            }
        }
        if (order == null) {
            order = st.insert("orders", r.uid);
            order.addProperty("orderNum", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + str(order, "id"));
            order.addProperty("itemId", itemId);
            order.addProperty("itemName", itemName);
            order.addProperty("payModule", module);
            order.addProperty("totalAmount", amount);
            order.addProperty("platform", r.p("platform", "1"));
            order.addProperty("deviceBrand", r.p("deviceBrand", ""));
            order.addProperty("payStatus", 0);
        }
        JsonObject data = new JsonObject();
        data.add("orderNum", order.get("orderNum"));
        data.add("totalAmount", order.get("totalAmount"));
        data.add("orderId", order.get("id"));
        return data;
    }

    /** Whether this user holds a paid order for the item (none is ever paid here). */
    static boolean paid(Store st, String uid, String itemId) {
        for (JsonObject o : st.mine("orders", uid)) {
            if (str(o, "itemId").equals(itemId) && o.get("payStatus").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in user's unpaid order named by orderId (or orderNum). */
    private static JsonObject order(Store st, BackendServer.Req r) {
        for (JsonObject o : st.mine("orders", r.uid)) {
            if ((str(o, "id").equals(r.p("orderId")) || str(o, "orderNum").equals(r.p("orderNum"))) && o.get("payStatus").getAsInt() == 0) {
                return o;
            }
        }
        return null;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
