/*
 * Button-based title view. setRightClickListener sets the click listener on the whole button, so a
 * tap anywhere on it fires the listener.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class DianZhongCommonTitle extends Button {
    public DianZhongCommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRightClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
