/*
 * Opens any URL by starting an ACTION_VIEW intent from the activity and always returns true, so
 * callers treat the URL as handled.
 */
package com.tormedex.sonic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

public class SonicHelper {
    public static boolean openSonicPage(Activity activity, boolean isNewPage, WebView webView, String url, String from, String title) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
