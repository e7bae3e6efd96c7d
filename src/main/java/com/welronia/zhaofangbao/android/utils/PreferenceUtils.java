/*
 * Reads and writes single values and Gson-serialized lists in one SharedPreferences file named
 * after the app's package, opened in private mode. The scalar methods choose the typed getter or
 * putter from the simple class name of the value. Boxed String, Integer, Boolean, Float and Long
 * are handled, and any other type falls through. Lists are stored as one JSON string under the key
 * and read back as a parameterized List type.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PreferenceUtils {

    /**
     * 获取Preference
     * @param key   获取Preference的Key
     * @param defaultValue 获取Preference类型转换及默认值
     */
    public static Object getPreference(Context context, String key, Object defaultValue) {
        // defaultValue must be non-null because its class picks the branch. For example, passing 0
        // autoboxes to Integer and reads the value with getInt.
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        if ("String".equals(type)){
            return sharedPreferences.getString(key, (String)defaultValue);
        } else if ("Integer".equals(type))  {
            return sharedPreferences.getInt(key, (Integer)defaultValue);
        } else if ("Boolean".equals(type))  {
            return sharedPreferences.getBoolean(key, (Boolean)defaultValue);
        } else if ("Float".equals(type))  {
            return sharedPreferences.getFloat(key, (Float)defaultValue);
        } else if ("Long".equals(type))  {
            return sharedPreferences.getLong(key, (Long)defaultValue);
        } else {
            // Any other type, such as Double, returns null without reading anything.
            return null;
        }
    }

    /**
     * 保存Preference
     * @param key    保存Perference的Key
     * @param value  保存Perference的Value
     * @return       Preference Value类型
     */
    public static String putPreference(Context context, String key, Object value) {
        String type = value.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        // apply writes asynchronously. An unsupported type still reaches this line with nothing
        // put, and its type name is returned anyway.
        editor.apply();
        return type;
    }

    /**
     * 保存集合
     *
     * @param ctx 上下文
     * @param key key
     * @param <T> 集合对象的类型
     */
    public static <T> void saveList(Context ctx, String key, List<T> values) {
        // A null or empty list writes nothing, so any earlier value under the key stays in place.
        if (values != null && values.size() > 0) {
            final SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(values);
            edit.putString(key, json);
            // commit writes synchronously, unlike the apply used in putPreference.
            edit.commit();
        }
    }

    /**
     * 获取集合
     *
     * @param ctx 上下文
     * @param key key
     * @param type 集合元素的类型
     * @param <T> 集合对象的类型
     */
    public static <T> List<T> getList(Context ctx, String key, Class<T> type) {
        List<T> values = new ArrayList<T>();
        final SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        String json = prefs.getString(key, null);
        // A missing key yields a new empty list rather than null.
        if (json == null)
            return values;
        Gson gson = new Gson();
        // TypeToken.getParameterized builds List<type>, so Gson creates elements of that class
        // rather than generic maps.
        values = gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
        return values;
    }
}
