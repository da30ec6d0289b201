/*
 * Contract for a title view that accepts a click listener for its first operation.
 */
package com.tormedex.view;

import android.view.View;

public interface DianZhongCommonTitleStyle2 {
    void setOper1Listener(View.OnClickListener listener);
}
