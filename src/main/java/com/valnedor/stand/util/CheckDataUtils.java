/*
 * Filters a string parameter map into a new map, reading the input without changing it. Entries
 * whose value is null or "" are dropped. Each kept value goes through saveStrInnerSpace, which
 * trims outer whitespace and removes every "&". A null map yields an empty map.
 */
package com.valnedor.stand.util;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 参数非空过滤
 */
public class CheckDataUtils {


    public static HashMap<String, String> checkNull(HashMap<String, String> hashMapString) {
        HashMap<String, String> result = new HashMap<String, String>();
        if (hashMapString == null) {
            return result;
        }

        for (String key : hashMapString.keySet()) {//hashmap的key值重复，会取最后一个值
            // The emptiness test runs before cleaning, so a value of only spaces is kept and
            // stored as "".
            if (hashMapString.get(key) != null && !hashMapString.get(key).equals("")) {
                result.put(key, saveStrInnerSpace(hashMapString.get(key)));
            }

        }

        return result;
    }

    //保留字符串中间内容的空格，去掉首尾空格,保留中间
    public static String saveStrInnerSpace(String string){
        if (TextUtils.isEmpty(string)){
            return string;
        }

        String str = string.trim();
        while (str.startsWith(" ")) { // 去除首部空格
            str = str.substring(1, str.length()).trim();
        }
        while (str.endsWith(" ")) { // 去除尾部空格
            str = str.substring(0, str.length() - 1).trim();
        }

        // "&" is removed last, so "a &" returns "a " with its space kept.
        return str.replace("&", "");
    }



}
