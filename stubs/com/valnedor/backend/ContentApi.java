// Stands in for the maker's backend content service: articles, labels, courses, videos, doctors, messages and the user's marks on them.
package com.valnedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.valnedor.backend.BackendServer.fail;
import static com.valnedor.backend.Store.array;
import static com.valnedor.backend.Store.page;
import static com.valnedor.backend.Store.sortBy;
import static com.valnedor.backend.Store.str;

final class ContentApi {

    static final int COLLECT_COURSE = 1;
    static final int LIKE_VIDEO = 5;

    private ContentApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "/app/facmsarchives/v1.0/page", false, r -> {
            String keywords = r.p("keywords", "");
            List<JsonObject> rows = articles(st, r.p("status", ""), a -> keywords.isEmpty()
                    || (str(a, "title") + str(a, "description") + str(a, "keywords")).contains(keywords));
            return page(rows, r.i("page", 1), r.i("limit", 10));
        });
        s.on("GET", "/app/facmsarchives/v1.0/channel", false, r -> {
            String channel = r.p("channelName", "");
            List<JsonObject> rows = articles(st, r.p("status", ""), a -> channel.isEmpty() || str(a, "channelName").equals(channel));
            return page(rows, r.i("page", 1), r.i("limit", 10));
        });
        s.on("GET", "/app/article/v1.0/page", true, r -> {
            List<String> tags = new ArrayList<>();
            for (JsonObject t : st.mine("tags", r.uid)) {
                tags.add(str(t, "itemId"));
            }
            return page(articles(st, "", a -> tags.contains(str(a, "tagId"))), r.i("page", 1), r.i("limit", 10));
        });

        s.on("GET", "/app/usertag/v1.0/list", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject label : st.t("labels")) {
                JsonObject row = label.deepCopy();
                row.addProperty("subscribed", r.uid != null && st.link("tags", r.uid, str(label, "id"), 0) != null ? 1 : 0);
                out.add(row);
            }
            return out;
        });
        s.on("POST", "/app/usertag/v1.0", true, r -> {
            if (r.json != null && r.json.isJsonArray()) {
                for (JsonElement e : r.json.getAsJsonArray()) {
                    String tagId = str(e.getAsJsonObject(), "tagId");
                    if (st.find("labels", tagId) != null) {
                        st.addLink("tags", r.uid, tagId, 0);
                    }
                }
            }
            return null;
        });
        s.on("DELETE", "/app/usertag/v1.0", true, r -> {
            st.removeLink("tags", r.uid, r.p("tagId", ""), 0);
            return null;
        });

        s.on("POST", "/app/usercollect/v1.0", true, r -> {
            st.addLink("collections", r.uid, r.p("comId", ""), r.i("type", 0));
            return null;
        });
        s.on("DELETE", "/app/usercollect/v1.0", true, r -> {
            st.removeLink("collections", r.uid, r.p("comId", ""), r.i("type", 0));
            return null;
        });
        s.on("POST", "/app/sysbannervideo/v1.0/{id}/like", true, r -> {
            if (st.find("bannerVideos", r.p("id")) == null) {
                return fail(1, "视频不存在");
            }
            st.addLink("likes", r.uid, r.p("id"), LIKE_VIDEO);
            return null;
        });
        s.on("DELETE", "/app/userpraise/v1.0", true, r -> {
            st.removeLink("likes", r.uid, r.p("comId", ""), r.i("type", 0));
            return null;
        });
        s.on("GET", "/app/sysbannervideo/v1.0/page", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : st.t("bannerVideos")) {
                JsonObject row = v.deepCopy();
                row.remove("vid");
                row.addProperty("collectStatus", r.uid != null && st.link("collections", r.uid, str(v, "id"), 6) != null ? 1 : 0);
                row.addProperty("likeStatus", r.uid != null && st.link("likes", r.uid, str(v, "id"), LIKE_VIDEO) != null ? 1 : 0);
                rows.add(row);
            }
            sortBy(rows, "createDate", "asc".equals(r.p("order")));
            String first = r.p("videoId", "");
            rows.sort((a, b) -> Boolean.compare(!str(a, "id").equals(first), !str(b, "id").equals(first)));
            return page(rows, r.i("page", 1), r.i("limit", 10));
        });

        s.on("GET", "/app/course/v1.0/page", false, r -> courses(st, r.p("category", ""), r.i("page", 1), r.i("limit", 10)));
        s.on("GET", "/app/course/v1.0", false, r -> courses(st, "", r.i("page", 1), r.i("limit", 10)));
        s.on("GET", "/app/course/v1.0/info/{id}", false, r -> {
            JsonObject c = st.find("courses", r.p("id"));
            if (c == null) {
                return fail(1, "课程不存在");
            }
            JsonObject row = course(c);
            row.addProperty("collectStatus", r.uid != null && st.link("collections", r.uid, str(c, "id"), COLLECT_COURSE) != null ? 1 : 0);
            return row;
        });
        s.on("GET", "/app/sysbannervideo/v1.0", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : st.t("bannerVideos")) {
                JsonObject row = v.deepCopy();
                row.remove("vid");
                row.add("cover", v.get("thumbnail"));
                out.add(row);
            }
            return out;
        });
        s.on("GET", "/app/video/v1.0/playauth/{videoId}", false, r -> {
            JsonObject banner = st.find("bannerVideos", r.p("videoId"));
            if (banner != null) {
                return playAuth(str(banner, "vid"));
            }
            for (JsonObject c : st.t("courses")) {
                for (JsonElement e : c.getAsJsonArray("videoList")) {
                    JsonObject v = e.getAsJsonObject();
                    if (!str(v, "id").equals(r.p("videoId"))) {
                        continue;
                    }
                    // A VIP member plays every course (the app offers "播放视频" to a VIP).
                    JsonObject user = st.find("users", String.valueOf(r.uid));
                    boolean vip = user != null && user.get("vip").getAsInt() != 0;
                    if (!free(c) && !vip && !OrderApi.paid(st, r.uid, str(c, "id"))) {
                        return fail(1, "请购买后再来播放");
                    }
                    c.addProperty("playNumber", c.get("playNumber").getAsInt() + 1);
                    return playAuth(str(v, "vid"));
                }
            }
            return fail(1, "视频不存在");
        });
        s.on("GET", "/app/train/v1.0/info/{trainId}", false, r -> {
            JsonObject t = st.find("trains", r.p("trainId"));
            if (t == null) {
                return fail(1, "课单不存在");
            }
            JsonObject data = new JsonObject();
            data.add("id", t.get("id"));
            data.add("trainName", t.get("trainName"));
            data.add("trainDescription", t.get("trainDescription"));
            JsonArray list = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("courseIds")) {
                JsonObject c = st.find("courses", id.getAsString());
                JsonObject row = new JsonObject();
                row.add("courseId", c.get("id"));
                row.add("title", c.get("title"));
                row.add("tag", c.get("typeName"));
                row.add("courseDescribe", c.get("synopsis"));
                row.addProperty("episode", c.getAsJsonArray("videoList").size());
                row.add("thumbnail", c.get("thumbnail"));
                list.add(row);
            }
            data.add("courseList", list);
            return data;
        });

        s.on("GET", "/app/doctor/v1.0/page", false, r -> page(st.t("doctors"), r.i("page", 1), r.i("limit", 10)));
        s.on("GET", "/app/banner/v1.0", false, r -> array(st.where("banners", b -> str(b, "place").equals(r.p("place", "1")))));

        s.on("GET", "/app/messagenotification/v1.0/page", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : messages(st, r.uid)) {
                JsonObject row = m.deepCopy();
                row.addProperty("readState", st.link("reads", r.uid, str(m, "id"), 0) != null ? 1 : 0);
                rows.add(row);
            }
            sortBy(rows, "createDate", false);
            return page(rows, r.i("page", 1), r.i("limit", 10)).get("list");
        });
        s.on("GET", "/app/messagenotification/v1.0/info/{id}", true, r -> {
            for (JsonObject m : messages(st, r.uid)) {
                if (str(m, "id").equals(r.p("id"))) {
                    st.addLink("reads", r.uid, str(m, "id"), 0);
                    JsonObject row = m.deepCopy();
                    row.addProperty("readState", 1);
                    return row;
                }
            }
            return fail(1, "消息不存在");
        });

        s.on("POST", "/app/buryingpoint/v1.0", false, r -> {
            record(st, "visits", r);
            return null;
        });
        s.on("POST", "/app/usersharingrecord/v1.0", true, r -> {
            record(st, "shares", r);
            return null;
        });
        s.on("POST", "/app/topic/v1.0", true, r -> {
            if (r.p("content", "").trim().isEmpty()) {
                return fail(1, "内容不能为空");
            }
            JsonObject topic = st.insert("topics", r.uid);
            topic.addProperty("content", r.p("content"));
            topic.addProperty("imgs", r.p("imgs", ""));
            return null;
        });
    }

    private static List<JsonObject> articles(Store st, String status, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = st.where("articles", a -> (status.isEmpty() || str(a, "status").equals(status)) && test.test(a));
        sortBy(rows, "utime", false);
        return rows;
    }

    private static JsonObject courses(Store st, String category, int page, int limit) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.t("courses")) {
            if (category.isEmpty() || str(c, "category").equals(category)) {
                rows.add(course(c));
            }
        }
        sortBy(rows, "createDate", false);
        return page(rows, page, limit);
    }

    /** A course as the app sees it: its episode count, and its videos without their player ids. */
    private static JsonObject course(JsonObject c) {
        JsonObject row = c.deepCopy();
        row.addProperty("episode", row.getAsJsonArray("videoList").size());
        for (JsonElement v : row.getAsJsonArray("videoList")) {
            v.getAsJsonObject().remove("vid");
        }
        return row;
    }

    private static JsonObject playAuth(String vid) {
        JsonObject data = new JsonObject();
        data.addProperty("videoId", vid);
        data.addProperty("playAuth", UUID.randomUUID().toString());
        return data;
    }

    static boolean free(JsonObject course) {
        JsonElement pre = course.get("preferentialPrice");
        String price = pre == null || pre.isJsonNull() ? str(course, "price") : pre.getAsString();
        return Double.parseDouble(price) == 0;
    }

    /** Messages for everyone and those addressed to this user. */
    private static List<JsonObject> messages(Store st, String uid) {
        return st.where("messages", m -> !m.has("userId") || str(m, "userId").equals(uid));
    }

    private static void record(Store st, String table, BackendServer.Req r) {
        JsonObject row = st.insert(table, r.uid);
        for (java.util.Map.Entry<String, JsonElement> e : r.body().entrySet()) {
            if (!row.has(e.getKey())) {
                row.add(e.getKey(), e.getValue());
            }
        }
    }
}
