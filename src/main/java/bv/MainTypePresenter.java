/*
 * Presenter contract for the category screen: set up two lists, fetch or parse the category JSON,
 * and bind either the categories or one category's details into RecyclerViews.
 */
package bv;

import android.support.v7.widget.RecyclerView;

import com.tormedex.bean.MainTypeBean;

import java.util.ArrayList;

public interface MainTypePresenter {
    void setupRecyclerViews(RecyclerView listView, RecyclerView detailView);
    void loadData(String params);
    void loadCachedData(String response);
    void bindCategories(RecyclerView listView, ArrayList<MainTypeBean.Category> list);
    void bindDetails(RecyclerView detailView, ArrayList<MainTypeBean.Detail> list, String defSubTitle);
    void bindCategory(MainTypeBean.Category category);
}
