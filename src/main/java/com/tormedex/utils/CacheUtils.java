/*
 * Stores and reads response strings by key in a private SharedPreferences file named cache. Saving
 * uses apply, which writes asynchronously. Reading returns a holder whose response is null when
 * the key is missing.
 */
package com.tormedex.utils;

import android.content.Context;

import com.tormedex.database.bean.HttpCacheInfo;

public class CacheUtils {
    public static HttpCacheInfo getCacheInfo(Context context, String key) {
        HttpCacheInfo info = new HttpCacheInfo();
        info.response = context.getSharedPreferences("cache", Context.MODE_PRIVATE).getString(key, null);
        return info;
    }

    public static void saveCacheInfo(Context context, String key, String response) {
        context.getSharedPreferences("cache", Context.MODE_PRIVATE).edit().putString(key, response).apply();
    }
}
