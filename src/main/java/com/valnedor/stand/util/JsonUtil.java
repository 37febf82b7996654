/*
 * Converts a string list to a JSON array and back with Gson; the TypeToken subclass keeps the
 * List<String> type for parsing.
 */
package com.valnedor.stand.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {

    public static String ListToJsonString(List<String> list) {
        return new Gson().toJson(list);
    }

    public static List<String> JsonToListString(String json) {
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
