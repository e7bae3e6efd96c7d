// Stand-in for the Tencent LiteAV SuperPlayer demo module: SuperPlayerView (keeps player state, decodes nothing).
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.rtmp.TXLivePlayer;

/**
 * 播放器只记录状态: 地址、播放/暂停/停止、窗口模式 (1 窗口, 2 全屏, 3 悬浮窗), 并按模式变化回调
 * OnSuperPlayerViewCallback。没有解码, 画面是黑底, 也就不会得到视频宽高 (HWListener 不会被调用)。
 */
public class SuperPlayerView extends FrameLayout {
    private static final int PLAYMODE_WINDOW = 1;
    private static final int PLAYMODE_FULLSCREEN = 2;
    private static final int PLAYMODE_FLOAT = 3;
    private static final int PLAYSTATE_PLAYING = 1;
    private static final int PLAYSTATE_PAUSE = 2;
    private static final int PLAYSTATE_END = 4;

    public TXLivePlayer mLivePlayer;

    private OnSuperPlayerViewCallback callback;
    private HWListener hwListener;
    private SuperPlayerModel model;
    private int playState = PLAYSTATE_END;
    private int playMode = PLAYMODE_WINDOW;
    private boolean floatViewShown;
    private boolean appBacked;
    private boolean horizontal;
    private boolean horizontal2;
    private boolean vertical;
    private boolean gesture;
    private boolean verticalGesture;
    private int timeShowSeconds;
    private View giftView;
    private View giftViewBackup;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLivePlayer = new TXLivePlayer(context);
        setBackgroundColor(Color.BLACK);
    }

    /** 视频宽高已知时回调 (这里没有解码, 不会回调) */
    public interface HWListener {
        void onHW(int width, int height);
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onClickShowActivity();
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void setmHWListener(HWListener listener) {
        this.hwListener = listener;
    }

    /**
     * This stub only records the model and marks the state as playing, whereas the demo module's
     * SuperPlayerView starts a player on the model's URL.
     */
    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        playState = PLAYSTATE_PLAYING;
    }

    public void playWithModel(SuperPlayerModel model, SuperPlayerGlobalConfig config) {
        playWithModel(model);
    }

    public void onPause() {
        if (playState == PLAYSTATE_PLAYING) playState = PLAYSTATE_PAUSE;
    }

    public void onResume() {
        appBacked = false;
        if (playState == PLAYSTATE_PAUSE) playState = PLAYSTATE_PLAYING;
    }

    /** 停止播放并清除地址, 回到窗口模式 */
    public void resetPlayer() {
        playState = PLAYSTATE_END;
        model = null;
        floatViewShown = false;
        playMode = PLAYMODE_WINDOW;
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    /**
     * Changing mode here only updates fields and fires callbacks; no floating window is opened and
     * nothing is resized or rotated, as the demo module does.
     */
    public void requestPlayMode(int mode) {
        if (mode == playMode) return;
        if (mode == PLAYMODE_FLOAT && !SuperPlayerGlobalConfig.getInstance().enableFloatWindow) return;
        int old = playMode;
        playMode = mode;
        floatViewShown = mode == PLAYMODE_FLOAT;
        if (callback == null) return;
        if (old == PLAYMODE_FULLSCREEN) callback.onStopFullScreenPlay();
        if (mode == PLAYMODE_FULLSCREEN) callback.onStartFullScreenPlay();
        if (mode == PLAYMODE_FLOAT) callback.onStartFloatWindowPlay();
    }

    public void showFloatView() {
        if (playMode == PLAYMODE_FLOAT) floatViewShown = true;
    }

    public void hideFloatView() {
        floatViewShown = false;
    }

    /** 应用切到其它页面 (随后会 onPause), 回到播放页 onResume 时清除 */
    public void appBacked() {
        appBacked = true;
    }

    /** 控制栏常显 (这里没有控制栏) */
    public void longShow() {
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setHorizontal2(boolean horizontal2) {
        this.horizontal2 = horizontal2;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public void setGestureUtil(boolean gesture) {
        this.gesture = gesture;
    }

    public void setVerticalGestureUtil(boolean verticalGesture) {
        this.verticalGesture = verticalGesture;
    }

    /** 快进快退时显示的秒数 */
    public void showTime(int seconds) {
        this.timeShowSeconds = seconds;
    }

    /** 礼物动画层盖在画面上; 备用的一份给悬浮窗 */
    public void setGiftView(View giftView, View giftViewBackup) {
        if (this.giftView != null) removeView(this.giftView);
        this.giftView = giftView;
        this.giftViewBackup = giftViewBackup;
        if (giftView.getParent() == null) {
            addView(giftView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
