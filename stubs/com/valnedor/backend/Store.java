// Stands in for the maker's backend storage: the records of the backend stand-in, seeded from one data file and kept in memory.
package com.valnedor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Tables are lists of JSON objects named as in the seed file ("users", "articles", "courses", ...);
 * per-user records carry a "userId". Callers hold the lock on this object.
 */
final class Store {

    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> spentCodes = new HashSet<>();
    final Set<String> verifiedMobiles = new HashSet<>();
    final Map<String, String> wxAccess = new HashMap<>();
    final Map<String, String> wxRefresh = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 900000;

    Store(String seedPath) {
        try {
            seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("backend seed " + seedPath, e);
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject().deepCopy());
                }
                tables.put(e.getKey(), rows);
            }
        }
    }

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject obj(String name) {
        return seed.getAsJsonObject(name);
    }

    JsonObject find(String table, String id) {
        for (JsonObject row : t(table)) {
            if (str(row, "id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : t(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    List<JsonObject> mine(String table, String uid) {
        return where(table, row -> str(row, "userId").equals(uid));
    }

    /** A record of a user's link to an item (collection, like, tag, read message), or null. */
    JsonObject link(String table, String uid, String itemId, int type) {
        for (JsonObject row : mine(table, uid)) {
            if (str(row, "itemId").equals(itemId) && row.get("type").getAsInt() == type) {
                return row;
            }
        }
        return null;
    }

    JsonObject addLink(String table, String uid, String itemId, int type) {
        JsonObject row = link(table, uid, itemId, type);
        if (row == null) {
            row = insert(table, uid);
            row.addProperty("itemId", itemId);
            row.addProperty("type", type);
        }
        return row;
    }

    boolean removeLink(String table, String uid, String itemId, int type) {
        return t(table).remove(link(table, uid, itemId, type));
    }

    /** A new row with a fresh id, its owner and the time, added to the table. */
    JsonObject insert(String table, String uid) {
        JsonObject row = new JsonObject();
        row.addProperty("id", newId());
        if (uid != null) {
            row.addProperty("userId", uid);
        }
        row.addProperty("createDate", now());
        t(table).add(row);
        return row;
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    String issueToken(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return token;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : t("users")) {
            if (str(u, "mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    static String str(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Sorts by a date-like text field, newest first unless asc. */
    static void sortBy(List<JsonObject> rows, String key, boolean asc) {
        Comparator<JsonObject> c = Comparator.comparing(r -> str(r, key));
        rows.sort(asc ? c : c.reversed());
    }

    /** One page of rows as {list, total, page, limit}. */
    static JsonObject page(List<JsonObject> rows, int page, int limit) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * limit);
        for (int k = from; k < rows.size() && k < from + limit; k++) {
            list.add(rows.get(k));
        }
        out.add("list", list);
        out.addProperty("total", rows.size());
        out.addProperty("page", page);
        out.addProperty("limit", limit);
        return out;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row);
        }
        return out;
    }
}
