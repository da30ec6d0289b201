/*
 * Activity with no content of its own; launch starts it with an explicit Intent from the given
 * activity.
 */
package com.tormedex.activity.search;

import android.app.Activity;
import android.content.Intent;

public class SearchActivity extends Activity {
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
