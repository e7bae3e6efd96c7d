/*
 * Screen that shows a voice-guided map. It loads VoiceGuideData for the ACCOUNTID extra and passes
 * it to CoverImageTarget, which sizes the cover and places the audio points on it. The TITLE extra
 * chooses the title bar text and which of two endpoints to call, using the same literal in
 * initData and loadDetail. Its package-visible views, pictureWidth, voicePlayer and scroll offsets
 * are shared state that CoverImageTarget, ScrollListener, VoicePointClickListener and
 * PlayRecordCallback read and write directly.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.VoiceGuideData;
import com.welronia.zhaofangbao.android.widget.AudioRecorder;
import com.welronia.zhaofangbao.android.widget.HvScrollView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import com.bumptech.glide.Glide;

/**
 * View.setOnScrollChangeListener, used with ScrollListener, exists only from API 23.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class LocationActivity extends BaseTitleBarActivity2 {
    @BindView(R.id.hvScrollView)
    HvScrollView hvScrollView;
    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.fragment)
    FrameLayout fragment;

    /**
     * Set by CoverImageTarget to the scaled picture width.
     */
    int pictureWidth;

    /**
     * One player serves all points; pausing or destroying the screen stops it.
     */
    AudioRecorder voicePlayer = new AudioRecorder();

    private void loadDetail() {
        // With no TITLE extra, getStringExtra returns null and this call throws; both endpoints
        // ask for page "1" and on error only show a message.
        if (getIntent().getStringExtra("TITLE").equals("配套介绍")) {
            ApiClient.getInstance()
                    .getLocationVoiceMap(getIntent().getStringExtra("ACCOUNTID"), "1")
                    .subscribe(new ApiCallback<VoiceGuideData>() {
                        @Override
                        public void onSuccess(VoiceGuideData voiceGuide) {
                            showDetail(voiceGuide);
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            e.printStackTrace();
                            AppMsgUtils.showInfo(activity, e.message);
                        }

                    });
        } else {
            ApiClient.getInstance()
                    .getSandboxVoiceMap(getIntent().getStringExtra("ACCOUNTID"), "1")
                    .subscribe(new ApiCallback<VoiceGuideData>() {
                        @Override
                        public void onSuccess(VoiceGuideData voiceGuide) {
                            showDetail(voiceGuide);
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            e.printStackTrace();
                            AppMsgUtils.showInfo(activity, e.message);
                        }

                    });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        voicePlayer.stopPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        voicePlayer.stopPlaying();
    }

    public static void start(Context context, String accountId, String title) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("ACCOUNTID", accountId);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent().getStringExtra("TITLE").equals("配套介绍")) {
            setTitleBarWithTitle(-1, "区位介绍", -1, R.drawable.nav_back, -1);
        } else {
            setTitleBarWithTitle(-1, "语音沙盘", -1, R.drawable.nav_back, -1);
        }
        loadDetail();
    }

    private void showDetail(VoiceGuideData voiceGuide) {
        // Loaded as a bitmap so CoverImageTarget gets pixel dimensions before it sizes the views.
        Glide.with(activity)
                .asBitmap()
                .load(voiceGuide.getQuweiTop().getCoverUrl())
                .into(new CoverImageTarget(this, voiceGuide));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    /**
     * Start at 0 until the first scroll; ScrollListener updates them and tap-centring reads them.
     */
    int scrollX = 0, scrollY = 0;
}
