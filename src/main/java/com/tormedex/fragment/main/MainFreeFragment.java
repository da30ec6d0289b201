/*
 * Hosts a web page inside a DzCacheLayout, attaching a JS bridge to its WebView before loading the
 * URL built by UrlBuilder. If the device is offline during that first load, needReload is set, and
 * onResume rebuilds and reloads the URL once the network is back. Each title view present in the
 * layout opens SearchActivity from its button, and all of them share one one-second click guard.
 * Links in the page are routed through SonicHelper, and the layout is paused by pauseCache and
 * destroyed along with the view.
 */
package com.tormedex.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import bv.UrlBuilder;

import com.tormedex.activity.search.SearchActivity;
import com.tormedex.event.EventBusUtils;
import com.tormedex.lib.utils.alog;
import com.tormedex.net.WebManager;
import com.tormedex.sonic.DzCacheLayout;
import com.tormedex.sonic.SonicHelper;
import com.tormedex.utils.NetworkUtils;
import com.tormedex.view.DianZhongCommonTitle;
import com.tormedex.view.DianZhongCommonTitleStyle2;
import com.tormedex.view.DianZhongCommonTitleStyle3;
import com.dzkkhw.R;

/**
 * 首页免费频道Fragment，内容由网页加载
 */
public class MainFreeFragment extends AbsFragment {
    private DzCacheLayout cacheLayout;
    private UrlBuilder urlBuilder;
    /**
     * Last URL handed to cacheLayout; a reload rebuilds it instead of reusing it.
     */
    private String url;
    // 无网络时未能加载，恢复网络后需重新加载
    private boolean needReload;

    private DianZhongCommonTitle commonTitle;
    private DianZhongCommonTitleStyle2 commonTitleStyle2;
    private DianZhongCommonTitleStyle3 commonTitleStyle3;
    /**
     * Shared by all three title listeners, so a tap on any of them blocks the others for the same
     * second; starting at 0 lets the first tap pass.
     */
    private long lastClickTime = 0;


    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = null;
        // The switch value is a constant, so the style1 case is taken and fragment_main_free is
        // inflated.
        switch ("style1") {
            case "style1":
                view = layoutInflater.inflate(R.layout.fragment_main_free, viewGroup, false);
                break;
            case "style2":
                view = layoutInflater.inflate(R.layout.fragment_main_free_style2, viewGroup, false);
                break;
            case "style3":
                view = layoutInflater.inflate(R.layout.fragment_main_free_style3, viewGroup, false);
                break;
            default:
                view = layoutInflater.inflate(R.layout.fragment_main_free, viewGroup, false);
                break;
        }
        return view;
    }

    @Override
    protected void initView(View view) {
        EventBusUtils.getInstance().init(this);

        // Title views absent from the inflated layout come back null from findViewById, which is
        // why initListener checks each one before attaching a listener.
        cacheLayout = view.findViewById(R.id.dzCacheLayout);
        commonTitle = view.findViewById(R.id.commontitle);
        commonTitleStyle2 = view.findViewById(R.id.commontitlestyle2);
        commonTitleStyle3 = view.findViewById(R.id.commontitlestyle3);

    }

    @Override
    protected void initData(View view) {
        // The bridge is registered before loadUrl below, so it is in place when the page starts
        // loading.
        new WebManager(activity, cacheLayout.getWebView(), "from_main_store").initJsBridge();

        urlBuilder = new UrlBuilder(getActivity());
        url = urlBuilder.build("MainFreeFragment");
        cacheLayout.loadUrl(url);
        // The URL is loaded even when offline; this check only marks that onResume must retry.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            needReload = true;
        }
    }

    @Override
    protected void initListener(View view) {
        if (commonTitle != null) {
            commonTitle.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a tap at 5000 ms after one that set lastClickTime to 4500 gives
                    // 500, which is not above 1000, so it is dropped; a tap at 5600 gives 1100 and
                    // launches search.
                    long now = System.currentTimeMillis();
                    if (now - lastClickTime > 1000) {
                        lastClickTime = now;
                        SearchActivity.launch(getActivity());
                    }
                }
            });
        }
        if (commonTitleStyle2 != null) {
            commonTitleStyle2.setOper1Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long now = System.currentTimeMillis();
                    if (now - lastClickTime > 1000) {
                        lastClickTime = now;
                        SearchActivity.launch(getActivity());
                    }
                }
            });
        }
        if (commonTitleStyle3 != null) {
            commonTitleStyle3.setOper1Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long now = System.currentTimeMillis();
                    if (now - lastClickTime > 1000) {
                        lastClickTime = now;
                        SearchActivity.launch(getActivity());
                    }
                }
            });
        }

        cacheLayout.setOnWebLoadListener(new DzCacheLayout.WebLoadListener() {
            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                // The tapped URL goes to SonicHelper.openSonicPage, and its boolean result becomes
                // this listener's answer.
                return SonicHelper.openSonicPage(getActivity(), true, view, url, MainStoreFragment.class.getSimpleName(), "");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    @Override
    public void onResume() {
        alog.d("MainFreeFragment onResume");
        // Only a load skipped for lack of network is retried. The flag is cleared only after a
        // connected reload, so resuming while still offline keeps it set for the next resume.
        if (needReload) {
            if (NetworkUtils.isNetworkConnected(getActivity())) {
                // Rebuilt rather than reused, so the reload uses whatever urlBuilder produces now.
                url = urlBuilder.build("MainFreeFragment");
                cacheLayout.loadUrl(url);
                needReload = false;
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().cancelRegistered(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cacheLayout is only assigned in initView, so this check skips destroy when it was never
        // set.
        if (cacheLayout != null) {
            cacheLayout.destroy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void pauseCache() {
        super.pauseCache();
        // Pauses the web content on top of the base class's pause handling; unlike onDestroyView
        // there is no null check here, so initView must already have assigned cacheLayout.
        cacheLayout.pause();


    }

}
