/*
 * TextView whose setOperClickListener attaches the listener to the whole view, so any tap on it
 * triggers the listener.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DianzhongDefaultView extends TextView {
    public DianzhongDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOperClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
