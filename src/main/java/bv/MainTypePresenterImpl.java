/*
 * Fetches a JSON category list in the background, caches the raw text, parses it with Gson and
 * drives the MainTypeView through its loading, no-network, empty or content states.
 * setupRecyclerViews must run before loadData, because it stores the Context that the URL builder,
 * the cache and the row views all use. bindCategories and bindDetails turn the lists into
 * RowAdapters that render plain TextViews. Only an adapter holding categories reacts to taps, and
 * it does so by asking the view to show the tapped category.
 */
package bv;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bu.MainTypeView;

import com.google.gson.Gson;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.utils.CacheUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class MainTypePresenterImpl implements MainTypePresenter {
    private final MainTypeView view;
    /**
     * Taken from the list view in setupRecyclerViews and null until then, so loadData and the
     * adapters rely on that call coming first.
     */
    private Context context;

    public MainTypePresenterImpl(MainTypeView view) {
        this.view = view;
    }

    @Override
    public void setupRecyclerViews(RecyclerView listView, RecyclerView detailView) {
        context = listView.getContext();
        listView.setLayoutManager(new LinearLayoutManager(context));
        detailView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void loadData(String params) {
        view.showLoading();
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... urls) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // stream as one token. Any failure, including an empty body that makes next()
                // throw, yields null.
                try (Scanner scanner = new Scanner(new URL(urls[0]).openStream())) {
                    return scanner.useDelimiter("\\A").next();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String response) {
                // Runs on the main thread. Null means the download failed, so the no-network state
                // is shown and nothing is cached.
                if (response == null) {
                    view.showNoNet();
                } else {
                    // The raw text is stored under the same name used to build the URL, before
                    // parsing, so it is cached even if parsing then fails.
                    CacheUtils.saveCacheInfo(context, "264", response);
                    loadCachedData(response);
                }
            }
        }.execute(new UrlBuilder(context).build("264"));
    }

    @Override
    public void loadCachedData(String response) {
        try {
            // When the JSON has no categories field, Gson keeps the initialized empty list, which
            // leads to showEmpty. Unparsable text or a null result throws and ends in showNoNet.
            ArrayList<MainTypeBean.Category> list = new Gson().fromJson(response, MainTypeBean.class).categories;
            if (list.isEmpty()) {
                view.showEmpty();
            } else {
                view.showCategories(list);
                // The first category is selected by default, so the detail list is filled before
                // the content becomes visible.
                view.showCategory(list.get(0));
                view.showContent();
            }
        } catch (Exception e) {
            view.showNoNet();
        }
    }

    @Override
    public void bindCategories(RecyclerView listView, ArrayList<MainTypeBean.Category> list) {
        // Rows are the category titles in list order. The list itself is kept so that a tapped
        // position maps back to its category.
        RowAdapter adapter = new RowAdapter();
        adapter.categories = list;
        for (MainTypeBean.Category category : list) {
            adapter.rows.add(category.title);
        }
        listView.setAdapter(adapter);
    }

    @Override
    public void bindDetails(RecyclerView detailView, ArrayList<MainTypeBean.Detail> list, String defSubTitle) {
        RowAdapter adapter = new RowAdapter();
        for (MainTypeBean.Detail detail : list) {
            // Each row is the title, a newline, then the subtitle, or defSubTitle when the
            // subtitle is null or empty. bindCategory passes the category title here, so detail b
            // with no subtitle in category B shows b, newline, B.
            adapter.rows.add(detail.title + "\n" + (TextUtils.isEmpty(detail.subTitle) ? defSubTitle : detail.subTitle));
        }
        detailView.setAdapter(adapter);
    }

    @Override
    public void bindCategory(MainTypeBean.Category category) {
        view.showDetails(category.details, category.title);
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<String> rows = new ArrayList<>();
        /**
         * Null for detail lists, which leaves their rows without click listeners.
         */
        private ArrayList<MainTypeBean.Category> categories;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. Each
            // row is a bare TextView built from the stored Context.
            return new RecyclerView.ViewHolder(new TextView(context)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
            // Setting a listener, or null, on every bind replaces whatever a recycled view carried
            // over from its previous row.
            holder.itemView.setOnClickListener(categories == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.showCategory(categories.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
