/*
 * Builds a query or form string from a map in the map's iteration order, with keys appended as
 * they are and values URL-encoded. For example, {"a": "x y", "b": null} gives "a=x+y&b=".
 */
package com.valnedor.stand.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class YiSplicing {

    /**
     * Joins the map as "k=v&k2=v2", values URL-encoded (a null value as "").
     */
    public static String httpParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            try {
                sb.append(entry.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
