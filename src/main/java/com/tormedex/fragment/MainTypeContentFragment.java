/*
 * Shows a category page as two RecyclerViews, a category list and a detail list, whose setup and
 * binding are handed to a MainTypePresenter created in initView. requestData picks where the data
 * comes from. When the network is up it starts a live load. Otherwise it uses the cached response
 * stored under a fixed key, or shows the no-network view if that cache is missing or empty. The
 * presenter answers through the MainTypeView callbacks, where the show methods bind lists or
 * switch which of four panels is visible. The event bus registration made in initView is released
 * in onDestroy.
 */
package com.tormedex.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import bu.MainTypeView;

import bv.MainTypePresenter;
import bv.MainTypePresenterImpl;

import com.tormedex.bean.MainTypeBean;
import com.tormedex.database.bean.HttpCacheInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.fragment.main.AbsFragment;
import com.tormedex.utils.CacheUtils;
import com.tormedex.utils.NetworkUtils;
import com.tormedex.view.DianzhongDefaultView;
import com.dzkkhw.R;

import java.util.ArrayList;

/**
 * 类别页
 */
public class MainTypeContentFragment extends AbsFragment implements MainTypeView {

    private RecyclerView detailRecyclerView;
    private RecyclerView listRecyclerView;
    private MainTypePresenter presenter;
    private RelativeLayout contentLayout;
    private LinearLayout loadingLayout;
    private DianzhongDefaultView noNetView;
    private DianzhongDefaultView emptyView;


    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_main_typecontent, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in initView.
        EventBusUtils.getInstance().cancelRegistered(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void initView(View view) {
        //注册EventBus
        EventBusUtils.getInstance().init(this);

        listRecyclerView = view.findViewById(R.id.recyclerViewList);
        detailRecyclerView = view.findViewById(R.id.recyclerViewDetail);
        contentLayout = view.findViewById(R.id.rl_content);
        noNetView = view.findViewById(R.id.defaultview_nonet);
        emptyView = view.findViewById(R.id.defaultview_recharge_empty);
        loadingLayout = view.findViewById(R.id.linearlayout_loading);
        // Passing this fragment as the MainTypeView gives the presenter a handle on the show
        // callbacks below; initData and requestData both use this field, so it has to be set
        // first.
        presenter = new MainTypePresenterImpl(this);
    }

    @Override
    protected void initData(View view) {
        // Setup runs before requestData, so any list bound by the first load finds both
        // RecyclerViews already prepared.
        presenter.setupRecyclerViews(listRecyclerView, detailRecyclerView);
        requestData();
    }

    @Override
    public void showCategories(ArrayList<MainTypeBean.Category> list) {
        presenter.bindCategories(listRecyclerView, list);
    }

    @Override
    public void showDetails(ArrayList<MainTypeBean.Detail> list, String defSubTitle) {
        // Binding goes through the presenter, which receives the RecyclerView to fill along with
        // the data; defSubTitle is passed on unchanged.
        presenter.bindDetails(detailRecyclerView, list, defSubTitle);
    }

    @Override
    public void showCategory(MainTypeBean.Category category) {
        presenter.bindCategory(category);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initListener(View rootView) {
        noNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the device is still offline and there is no usable cache, requestData calls
                // showNoNet and this view appears again.
                noNetView.setVisibility(View.GONE);
                requestData();
            }
        });

    }

    @Override
    protected boolean needLazyLoad() {
        return true;
    }


    @Override
    public void onEventMainThread(EventMessage eventMessage) {
    }


    /**
     * Each of the four show methods makes exactly one of noNetView, loadingLayout, contentLayout
     * and emptyView visible and hides the other three, so whichever was called last decides the
     * single panel on screen.
     */
    @Override
    public void showNoNet() {
        noNetView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

    }

    @Override
    public void showContent() {

        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        contentLayout.setVisibility(View.GONE);

        emptyView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
    }

    /**
     * Example: offline with a cached entry whose response is non-empty goes to loadCachedData;
     * offline with no entry, or with a null or empty response, ends in showNoNet. Online, loadData
     * gets null and the cache is not read here.
     */
    private void requestData() {
        if (NetworkUtils.isNetworkConnected(getContext())) {
            presenter.loadData(null);
        } else {
            // 无网络时使用缓存数据
            HttpCacheInfo httpCacheInfo = CacheUtils.getCacheInfo(getContext(), "264");
            // TextUtils.isEmpty treats both null and zero-length responses as missing, so an empty
            // cached body is never passed to the presenter.
            if (httpCacheInfo != null && !TextUtils.isEmpty(httpCacheInfo.response)) {
                presenter.loadCachedData(httpCacheInfo.response);
            } else {
                showNoNet();
            }
        }
    }


}
