/*
 * Wraps one SharedPreferences file. Each put writes through a single shared editor and commits,
 * and each get reads with the caller's default.
 */
package com.caltenor.afdl.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Singleton; init must run before any put or get. A null or empty name falls back to
 * "caltenor-afdl".
 */
public class PreferenceManager {
    private static String DEFAULT_PREFS_NAME = "caltenor-afdl";
    private SharedPreferences prefs;
    /**
     * Created once in init and reused by all puts. A second init replaces both prefs and editor.
     */
    private SharedPreferences.Editor editor;

    private static PreferenceManager instance = new PreferenceManager();
    private PreferenceManager() {

    }

    public static PreferenceManager getInstance() {
        return instance;
    }


    public void init(Context context, String name) {
        prefs = context.getSharedPreferences(TextUtils.isEmpty(name) ? DEFAULT_PREFS_NAME : name, Context.MODE_APPEND);
        editor = prefs.edit();
    }

    /**
     * 存储普通的int数据
     */
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        // commit writes to storage before returning, so each put costs a synchronous disk write.
        editor.commit();
    }

    /**
     * 存储普通字符串数据
     */
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 保存布尔变量
     */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 查询int值，没有则返回defaultValue
     */
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * 查询字符串，没有则返回defaultValue
     */
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * 查询布尔值，没有则返回defaultValue
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
