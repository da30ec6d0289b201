/*
 * Enables JavaScript on the given WebView and exposes this object to page scripts under the name
 * WebManager.
 */
package com.tormedex.net;

import android.app.Activity;
import android.webkit.WebView;

public class WebManager {
    private final WebView webView;

    public WebManager(Activity activity, WebView webView, String from) {
        this.webView = webView;
    }

    public void initJsBridge() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "WebManager");
    }
}
