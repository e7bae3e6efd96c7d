/*
 * Shows an advertisement in a dialog-styled window, using the same activity_dialog layout, that
 * closes itself after a short countdown. onCreate sizes the window to full width and content
 * height, wires the close button and the image, then posts countdownRunnable right away. The
 * runnable posts itself again every second until the count hits zero, then finishes. Tapping the
 * image opens a web page chosen by the linkType extra, and onDestroy removes any queued tick.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;

/**
 * 首页广告弹框2
 */

public class DialogActivity2 extends FragmentActivity {

    private ImageView closeButton;
    private ImageView imageView;
    private TextView countdownText;
    /**
     * Starting count. The first run is immediate and decrements before it displays, so the text
     * shows 3s, 2s, 1s, 0s and the screen closes roughly three seconds after opening.
     */
    private int countdownSeconds = 4;
    private Boolean countdownActive = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);

        // Full screen width, height taken from the content, centred in the window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        initViews();
        handler.post(countdownRunnable);
    }

    private void initViews() {

        imageView = (ImageView)findViewById(R.id.dialogac_image);
        countdownText = (TextView)findViewById(R.id.dialogac_miao);
        closeButton = (ImageView)findViewById(R.id.dialogac_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The image loads only when a url extra is present; the placeholder stays visible until
        // then.
        if (getIntent().getStringExtra("url") != null){
            ImageLoader.with(getApplicationContext())
                    .load(getIntent().getStringExtra("url"))
                    .placeholder(R.drawable.home_house_default)
                    .into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For linkType "2", linkUrl opens as given unless it is empty. For linkType "1",
                // the building page path is built from buildingId, so id 88 becomes
                // "/newHouse/detail/88". Other types are ignored, and the ad is not closed after a
                // launch.
                if (getIntent().getStringExtra("linkType").equals("2")) {
                    //链接
                    if (TextUtils.isEmpty(getIntent().getStringExtra("linkUrl"))){
                        return;
                    }
                    CommonWebViewActivity.startWebView(DialogActivity2.this,getIntent().getStringExtra("linkUrl"));
                }else if (getIntent().getStringExtra("linkType").equals("1")){
                    //跳楼盘详情
                    CommonWebViewActivity.startWebView(DialogActivity2.this, "/newHouse/detail/" + getIntent().getStringExtra("buildingId"));
                }

            }
        });

    }

    /**
     * Built during construction on the main thread, so the runnable's view updates happen on the
     * UI thread.
     */
    private Handler handler = new Handler();
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            countdownText.setText("广告  " + countdownSeconds + "s");
            // At zero the loop stops, because nothing is posted again.
            if (countdownSeconds == 0) {
                finish();
            }else {
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a queued tick could fire after destruction, update the text and call
        // finish a second time.
        handler.removeCallbacks(countdownRunnable); // removes any pending countdown run
    }
}
