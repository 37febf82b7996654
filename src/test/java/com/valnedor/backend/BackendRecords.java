package com.valnedor.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only access to the backend stand-in's records: read a table, add a row, change a field.
 */
public final class BackendRecords {

    private BackendRecords() {
    }

    /** Copies of the rows of a table. */
    public static List<JsonObject> rows(BackendServer server, String table) {
        synchronized (server.store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : server.store.t(table)) {
                out.add(row.deepCopy());
            }
            return out;
        }
    }

    /** Adds a row given as JSON text. */
    public static void add(BackendServer server, String table, String json) {
        synchronized (server.store) {
            server.store.t(table).add(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    /** Sets one field of the row with this id. */
    public static void set(BackendServer server, String table, String id, String field, Object value) {
        synchronized (server.store) {
            server.store.find(table, id).add(field, new Gson().toJsonTree(value));
        }
    }

    /** One table's records as JSON text. */
    public static String table(BackendServer server, String name) {
        synchronized (server.store) {
            return new Gson().toJson(server.store.t(name));
        }
    }
}
