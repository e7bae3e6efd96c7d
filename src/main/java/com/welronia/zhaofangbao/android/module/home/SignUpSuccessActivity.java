/*
 * Confirms a sign-up and counts down three seconds before closing; the back icon and the enter
 * button close it at once. On close, it starts the live detail screen's intent again when App
 * records one. The screen is in App's activity stack from onCreate until onDestroy.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

public class SignUpSuccessActivity extends AppCompatActivity {

    private TextView timeView;

    private Runnable countdownRunnable;

    /**
     * Ticks run one second apart: 3 becomes 2, then 1, then 0, with the text updated each time.
     * The tick after 0 finishes, about four seconds after onCreate.
     */
    int countdownSeconds = 3;

    @Override
    public void finish() {
        // After this screen closes, the live screen's intent is started again whenever
        // App.liveDetailActivity is set.
        App.getMainHandler().removeCallbacks(countdownRunnable);
        super.finish();
        if (App.liveDetailActivity != null) {
            startActivity(App.liveDetailActivity.getIntent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        setContentView(R.layout.activity_sign_up_success);

        App.getActivityStack().add(this);

        findViewById(R.id.iv_back).setOnClickListener(view1 -> finish());
        //返回直播间
        findViewById(R.id.tv_enter).setOnClickListener(view -> finish());
        timeView = findViewById(R.id.tv_time);

        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    finish();
                } else {
                    --countdownSeconds;
                    timeView.setText(countdownSeconds + "秒后返回直播间...");
                    App.getMainHandler().postDelayed(this, 1000);
                }
            }
        };
        App.getMainHandler().postDelayed(countdownRunnable, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the add in onCreate, so the stack drops this screen once it is destroyed.
        App.getActivityStack().remove(this);
    }
}
