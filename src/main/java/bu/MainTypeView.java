/*
 * Callbacks a screen implements so the presenter can push category lists, detail rows and the
 * loading, content, empty or no-network states.
 */
package bu;

import com.tormedex.bean.MainTypeBean;

import java.util.ArrayList;

public interface MainTypeView {
    void showCategories(ArrayList<MainTypeBean.Category> list);
    void showDetails(ArrayList<MainTypeBean.Detail> list, String defSubTitle);
    void showCategory(MainTypeBean.Category category);
    void showNoNet();
    void showContent();
    void showLoading();
    void showEmpty();
}
