/*
 * Activity that finishes as soon as it is created. On versions above Android 10 (Q) it first opens
 * MainActivity at position 3 if no main activity is recorded, or brings it to the front.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.MainActivity;

public class LiveBackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (App.mainActivity == null) {
                MainActivity.startWithPosition(this, 3);
            } else {
                MainActivity.bringToFront(this);
            }
        }
        finish();
    }
}
