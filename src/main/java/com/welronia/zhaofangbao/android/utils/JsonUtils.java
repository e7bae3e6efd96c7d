/*
 * Wraps a single shared Gson instance to parse strings into one object or a typed list. Empty or
 * null input gives null or an empty list instead of reaching Gson.
 */
package com.welronia.zhaofangbao.android.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 解析工具。空字符串解析为 null（对象）或空列表。
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;
        // Malformed JSON still throws Gson's parse exception here.
        return gson.fromJson(json, cls);
    }

    /**
     * JSON数组解析为列表，如 "[{..},{..}]"。
     */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        // The list is always created, so callers never receive null from this method.
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return list;
        JsonElement element = new JsonParser().parse(json);
        // Valid JSON that is not an array, such as an object, yields an empty list instead of an
        // error.
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                // Each element is converted separately with the given class, which avoids generic
                // type erasure.
                list.add(gson.fromJson(item, cls));
            }
        }
        return list;
    }

    /**
     * Same behaviour as parseList.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return parseList(json, cls);
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
