/*
 * Shows an advertisement in a dialog-styled window that closes itself after a short countdown.
 * onCreate sizes the window to full width and content height, wires the close button and the
 * image, then posts countdownRunnable at once. The runnable posts itself again each second until
 * the count reaches zero, then finishes the activity. Tapping the image opens a web page chosen by
 * the linkType extra, and onDestroy removes any pending runnable.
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
 * 首页广告弹框
 */

public class DialogActivity extends FragmentActivity {

    private ImageView closeButton;
    private ImageView imageView;
    private TextView countdownText;
    /**
     * Starting count. The first run happens immediately and decrements before it displays, so the
     * text reads 3s, 2s, 1s, 0s and the screen closes about three seconds after it opens.
     */
    private int countdownSeconds = 4;
    private Boolean countdownActive = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);

        // The window fills the screen width, takes the height of its content and is centred.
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

        // The ad image is loaded only when a url extra exists; the placeholder shows until the
        // image arrives.
        if (getIntent().getStringExtra("url") != null){
            ImageLoader.with(getApplicationContext())
                    .load(getIntent().getStringExtra("url"))
                    .placeholder(R.drawable.home_house_default)
                    .into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // linkType "2" opens linkUrl as given and is skipped when linkUrl is empty.
                // linkType "1" opens the building page built from buildingId, so id 88 gives
                // "/newHouse/detail/88". Any other type does nothing, and the ad stays open after
                // either launch.
                if (getIntent().getStringExtra("linkType").equals("2")) {
                    //链接
                    if (TextUtils.isEmpty(getIntent().getStringExtra("linkUrl"))){
                        return;
                    }
                    CommonWebViewActivity.startWebView(DialogActivity.this,getIntent().getStringExtra("linkUrl"));
                }else if (getIntent().getStringExtra("linkType").equals("1")){
                    //跳楼盘详情
                    CommonWebViewActivity.startWebView(DialogActivity.this, "/newHouse/detail/" + getIntent().getStringExtra("buildingId"));
                }

            }
        });

    }

    /**
     * Created while the activity is constructed on the main thread, so the runnable's text updates
     * run on the UI thread.
     */
    private Handler handler = new Handler();
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            countdownText.setText("广告  " + countdownSeconds + "s");
            // Reaching zero ends the loop by not posting again.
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
        // Without this, a tick already queued could run after destruction, change the text and
        // call finish again.
        handler.removeCallbacks(countdownRunnable); // removes any pending countdown run
    }
}
