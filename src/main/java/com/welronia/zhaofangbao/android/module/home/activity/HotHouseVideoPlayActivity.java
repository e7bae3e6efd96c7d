/*
 * Plays one building video, with like, share and building-link controls. start puts the url, the
 * title and the whole VideoLikeInfo as JSON into the intent. onCreate reads them back, pauses any
 * live player held in App.liveDetailActivity, starts playback and wires the controls. onPause
 * resets the player and sets paused; onResume then replays from the url and refreshes the like
 * icon through loadLikeStatus. finish records how long the screen was open, measured from
 * startTime set in onCreate.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.VideoLikeInfo;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import app.util.AppConstants;
import api.ApiClient;
import app.error.ErrorHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.Map;

public class HotHouseVideoPlayActivity extends BaseActivity3 implements SuperPlayerView.OnSuperPlayerViewCallback {

    /**
     * ButterKnife fills superVodPlayerView and back in onCreate. likeIcon has no binding
     * annotation and is assigned with findViewById.
     */
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView superVodPlayerView;
    ImageView likeIcon;

    /**
     * Set in onPause and cleared in onResume after playback restarts from the url.
     */
    private boolean paused;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Parsed from the "model" extra in onCreate. The controls and loadLikeStatus read it, and
     * onResume can rely on it because onCreate always runs first.
     */
    private VideoLikeInfo videoModel;
    /**
     * Filled asynchronously by Glide. Until the image finishes loading it is null, and share
     * passes that null.
     */
    private Bitmap coverBitmap;

    /**
     * Start playback activity
     *
     * @param context
     * @param entity
     */
    public static void start(Context context, VideoLikeInfo entity) {
        Intent starter = new Intent(context, HotHouseVideoPlayActivity.class);
        // The url and title are stored as separate extras as well as inside the JSON. onCreate,
        // onResume and finish read the separate extras.
        starter.putExtra("url", entity.getUrl());
        starter.putExtra("title", entity.getVideoTitle());
        starter.putExtra("model", new Gson().toJson(entity));
        context.startActivity(starter);
    }

    /**
     * elapsedRealtime at onCreate. This clock is monotonic, so wall-clock changes do not skew the
     * duration.
     */
    private long startTime;

    @Override
    public void finish() {
        //埋点-时长
        Map<String, String> map = new HashMap<>();
        // Whole seconds by integer division. For example, 12,800 ms becomes 12 followed by 秒.
        map.put("HotBuildingVideoPlay_duration", (SystemClock.elapsedRealtime() - startTime) / 1000 + "秒");
        map.put("HotBuildingVideoPlay_name", getIntent().getStringExtra("title"));
        // Runs on every finish call, including the back button through onViewClicked.
        StayTimeTracker.sendEventWithApp("HotBuildingVideoPlay_duration", map);
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_house_video_play);
        startTime = SystemClock.elapsedRealtime();
        ButterKnife.bind(this);
        //停止直播
        if (App.liveDetailActivity != null) {
            App.liveDetailActivity.playerView.appBacked();
            App.liveDetailActivity.playerView.onPause();
            App.liveDetailActivity = null;
        }
        /************************** 常亮 start ********************************/
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_333333));

            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // setSystemUiVisibility replaces the visibility flags with only the light-status-bar
            // flag.
            decorView.setSystemUiVisibility(option);
        }
        /************************** 常亮 end ********************************/
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = getIntent().getStringExtra("url");
        SuperPlayerGlobalConfig mSuperPlayerGlobalConfig = SuperPlayerGlobalConfig.getInstance();
        // renderMode is set on the object returned by getInstance, and that object is then passed
        // into playWithModel.
        mSuperPlayerGlobalConfig.renderMode = 1;
        superVodPlayerView.playWithModel(model, mSuperPlayerGlobalConfig);
        superVodPlayerView.setHorizontal(true);
        superVodPlayerView.setVertical(true);
        superVodPlayerView.setGestureUtil(true);    //设置支持手势操作
        superVodPlayerView.setVerticalGestureUtil(true); //设置支持左右竖屏手势操作
        superVodPlayerView.setPlayerViewCallback(this);
        superVodPlayerView.showTime(3); //显示快进快退
        // Gson rebuilds the VideoLikeInfo serialized in start. The building, share, like and
        // like-status code all read from it.
        videoModel = new Gson().fromJson(getIntent().getStringExtra("model"), VideoLikeInfo.class);
        Glide.with(App.getInstance()).asBitmap().load(videoModel.getImg()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                coverBitmap = resource;
            }
        });
        findViewById(R.id.ll_new_house).setOnClickListener(v -> {
            NewHouseDetailActivity.startDetail(this, videoModel.getBuildingId(), videoModel.getHmfPosterPic());
        });
        ((TextView) findViewById(R.id.tv_new_house)).setText(videoModel.getBuildingName());
        findViewById(R.id.ll_share).setOnClickListener(v -> {
            // Shares the title, an empty description, an H5 link made from H5_BASE_URL plus the
            // video id, the image url, a path carrying the video id, and the cover bitmap.
            ShareUtils.shareWebLink(this,
                    videoModel.getVideoTitle(),
                    "",
                    AppConstants.H5_BASE_URL + "/activity/buildingVideo/"+videoModel.getBuildingVideoId(),
                    videoModel.getImg(),
                    "packageC/albumVideo?videoId=" + videoModel.getBuildingVideoId(),
                    coverBitmap);
        });
        TextView likeNum = findViewById(R.id.tv_thumbs_up_num);
        likeNum.setText(videoModel.getLikeNum());
        likeIcon = findViewById(R.id.iv_thumbs_up);
        //点赞
        findViewById(R.id.ll_thumbs_up).setOnClickListener(v -> {
            // Each tap sends a like request. HouseLikeCallback receives this activity and the
            // count view.
            ApiClient.getInstance()
                    .likeBuildingVideo(videoModel.getBuildingVideoId())
                    .subscribe(new HouseLikeCallback(this, likeNum));
        });
        // An isLike of "0" shows the default icon. Any other value, including null, shows the
        // selected icon.
        if ("0".equals(videoModel.getIsLike())) {
            likeIcon.setImageResource(R.mipmap.icon_shipin_dianzan_default);
        } else {
            likeIcon.setImageResource(R.mipmap.icon_shipin_dianzan_selected);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the player again when the activity is destroyed.
        superVodPlayerView.resetPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        // The player is reset rather than paused, so onResume must start playback again from the
        // url whenever paused is set.
        superVodPlayerView.resetPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (superVodPlayerView.getPlayState() == 1) {
            superVodPlayerView.onResume();
            if (superVodPlayerView.getPlayMode() == 3) {
                superVodPlayerView.requestPlayMode(1);
            }
        }
        // Replays with the one-argument playWithModel, without passing the global config again.
        if (paused) {
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = getIntent().getStringExtra("url");
            superVodPlayerView.playWithModel(model);
            paused = false;
        }
        // Hides the system bars in this play mode. From KitKat onward it uses fullscreen, hidden
        // navigation and sticky immersive flags.
        if (superVodPlayerView.getPlayMode() == 2) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                // Returning here also skips loadLikeStatus for this resume.
                return;
            }
            int uiOptions = 0;
            int currentApiVersion = Build.VERSION.SDK_INT;
            if (currentApiVersion > Build.VERSION_CODES.HONEYCOMB && currentApiVersion < Build.VERSION_CODES.KITKAT) {
                uiOptions = 8;
                decorView.setSystemUiVisibility(uiOptions);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // hide the status and navigation bars in sticky immersive mode
                uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }

        // Queries the like state on every resume, so a like changed while away shows up on return.
        loadLikeStatus();
    }

    private void loadLikeStatus() {
        ApiClient.getInstance()
                .getBuildingVideo(videoModel.getBuildingVideoId())
                .subscribe(new ApiCallback<VideoLikeInfo>() {
                    @Override
                    public void onSuccess(VideoLikeInfo result) {
                        // Same icon rule as in onCreate: "0" shows default, anything else shows
                        // selected.
                        if ("0".equals(result.getIsLike())) {
                            likeIcon.setImageResource(R.mipmap.icon_shipin_dianzan_default);
                        } else {
                            likeIcon.setImageResource(R.mipmap.icon_shipin_dianzan_selected);
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ae) {
                        // Errors are only logged, and the icon keeps its current state.
                        ae.printStackTrace();
                    }
                });
    }

    @Override
    public void onStartFullScreenPlay() {
        // The back arrow is hidden during fullscreen play and shown again in onStopFullScreenPlay.
        // The status-bar settings from onCreate are applied again.
        back.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_333333));
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
    }

    @Override
    public void onStopFullScreenPlay() {
        back.setVisibility(View.VISIBLE);
    }

    /**
     * Callbacks the player interface requires; this screen does nothing for them.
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

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Goes through finish, so the duration event is sent.
        finish();
    }

    @Override
    public void onClickShowActivity() {
    }
}
