/*
 * Debug logging under a fixed tag. Concatenating with an empty string turns a null message into
 * the text null.
 */
package com.tormedex.lib.utils;

import android.util.Log;

public class alog {
    public static void d(Object msg) {
        Log.d("alog", "" + msg);
    }
}
