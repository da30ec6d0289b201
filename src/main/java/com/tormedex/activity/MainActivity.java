/*
 * Entry activity whose only work is inflating the main layout resource in onCreate.
 */
package com.tormedex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dzkkhw.R;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
