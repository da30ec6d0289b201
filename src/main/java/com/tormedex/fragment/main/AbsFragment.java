/*
 * Base fragment that fixes the setup order: createView builds the view, then initView and
 * initListener run, and initData runs last. Subclasses that enable lazy loading have initData
 * deferred until the fragment becomes visible to the user. The dataLoaded flag limits that call to
 * once per view creation. onPause forwards to the overridable pauseCache hook.
 */
package com.tormedex.fragment.main;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormedex.event.EventMessage;

public abstract class AbsFragment extends Fragment {
    protected Activity activity;
    /**
     * True once initData has run for the current view. It is recomputed on every onCreateView, so
     * a recreated view loads its data again.
     */
    private boolean dataLoaded;

    protected abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    protected abstract void initView(View view);

    protected abstract void initData(View view);

    protected abstract void initListener(View view);

    protected boolean needLazyLoad() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = createView(inflater, container, savedInstanceState);
        initView(view);
        initListener(view);
        // Without lazy loading this is always true. With it, data loads now only if the fragment
        // is already visible.
        dataLoaded = !needLazyLoad() || getUserVisibleHint();
        if (dataLoaded) {
            initData(view);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The getView check covers a hint that arrives before onCreateView. Loading then waits for
        // onCreateView, which reads the hint again.
        if (isVisibleToUser && !dataLoaded && getView() != null) {
            dataLoaded = true;
            initData(getView());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCache();
    }

    public void pauseCache() {
    }

    public void onEventMainThread(EventMessage eventMessage) {
    }
}
