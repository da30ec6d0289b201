/*
 * WebView subclass that returns itself from getWebView. Listeners extend WebLoadListener, whose
 * single-string shouldOverrideUrlLoading delegates to the abstract shouldOverrideUrl, so the
 * listener's answer decides whether the WebView loads the URL itself. pause forwards to
 * WebView.onPause.
 */
package com.tormedex.sonic;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DzCacheLayout extends WebView {
    public abstract static class WebLoadListener extends WebViewClient {
        public abstract boolean shouldOverrideUrl(WebView view, String url);

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOverrideUrl(view, url);
        }
    }

    public DzCacheLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView getWebView() {
        return this;
    }

    public void setOnWebLoadListener(WebLoadListener listener) {
        setWebViewClient(listener);
    }

    public void pause() {
        onPause();
    }
}
