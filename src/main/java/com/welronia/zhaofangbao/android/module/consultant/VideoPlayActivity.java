/*
 * Plays the single video URL passed in the launching intent. start() stores the URL under "url",
 * and onCreate reads it and plays it in a platform VideoView with a MediaController. Before that,
 * onCreate pauses the player of App.liveDetailActivity, if one is set, and clears that reference.
 * A SuperPlayerView is also bound, and its callbacks show or hide the back button and set the
 * status bar, but it is never given the URL. onDestroy stops the VideoView if it is still playing.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity3;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class VideoPlayActivity extends BaseActivity3 implements SuperPlayerView.OnSuperPlayerViewCallback {
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView superVodPlayerView;
    @BindView(R.id.back)
    ImageView back;


    /**
     * Looked up with findViewById in onCreate, not through the annotation binding.
     */
    private VideoView videoView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        // Stores the URL under "url", the same key onCreate reads back.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_play);
        // Binding must follow setContentView, because the views are found in that layout.
        ButterKnife.bind(this);

        // Pauses the live detail page's player before this video starts. Clearing the shared
        // reference stops a later screen from pausing it again.
        if (App.liveDetailActivity != null) {
            App.liveDetailActivity.playerView.appBacked();
            App.liveDetailActivity.playerView.onPause();
            App.liveDetailActivity = null;
        }


        // Keeps the screen on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //状态栏设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour only takes effect with this flag, and both calls need API 21,
            // hence the version check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_333333));
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //播放器配置
        SuperPlayerModel model = new SuperPlayerModel();


        // Null when the activity is started without the extra; start() is the path that supplies
        // it.
        model.url = getIntent().getStringExtra("url");

        videoView = (VideoView) findViewById(R.id.videoView);

        MediaController mediaController = new MediaController(this); //显示播放控制组件
        videoView.setMediaController(mediaController); //设置播放控制组件
        videoView.setVideoURI(Uri.parse(model.url)); //提供在线流媒体资源
        videoView.start();//开始播放
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only stops the video while it is playing; otherwise there is nothing to stop.
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }


    @Override
    public void onStartFloatWindowPlay() {


    }

    @Override
    public void onClickSmallReturnBtn() {
    }

    @Override
    public void onStartFullScreenPlay() {
        // Hides the back button during full-screen play. onStopFullScreenPlay shows it again.
        back.setVisibility(View.GONE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_333333));
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onStopFullScreenPlay() {
        back.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickShowActivity() {
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();

    }
}
