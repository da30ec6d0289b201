package com.tormedex.view;

import android.content.Context;

public class DianZhongCommonTitleStyle3 extends DianZhongCommonTitleStyle2 {
    public DianZhongCommonTitleStyle3(Context context) {
        super(context);
    }
}
