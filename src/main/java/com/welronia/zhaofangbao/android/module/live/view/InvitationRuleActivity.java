/*
 * Shows the invitation rules of a live session in a WebView. start() passes the liveId extra.
 * onCreate styles the status bar, binds the views and then requests the rule HTML, which is
 * wrapped in a page shell before it is loaded. Leaving through the back icon or the back key
 * re-sends the intent that started App.liveDetailActivity, when one is recorded, and then this
 * screen finishes.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import api.ApiClient;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

public class InvitationRuleActivity extends AppCompatActivity {

    private WebView webView;

    private void loadRule(){
        // The liveId comes from the extra set by start(). If the activity is started without it,
        // getStringExtra returns null and null is sent with the request.
        ApiClient.getInstance().getInvitationRule(getIntent().getStringExtra("liveId"))
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to the base handler, so the WebView stays blank.
                        super.onError(t);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The viewport meta fixes the page width to the device and turns off zoom.
                        // The img rule shrinks wide images to the screen width and keeps their
                        // aspect ratio.
                        String root = "<!doctype html><html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\" /></head><style>img{height: auto;max-width: 100%!important;}</style><body>";
                        data = root+ data +"</body></html>";
                        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                    }
                });
    }

    private void initViews(){
        webView = findViewById(R.id.wv_invitation_rule);
        // Uses the same return path as onBackPressed, so the icon and the back key behave alike.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            Activity liveActivity = App.liveDetailActivity;
            if (liveActivity != null) {
                Intent intent = liveActivity.getIntent();
                startActivity(intent);
            }
            finish();
        });
    }

    @Override
    public void onBackPressed() {

        Activity liveActivity = App.liveDetailActivity;
        if (liveActivity != null) {
            Intent intent = liveActivity.getIntent();
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        // The light status bar flag exists from API 23 (M). On older versions only the white color
        // is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_invitation_rule);
        initViews();
        loadRule();
    }

    public static void start(Activity activity,String liveId){
        Intent intent = new Intent(activity,InvitationRuleActivity.class);
        intent.putExtra("liveId",liveId);
        activity.startActivity(intent);
    }
}
