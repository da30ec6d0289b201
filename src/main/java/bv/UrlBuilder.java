/*
 * Builds request URLs by appending a name directly to the server address string resource, with no
 * separator added.
 */
package bv;

import android.content.Context;

import com.dzkkhw.R;

public class UrlBuilder {
    private final Context context;

    public UrlBuilder(Context context) {
        this.context = context;
    }

    public String build(String name) {
        return context.getString(R.string.server_address) + name;
    }
}
