package com.tormedex.view;

import android.content.Context;

public class DianZhongCommonTitleStyle2 extends DianZhongCommonTitle {
    public DianZhongCommonTitleStyle2(Context context) {
        super(context, null);
    }

    public void setOper1Listener(OnClickListener listener) {
        setRightClickListener(listener);
    }
}
