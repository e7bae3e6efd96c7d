/*
 * Plays a single video URL in a player view. onCreate binds views, pauses any live player still
 * referenced from App.liveDetailActivity and clears that reference. It also keeps the screen on,
 * styles the status bar and starts playback using the shared global config. Because onPause resets
 * the player, onResume uses the wasPaused flag to start the same URL again, and onDestroy resets
 * it too. The player's full-screen callbacks hide or restore the back button.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity3;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class NewHouseVideoPlayActivity extends BaseActivity3 implements SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Assigned by the view binding at ButterKnife.bind, so these fields cannot be private.
     */
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView superVodPlayerView;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Set in onPause and cleared in onResume once playback has been restarted.
     */
    private boolean wasPaused;

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, NewHouseVideoPlayActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_video_play);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Stop any live stream that is still playing
        if (App.liveDetailActivity != null) {
            App.liveDetailActivity.playerView.appBacked();
            App.liveDetailActivity.playerView.onPause();
            // Clearing the static reference means the live player is paused only once.
            App.liveDetailActivity = null;
        }

        // The screen stays on only while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_333333));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }

        SuperPlayerModel model = new SuperPlayerModel();
        model.url = getIntent().getStringExtra("url");

        // This config is a shared instance, so changing renderMode here also affects other players
        // that read it later.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        prefs.renderMode = 1;
        superVodPlayerView.playWithModel(model, prefs);
        superVodPlayerView.setHorizontal(true);
        superVodPlayerView.setVertical(true);
        superVodPlayerView.setGestureUtil(true);
        superVodPlayerView.setVerticalGestureUtil(true);
        // Registers this activity for the player's callbacks, such as the full-screen changes
        // handled below.
        superVodPlayerView.setPlayerViewCallback(this);
        superVodPlayerView.showTime(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the player in onDestroy releases playback when the activity finishes.
        superVodPlayerView.resetPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;
        // Resetting here discards the current playback, which is why onResume has to start the
        // video again.
        superVodPlayerView.resetPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // These checks compare against the play state and mode numbers reported by the player.
        if (superVodPlayerView.getPlayState() == 1){
            superVodPlayerView.onResume();
            if (superVodPlayerView.getPlayMode() == 3) {
                superVodPlayerView.requestPlayMode(1);
            }
        }

        // The player was reset in onPause, so start the video again
        if (wasPaused){
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = getIntent().getStringExtra("url");
            // Unlike onCreate, this restart passes no config, so it relies on whatever the player
            // uses by default.
            superVodPlayerView.playWithModel(model);
            wasPaused = false;
        }

        // When the player reports mode 2, the system bars are hidden again on resume.
        if (superVodPlayerView.getPlayMode() == 2) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                // Returning here only skips the flag setup below, since nothing else follows it.
                return;
            }
            // Below KitKat a raw visibility value is set. From KitKat on, the sticky immersive
            // flags hide the navigation and status bars until the user swipes.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                decorView.setSystemUiVisibility(8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }


    }

    /**
     * Empty bodies are needed to satisfy the callback interface; these events have no handling
     * here.
     */
    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStartFullScreenPlay() {
        // The back button is hidden during full-screen play and shown again by
        // onStopFullScreenPlay.
        back.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_333333));

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
    }

    @Override
    public void onStopFullScreenPlay() {
        back.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickShowActivity() {

    }
}
