// Stands in for the maker's backend evaluation service: the user's testers, evaluation records and their reports.
package com.valnedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import static com.valnedor.backend.BackendServer.fail;
import static com.valnedor.backend.Store.array;
import static com.valnedor.backend.Store.page;
import static com.valnedor.backend.Store.sortBy;
import static com.valnedor.backend.Store.str;

final class TestApi {

    static final int POSTURE = 1;

    private TestApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("POST", "/app/detectionuser/v1.0", true, r -> {
            if (r.p("memberName", "").trim().isEmpty()) {
                return fail(1, "请输入姓名");
            }
            boolean first = defaultTester(st, r.uid) == null;
            JsonObject t = st.insert("testers", r.uid);
            fill(t, r);
            t.addProperty("isDefault", first ? 1 : 0);
            return tester(t);
        });
        s.on("PUT", "/app/detectionuser/v1.0/{id}", true, r -> {
            JsonObject t = own(st, "testers", r);
            if (t == null) {
                return fail(1, "测试者不存在");
            }
            fill(t, r);
            return tester(t);
        });
        s.on("GET", "/app/detectionuser/v1.0/default", true, r -> {
            JsonObject t = defaultTester(st, r.uid);
            return t == null ? null : tester(t);
        });
        s.on("GET", "/app/detectionuser/v1.0/list", true, r -> {
            List<JsonObject> rows = st.mine("testers", r.uid);
            sortBy(rows, "createDate", "asc".equals(r.p("order")));
            return testers(rows);
        });
        s.on("GET", "/app/detectionuser/v1.0/search", true, r -> {
            String keyword = r.p("keyword", "");
            return testers(st.where("testers", t -> str(t, "userId").equals(r.uid) && str(t, "memberName").contains(keyword)));
        });
        s.on("PUT", "/app/detectionuser/v1.0/{id}/default", true, r -> {
            JsonObject t = own(st, "testers", r);
            if (t == null) {
                return fail(1, "测试者不存在");
            }
            for (JsonObject other : st.mine("testers", r.uid)) {
                other.addProperty("isDefault", other == t ? 1 : 0);
            }
            return testers(st.mine("testers", r.uid));
        });
        s.on("GET", "/app/detectionuser/v1.0/info/{id}", true, r -> {
            JsonObject t = own(st, "testers", r);
            return t == null ? fail(1, "测试者不存在") : tester(t);
        });
        s.on("DELETE", "/app/detectionuser/v1.0/{id}", true, r -> {
            JsonObject t = own(st, "testers", r);
            if (t == null) {
                return fail(1, "测试者不存在");
            }
            st.t("testers").remove(t);
            List<JsonObject> left = st.mine("testers", r.uid);
            if (t.get("isDefault").getAsInt() == 1 && !left.isEmpty()) {
                left.get(0).addProperty("isDefault", 1);
            }
            return null;
        });

        s.on("GET", "/app/report/v1.0/page", true, r -> {
            String date = r.p("queryDate", "");
            List<JsonObject> rows = st.where("reports", x -> str(x, "userId").equals(r.uid) && str(x, "createDate").startsWith(date));
            sortBy(rows, "createDate", "asc".equals(r.p("order")));
            return page(rows, r.i("page", 1), r.i("limit", 10));
        });
        s.on("GET", "/app/bodyposture/v1.0/list", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.where("reports", x -> str(x, "userId").equals(r.uid) && x.get("module").getAsInt() == POSTURE)) {
                JsonObject row = x.deepCopy();
                row.add("memberName", x.get("name"));
                rows.add(row);
            }
            sortBy(rows, "createDate", "asc".equals(r.p("order")));
            return page(rows, r.i("page", 1), r.i("limit", 10));
        });
        s.on("POST", "/app/bodyposture/v1.0", true, r -> {
            JsonObject t = st.find("testers", r.p("detectionUserId", ""));
            if (t == null || !str(t, "userId").equals(r.uid)) {
                return fail(1, "请先添加测试者");
            }
            for (String side : new String[]{"frontPicture", "backPicture", "leftPicture"}) {
                if (r.p(side, "").isEmpty()) {
                    return fail(1, "请上传正面、侧面、背面三张照片");
                }
            }
            // Nothing here reads the photos: the record waits, unpaid, as "in progress".
            JsonObject report = st.insert("reports", r.uid);
            report.add("detectionUserId", t.get("id"));
            report.add("name", t.get("memberName"));
            report.addProperty("module", POSTURE);
            report.addProperty("moduleName", "体姿评估");
            report.addProperty("status", 0);
            report.addProperty("payStatus", 0);
            report.addProperty("totalAmount", OrderApi.price(st, POSTURE));
            for (String side : new String[]{"frontPicture", "backPicture", "leftPicture"}) {
                report.addProperty(side, r.p(side));
            }
            report.add("result", null);
            return OrderApi.orderFor(st, r, str(report, "id"), "体姿评估", POSTURE, str(report, "totalAmount"));
        });
        s.on("POST", "/app/bodyposture/v1.0/pay", true, r -> {
            JsonObject report = st.find("reports", r.p("recordId", ""));
            if (report == null || !str(report, "userId").equals(r.uid)) {
                return fail(1, "记录不存在");
            }
            return OrderApi.orderFor(st, r, str(report, "id"), str(report, "moduleName"), report.get("module").getAsInt(), str(report, "totalAmount"));
        });
        s.on("DELETE", "/app/bodyposture/v1.0/{id}", true, r -> {
            JsonObject report = own(st, "reports", r);
            if (report == null) {
                return fail(1, "记录不存在");
            }
            st.t("reports").remove(report);
            return null;
        });
        s.on("GET", "/app/bodyposture/v1.0/info/{recordId}", true, r -> {
            JsonObject report = st.find("reports", r.p("recordId"));
            if (report == null || !str(report, "userId").equals(r.uid)) {
                return fail(1, "记录不存在");
            }
            if (report.get("payStatus").getAsInt() != 1) {
                return fail(1, "报告未支付，请支付后再查看");
            }
            if (report.get("status").getAsInt() != 1 || !report.get("result").isJsonObject()) {
                return fail(1, "测试进行中，请稍后查看");
            }
            JsonObject result = report.getAsJsonObject("result");
            JsonObject data = new JsonObject();
            data.add("id", report.get("id"));
            data.add("memberName", report.get("name"));
            data.add("createDate", report.get("createDate"));
            data.add("conclusion", result.get("conclusion"));
            data.add("problems", result.get("problems"));
            return data;
        });

        s.on("GET", "/app/userdetectionsurplus/v1.0", false, r -> {
            String module = r.p("type", String.valueOf(POSTURE));
            JsonObject data = new JsonObject();
            data.addProperty("price", st.obj("prices").has(module) ? st.obj("prices").get(module).getAsString() : null);
            data.addProperty("number", r.uid == null ? 0 : surplus(st.find("users", r.uid), module));
            return data;
        });
        s.on("POST", "/app/redeemrecord/v1.0", true, r -> {
            String code = r.p("redeemCode", "").trim();
            for (JsonObject c : st.t("redeemCodes")) {
                if (str(c, "code").equalsIgnoreCase(code)) {
                    if (c.get("used").getAsBoolean()) {
                        return fail(1, "兑换码已使用");
                    }
                    c.addProperty("used", true);
                    c.addProperty("usedBy", r.uid);
                    JsonObject u = st.find("users", r.uid);
                    String module = str(c, "module");
                    u.getAsJsonObject("surplus").addProperty(module, surplus(u, module) + c.get("value").getAsInt());
                    JsonObject record = st.insert("redeems", r.uid);
                    record.addProperty("redeemCode", str(c, "code"));
                    record.add("module", c.get("module"));
                    record.add("value", c.get("value"));
                    return null;
                }
            }
            return fail(1, "兑换码无效");
        });
    }

    static int surplus(JsonObject user, String module) {
        JsonElement n = user.getAsJsonObject("surplus").get(module);
        return n == null ? 0 : n.getAsInt();
    }

    /** The row of this table named by the path's id, when it is the signed-in user's. */
    private static JsonObject own(Store st, String table, BackendServer.Req r) {
        JsonObject row = st.find(table, r.p("id", ""));
        return row != null && str(row, "userId").equals(r.uid) ? row : null;
    }

    private static JsonObject defaultTester(Store st, String uid) {
        for (JsonObject t : st.mine("testers", uid)) {
            if (t.get("isDefault").getAsInt() == 1) {
                return t;
            }
        }
        return null;
    }

    private static void fill(JsonObject t, BackendServer.Req r) {
        t.addProperty("memberName", r.p("memberName", str(t, "memberName")));
        t.addProperty("memberSex", r.i("memberSex", t.has("memberSex") ? t.get("memberSex").getAsInt() : 1));
        t.addProperty("birthday", r.p("birthday", str(t, "birthday")));
        t.addProperty("height", number(r.p("height")));
        t.addProperty("weight", number(r.p("weight")));
        t.addProperty("medicalHistory", r.p("medicalHistory", ""));
    }

    private static double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A tester with its age in whole years from the birthday. */
    private static JsonObject tester(JsonObject t) {
        JsonObject row = t.deepCopy();
        int age = 0;
        try {
            age = Period.between(LocalDate.parse(str(t, "birthday")), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            // no readable birthday: age 0
        }
        row.addProperty("memberAge", age);
        if (!row.has("avatar")) {
            row.addProperty("avatar", "");
        }
        return row;
    }

    private static JsonArray testers(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject t : rows) {
            out.add(tester(t));
        }
        return out;
    }
}
