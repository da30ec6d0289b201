package com.tormedex.sonic;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DzCacheLayout extends WebView {
    public interface WebLoadListener {
        boolean shouldOverrideUrl(WebView view, String url);

        void onPageFinished(WebView view, String url);
    }

    public DzCacheLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView getWebView() {
        return this;
    }

    public void setOnWebLoadListener(final WebLoadListener listener) {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return listener.shouldOverrideUrl(view, url);
            }
        });
    }

    public void pause() {
        onPause();
    }
}
