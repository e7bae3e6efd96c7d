/*
 * Runs a live-room screen: onCreate reads the room and live ids from the intent, builds the
 * controllers and views, then loadLiveInfo fetches the room detail, and applyLiveInfo uses its
 * type to choose a live stream, a replay, a trailer countdown or a still cover. One running
 * instance is kept in App.liveDetailActivity; start, and onCreate above SDK 29, tear down an older
 * instance's player before the new one takes over, and finish and onDestroy clear that reference.
 * The back button and the back key share one decision on statusController.linkState. Dialogs
 * opened from the page are collected in the dialogs list so dismissDialogs and startCountdown can
 * close them together. onDestroy reports the stay time, ends any link-mic session and releases the
 * receiver, chat and player.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.view.NoScrollViewPager;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HomeActivity;
import com.welronia.zhaofangbao.android.entry.LiveRoomInfo;
import com.welronia.zhaofangbao.android.entry.GoodsHomeData;
import com.welronia.zhaofangbao.android.entry.RedPacketRecord;
import com.welronia.zhaofangbao.android.module.home.adapter.LiveInfoPageAdapter;
import com.welronia.zhaofangbao.android.module.home.livechat.LiveChatHandler;
import com.welronia.zhaofangbao.android.module.home.livechat.RedPacketController;
import com.welronia.zhaofangbao.android.module.home.listener.AnimationEndListener;
import com.welronia.zhaofangbao.android.module.home.listener.ViewPagerScrolledListener;
import com.welronia.zhaofangbao.android.module.home.listener.Action;
import com.welronia.zhaofangbao.android.module.home.view.MoneyBottomDialog;
import com.welronia.zhaofangbao.android.module.home.view.MoneyDetailDialog;
import com.welronia.zhaofangbao.android.module.home.view.CenterTipDialog;
import com.welronia.zhaofangbao.android.module.home.view.LeaveDialog;
import com.welronia.zhaofangbao.android.module.message.ChatNotifyReceiver;
import com.welronia.zhaofangbao.android.utils.KeyboardVisibilityHelper;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.banner.GiftAnimView;
import com.welronia.zhaofangbao.android.live.goods.LiveSpecialPopup;
import com.welronia.zhaofangbao.android.live.goods.LiveWinPopup;
import com.welronia.zhaofangbao.android.live.goods.LiveGoodsController;
import com.welronia.zhaofangbao.android.live.goods.LiveLinkMicController;
import com.welronia.zhaofangbao.android.live.goods.LiveTipController;
import com.welronia.zhaofangbao.android.live.goods.LiveSpecialController;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveDetailActivity extends FragmentActivity {

    /**
     * Starts at 1; switchPlayMode takes its own parameter of the same name and does not read this
     * field.
     */
    public int playMode = 1;
    private NoScrollViewPager vpLive;
    public SuperPlayerView playerView;
    /**
     * onKeyboardShown moves and shows the send bar only while this is true, and onKeyboardHidden
     * sets it back to false.
     */
    public boolean isSendBarShown = false; // 是否显示了发送消息的下拉框
    public boolean isVideoMode = false;
    /**
     * Red-packet records; dismissDialogs shows the first record's description when the list is
     * non-empty, otherwise it opens the rule dialog.
     */
    public List<RedPacketRecord> moneyList = new ArrayList<>();
    private String liveTitle;

    /**
     * Set by loadLiveInfo, true only when the room's ban type is exactly "1".
     */
    public boolean isBanned = false; // 禁言

    /**
     * Fetches the room detail for the LIVEID extra. On success it stores the result, derives
     * isBanned (a null ban type counts as not banned), updates the invitation entry and runs
     * applyLiveInfo. On failure the activity finishes and a toast is shown. The success path uses
     * pageAdapter, so initViews must run before this.
     */
    private void loadLiveInfo() {
        liveId = getIntent().getStringExtra("LIVEID");
        ApiClient.getInstance().getLiveDetail(getIntent().getStringExtra("LIVEID"), "android").subscribe(
                new ApiCallback<LiveRoomInfo>() {
                    @Override
                    public void onSuccess(LiveRoomInfo liveInfo) {
                        LiveDetailActivity.this.liveInfo = liveInfo;
                        LiveDetailActivity.this.isBanned = liveInfo.getBanType() != null
                                && liveInfo.getBanType().equals("1");
                        pageAdapter.setInvitationVisible(liveInfo.isInvitationStatus());
                        applyLiveInfo();
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException error) {
                        error.printStackTrace();
                        // The toast is built on App.getInstance() rather than this activity, which
                        // is already finishing by this point.
                        finish();
                        Toast.makeText(App.getInstance(), "进入直播间失败,请稍后尝试!", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Empty until the detail loads; applyLiveInfo copies the room type here.
     */
    public String liveType = "";

    // 所有弹出框
    public List<Dialog> dialogs = new ArrayList<>();

    /**
     * Kept as a field so the confirm lambda can dismiss it; a new dialog replaces it on each back
     * press while linkState is 1.
     */
    private CenterTipDialog exitDialog;

    private TextView liveTimerText;

    private ImageView showInfoButton;

    /**
     * Wires the back and send buttons, the info button, page changes, keyboard visibility and the
     * red-packet buttons. It uses showInfoButton, sendLayout, moneyView and envelopeView, so
     * initViews must run first.
     */
    private void bindListeners() {
        findViewById(R.id.back).setOnClickListener(v -> {
            // Same three-way decision as onKeyDown. In state 0 the activity finishes only when
            // tryEnterFloatingWindow returns true. In state 1 a confirm dialog cancels the link
            // mic on the server. Any other state shows a LeaveDialog.
            switch (statusController.linkState) {
                case 0:
                    // 跳出直播观看模式
                    if (exitChecker.tryEnterFloatingWindow()) {
                        finish();
                    }
                    break;
                case 1:
                    // 连麦中,确认后取消连麦
                    exitDialog = new CenterTipDialog(this, v1 -> {
                        exitDialog.dismiss();
                        ApiClient.getInstance().cancelLinkMic(liveId, statusController.linkMicAccountId).subscribe(
                                new CancelLinkAltCallback(this)
                        );
                    });
                    exitDialog.show();
                    break;
                default:
                    // 语音连麦
                    LeaveDialog leaveDialog = new LeaveDialog(this);
                    leaveDialog.show();
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(
                v -> {
                    // Hands the edit box to the chat handler, which sends its current text.
                    chatHelper.sendTextMessage(sendEdit);
                });
        // Paging by swipe is turned off in onCreate, so this button is one of the ways to reach
        // page 1.
        showInfoButton.setOnClickListener(v -> {
            vpLive.setCurrentItem(1);
        });

        vpLive.addOnPageChangeListener(new ViewPagerScrolledListener() {
            @Override
            public void onPageSelected(int position) {
                // The info button shows only on page 0, the page from which it leads to page 1.
                if (position == 0) {
                    showInfoButton.setVisibility(View.VISIBLE);
                } else {
                    showInfoButton.setVisibility(View.GONE);
                }
            }
        });
        // 监听键盘状态,设置消息发送框的位置
        KeyboardVisibilityHelper.observe(this,
                findViewById(R.id.root_view),
                new KeyboardVisibilityHelper.KeyboardListener() {
                    @Override
                    public void onKeyboardHidden(int dh, int rh) {
                        // Hiding the keyboard also hides the send bar and clears the flag, so the
                        // bar comes back only after something sets the flag again.
                        sendLayout.setVisibility(View.GONE);
                        isSendBarShown = false;
                    }

                    @Override
                    public void onKeyboardShown(int rh, int key) {
                        if (isSendBarShown) {
                            ((ConstraintLayout.LayoutParams) sendLayout.getLayoutParams()).bottomMargin = key;
                            sendLayout.setVisibility(View.VISIBLE);
                            sendLayout.requestFocus();
                        }
                    }
                });
        // Closing only hides the red-packet view; moneyList is left as it is.
        moneyView.findViewById(R.id.iv_money_close).setOnClickListener(
                v -> moneyView.setVisibility(View.GONE));
        moneyView.findViewById(R.id.iv_money_open).setOnClickListener(
                v -> {
                    // The controller gets the open button and both text views so it can update
                    // them with the result of the grab.
                    envelopeView.grabRedPacket(moneyView.findViewById(R.id.iv_money_open),
                            (TextView) moneyView.findViewById(R.id.tv_money_text),
                            (TextView) moneyView.findViewById(R.id.tv_see_money));
                }
        );
    }

    /**
     * Builds the screen from the stored liveInfo: float-window defaults, background, adapter data,
     * then a type-specific player setup, then a goods request. handleLiveState runs it again after
     * switching the type to VIDEOIMG, so it can run more than once per room, and each run requests
     * the goods again.
     */
    private void applyLiveInfo() {

        LiveRoomInfo info = liveInfo;

        config = SuperPlayerGlobalConfig.getInstance();
        config.enableFloatWindow = true;
        //悬浮窗的初始位置和大小
        floatRect = new SuperPlayerGlobalConfig.TXRect();

        // The floating window defaults to portrait 324 by 576, placed 45 from the right edge and
        // 150 from the bottom; on a 1080 by 2340 screen that gives x = 1080 - 45 - 324 = 711 and y
        // = 2340 - 150 - 576 = 1614.
        floatRect.width = 324;
        floatRect.height = 576;
        floatRect.x = DisplayUtil.getScreenWidth(this) - 45 - floatRect.width;
        floatRect.y = DisplayUtil.getScreenHeight(this) - 150 - floatRect.height;
        SuperPlayerGlobalConfig.floatViewRect = floatRect;

        Glide.with(App.getInstance())
                .load(info.getBackgroundImg())
                .apply(new RequestOptions().error(R.color.color_171717))
                .into((ImageView) findViewById(R.id.iv_live_detail_bg));
        pageAdapter.bindLiveInfo(info);

        // The player reports the video's width and height here, and adjustPlayerLayout chooses
        // landscape or portrait from them.
        playerView.setmHWListener((dx, dy) -> {
            adjustPlayerLayout(dx, dy);
        });

        pageAdapter.disableCommentForReplay();
        liveType = info.getType();
        // The cover starts hidden; only the REPLAY-without-replay and VIDEOIMG branches show it
        // again, so an unknown type shows no cover.
        findViewById(R.id.iv_cover).setVisibility(View.INVISIBLE);

        switch (info.getType()) {
            case "STARTLIVE":
                //直播
                playLive(info.getUrl());
                break;
            case "REPLAY":
                // When no replay is available, the room image is shown as a cover and the screen
                // is marked as not playing video.
                if (info.getReplayStatus()) {
                    playReplay(info.getUrl());
                } else {
                    Glide.with(App.getInstance()).load(info.getImageUrl()).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into((ImageView) findViewById(R.id.iv_cover));
                    findViewById(R.id.iv_cover).setVisibility(View.VISIBLE);
                    isPlayingVideo = false;
                }
                break;
            case "TRAILERVIDEO":
                handleLiveState(info);
                break;
            case "TRAILERIMG":
                handleLiveState(info);
                // handleLiveState hides this poster view, so the poster can only be shown again
                // after that call returns.
                findViewById(R.id.iv_live_detail_haibao).setVisibility(View.VISIBLE);
                Glide.with(App.getInstance()).load(info.getUrl()).into((ImageView) findViewById(R.id.iv_live_detail_haibao));
                break;
            case "VIDEOIMG":
                isPlayingVideo = false;
                Glide.with(App.getInstance())
                        .load(R.mipmap.img_zhibo_zhubozailushang)
                        .apply(new RequestOptions().error(R.mipmap.img_zhibo_zhubozailushang))
                        .into((ImageView) findViewById(R.id.iv_cover));
                findViewById(R.id.iv_cover).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Goods load on their own; a failure goes only to the default error handling and leaves
        // the rest of the screen as it is.
        ApiClient.getInstance().getLiveGoods(getIntent().getStringExtra("LIVEID")).subscribe(new ApiCallback<GoodsHomeData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(GoodsHomeData response) {
                infoPanel.showGoods(response);
            }
        });
    }

    /**
     * Asks for microphone access under request code 680. A grant needs no further step; a denial
     * opens a settings dialog with request code 400 whose cancel button does nothing.
     */
    private void requestAudioPermission() {
        com.yanzhenjie.permission.AndPermission.with(this)
                .requestCode(680)
                .permission(new String[]{"android.permission.RECORD_AUDIO"})
                .callback(new com.yanzhenjie.permission.PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Reacts only to the code used in this request.
                        if (requestCode == 680) {
                            com.yanzhenjie.permission.AndPermission.defaultSettingDialog(LiveDetailActivity.this, 400).setTitle("权限申请失败").setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！").setPositiveButton("好，去设置").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                        }
                    }
                }).start();
    }

    /**
     * Order matters: pageAdapter must exist before initChat, which passes it to the chat handler,
     * and before the red-packet controller, which takes the envelopes view from the adapter's
     * liveInfoView.
     */
    private void initViews() {
        playerView = findViewById(R.id.spv_live);
        ((ConstraintLayout.LayoutParams) findViewById(R.id.fl_goods_view).getLayoutParams()).topMargin = AppUtils.dpToPx(100) + (DisplayUtil.getScreenWidth(this) / 16 * 9);

        pageAdapter = new LiveInfoPageAdapter(this);
        initChat();
        moneyView = findViewById(R.id.money_view);
        moneyText = moneyView.findViewById(R.id.tv_money_text);
        envelopeView = new RedPacketController(this, getIntent().getStringExtra("LIVEID"), pageAdapter.liveInfoView.findViewById(R.id.envelopes));

        this.vpLive.setAdapter(pageAdapter);
        // Opens on page 1, where the info button is hidden.
        this.vpLive.setCurrentItem(1);
        sendLayout = findViewById(R.id.rl_send_et);
        sendEdit = findViewById(R.id.et_send);
        // 软键盘动作按钮触发时不带按键事件
        sendEdit.setOnEditorActionListener((textView, i, keyEvent) -> keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        // The player gets a primary and a backup gift animation view.
        giftView = new GiftAnimView(this);
        giftViewBackup = new GiftAnimView(this);
        playerView.setGiftView(giftView, giftViewBackup);
        showInfoButton = findViewById(R.id.iv_show_live_info);
        liveBottomBar = new LiveWinPopup(this);
        messagePanel = new LiveSpecialController(this);

    }

    public LiveSpecialPopup sessionHelper;
    public LiveGoodsController infoPanel;
    private BroadcastReceiver phoneStateReceiver;

    private void registerPhoneReceiver() {
        // Listens for phone-state broadcasts at the highest priority; a call during a voice link
        // (state 2) ends the voice chat. onDestroy unregisters it.
        phoneStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("android.intent.action.PHONE_STATE".equals(intent.getAction())) {
                    if (statusController.linkState == 2) {
                        // 语音连麦时来电,挂断,计时停止
                        statusController.endVoiceChat();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(phoneStateReceiver, intentFilter);
        // 进入直播后,检查是否有通话权限
        com.yanzhenjie.permission.AndPermission.with(this)
                .permission(new String[]{"android.permission.PROCESS_OUTGOING_CALLS"})
                .start();
    }

    // 记录直播间停留时长
    private long startTime;

    /**
     * Sends the LiveDetail_count event with the room title and starts the stay clock.
     * elapsedRealtime is monotonic, so changes to the wall clock do not affect the duration that
     * onDestroy computes.
     */
    private void reportEnter() {
        Map values = new HashMap<>();
        values.put("live_title", liveTitle);
        StayTimeTracker.sendEvent(this, "LiveDetail_count", values);
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 按下时点到输入框之外则收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a down event can hide the keyboard; other events go through the window and then
        // onTouchEvent, the same path the default Activity dispatch takes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //隐藏软键盘
            View v = getCurrentFocus();
            // A null focus fails the EditText check and returns false, so getWindowToken is only
            // reached for a focused EditText.
            if (isTouchOutsideEdit(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    // 是否触摸在输入框之外，不是输入框时返回false
    public boolean isTouchOutsideEdit(View v, MotionEvent event) {
        // Compares the touch point with the box's position in the window, and edges count as
        // outside. For a box at top 1800 with height 120, y = 1800 and y = 1920 are outside and
        // 1801 to 1919 are inside.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return event.getX() <= left || event.getX() >= right
                    || event.getY() <= top || event.getY() >= bottom;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the shared reference that onCreate and start use to find a running instance.
        App.liveDetailActivity = null;
    }

    /**
     * Fetches the room's activity list and passes it to the adapter's applySettings; onResume
     * calls it, so it reloads each time the screen comes back to the front.
     */
    public void loadGoods() {
        ApiClient.getInstance().getLiveActivities(getIntent().getStringExtra("LIVEID")).subscribe(
                new ApiCallback<List<HomeActivity>>() {
                    @Override
                    public void onSuccess(List<HomeActivity> response) {
                        pageAdapter.applySettings(response);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException error) {
                        error.printStackTrace();
                    }
                });
    }

    public LiveInfoPageAdapter pageAdapter;

    public String roomId;
    public String liveId;
    /**
     * Its linkState drives the back handling, the phone receiver and the cleanup in onDestroy: 0
     * plain viewing, 1 link mic, 2 voice link.
     */
    public LiveLinkMicController statusController;
    LiveTipController exitChecker;
    public LiveWinPopup liveBottomBar;
    public LiveSpecialController messagePanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On SDK above 29, a previous instance is torn down before this one builds its own player.
        // The steps run in order: hide float, back, pause, reset, finish. start does the same on
        // every SDK.
        if (App.liveDetailActivity != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            App.liveDetailActivity.playerView.hideFloatView();
            App.liveDetailActivity.playerView.appBacked();
            App.liveDetailActivity.playerView.onPause();
            //销毁播放器
            App.liveDetailActivity.playerView.resetPlayer();
            // Finishing the old instance clears App.liveDetailActivity, which is why the new
            // instance registers itself only after this block.
            App.liveDetailActivity.finish();
        }
        App.liveDetailActivity = this;
        // Keeps the screen awake while the room is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live_detail);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        vpLive = findViewById(R.id.vp_live);
        // Swiping between pages is turned off; pages change only through setCurrentItem.
        vpLive.setScroll(false);
        // Removed from the activity stack again in onDestroy.
        App.getActivityStack().add(this);

        liveId = getIntent().getStringExtra("LIVEID");
        roomId = getIntent().getStringExtra("ROOMID");
        liveTitle = getIntent().getStringExtra("TITLE"); // 保存直播间标题,供打点用
        liveTimerView = findViewById(R.id.live_timer);
        liveTimerText = findViewById(R.id.tv_timer);
        // The receiver reads statusController only when a broadcast arrives.
        registerPhoneReceiver();
        exitChecker = new LiveTipController(this);
        sessionHelper = new LiveSpecialPopup(this);
        infoPanel = new LiveGoodsController(this);
        statusController = new LiveLinkMicController(this);
        // initViews must come before loadLiveInfo and bindListeners, because their callbacks and
        // listeners use pageAdapter, showInfoButton, sendLayout and the red-packet views that it
        // creates.
        initViews();
        loadLiveInfo();
        bindListeners();
        requestAudioPermission();
        // Runs last, so the stay clock starts after setup.
        reportEnter();
    }

    public LiveRoomInfo liveInfo;

    private LiveChatHandler chatHelper;
    public EditText sendEdit;
    private MoneyBottomDialog ruleDialog;
    public MoneyDetailDialog moneyDialog;
    public View moneyView;
    private TextView moneyText;
    public RedPacketController envelopeView;
    public LinearLayout sendLayout;

    /**
     * Creates the chat handler with the page adapter, registers its listener with the chat
     * manager, joins the room and subscribes to ChatNotifyReceiver. onDestroy removes the
     * ChatNotifyReceiver callback and leaves the room.
     */
    public void initChat() {
        chatHelper = new LiveChatHandler(this, pageAdapter);
        //注册一个方法监听收到的消息
        EMClient.getInstance().chatManager().addMessageListener(chatHelper.getMessageListener());
        chatHelper.joinChatRoom();
        ChatNotifyReceiver.addListener(chatHelper.getMessageCallback());
    }

    // 隐藏所有对话框
    public void dismissDialogs() {
        // Closes the three known dialogs, then every other tracked one, and clears the list. It
        // then shows either the pending red packet or a new rule dialog, so the call always ends
        // with one money UI on screen.
        if (ruleDialog != null && ruleDialog.isShowing()) {
            ruleDialog.dismiss();
            this.dialogs.remove(ruleDialog);
        }
        if (moneyDialog != null && moneyDialog.isShowing()) {
            moneyDialog.dismiss();
            this.dialogs.remove(moneyDialog);
        }
        if (pageAdapter.evaluateDialog != null && pageAdapter.evaluateDialog.isShowing()) {
            pageAdapter.evaluateDialog.dismiss();
            this.dialogs.remove(pageAdapter.evaluateDialog);
        }
        for (Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
        if (moneyList.size() > 0) {
            // A z of 1010 puts the red-packet view above the countdown banner, which
            // handleLiveState raises to 1005.
            moneyView.setZ(1010);
            moneyView.findViewById(R.id.iv_money_open).setVisibility(View.VISIBLE);
            moneyView.findViewById(R.id.tv_see_money).setVisibility(View.GONE);
            moneyText.setText(moneyList.get(0).getDescription());
            moneyView.setVisibility(View.VISIBLE);
        } else {
            // Choosing an entry in the rule dialog opens a detail dialog; both go into dialogs so
            // a later call can close them.
            ruleDialog = new MoneyBottomDialog(this,
                    getIntent().getStringExtra("LIVEID"),
                    new MoneyBottomDialog.OnMoneySelectListener() {
                        @Override
                        public void onSelected(String type, boolean isPay) {
                            moneyDialog = new MoneyDetailDialog(LiveDetailActivity.this, type, isPay);
                            moneyDialog.show();
                            dialogs.add(moneyDialog);
                        }
                    });
            ruleDialog.show();
            dialogs.add(ruleDialog);
        }

    }

    public GiftAnimView giftView;
    public GiftAnimView giftViewBackup;

    @Override
    protected void onDestroy() {
        // Unregisters first, so the phone receiver cannot run while the rest of the teardown is in
        // progress.
        unregisterReceiver(phoneStateReceiver);
        super.onDestroy();
        // Measured from the startTime set in reportEnter.
        String duration = StayTimeTracker.formatDuration(SystemClock.elapsedRealtime() - startTime);
        Map values = new HashMap<>();
        values.put("live_title", liveTitle);
        values.put("stay_duration", duration);
        StayTimeTracker.sendEvent(this, "LiveDetail_duration", values);
        // 重置统计计时器
        StayTimeTracker.restartTimer();
        // A voice link is ended locally; a pending link mic is cancelled on the server, and the
        // response is not used.
        if (statusController.linkState == 2) {
            statusController.endVoiceChat();
        }
        if (statusController.linkState == 1) {
            ApiClient.getInstance().cancelLinkMic(liveId, statusController.linkMicAccountId).subscribe(
                    new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }
            );
        }
        statusController.unregisterConferenceListener();
        playerView.hideFloatView();
        App.getActivityStack().remove(this);
        // A newer live room may already have registered itself in onCreate.
        if (App.liveDetailActivity == this) {
            App.liveDetailActivity = null;
        }
        ChatNotifyReceiver.removeListener(chatHelper.getMessageCallback());
        chatHelper.exitChatRoom();
        //销毁播放器
        playerView.resetPlayer();
        // Marks the room info destroyed so the countdown runnable from handleLiveState stops
        // rescheduling on its next tick.
        if (liveInfo != null) {
            liveInfo.setDestroy(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed in every link state, except when state 0 and
        // tryEnterFloatingWindow returns true; that case falls through to the default back
        // handling. Other keys use the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (statusController.linkState) {
                case 0:
                    // 跳出直播观看模式
                    if (exitChecker.tryEnterFloatingWindow()) {
                        return super.onKeyDown(keyCode, event);
                    }
                    break;
                case 1:
                    // 连麦中,确认后取消连麦
                    exitDialog = new CenterTipDialog(this, v1 -> {
                        exitDialog.dismiss();
                        ApiClient.getInstance().cancelLinkMic(liveId, statusController.linkMicAccountId).subscribe(
                                new CancelLinkCallback(this)
                        );
                    });
                    exitDialog.show();
                    break;
                default:
                    // 语音连麦
                    LeaveDialog leaveDialog = new LeaveDialog(this);
                    leaveDialog.show();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Mode 0 loads the coupon icon, and any other value hides it.
     */
    public void switchPlayMode(int playMode) {
        if (playMode == 0) {
            pageAdapter.couponView.loadCouponIcon();
        } else {
            pageAdapter.couponView.hideCouponIcon();
        }
    }

    /**
     * True only after playReplay; live streams and still covers leave it false.
     */
    public boolean isPlayingVideo;

    /**
     * Allows both orientations, then loads the URL and pauses. The pause lasts until
     * playerView.onResume runs, which adjustPlayerLayout and the activity's onResume both call.
     */
    public void playReplay(String url) {
        findViewById(R.id.iv_cover).setVisibility(View.INVISIBLE);
        playerView.setHorizontal(true);
        playerView.setVertical(true);
        pageAdapter.disableCommentForReplay();
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = url;
        isPlayingVideo = true;
        isVideoMode = true;
        playerView.playWithModel(model);
        playerView.onPause();
        playerView.setmHWListener((dx, dy) -> {
            adjustPlayerLayout(dx, dy);
        });
    }

    public void playLive(String streamUrl) {
        // Resets any earlier stream before the new model is loaded.
        playerView.resetPlayer();

        findViewById(R.id.live_time_view).setVisibility(View.GONE);
        findViewById(R.id.iv_cover).setVisibility(View.INVISIBLE);
        findViewById(R.id.iv_live_detail_haibao).setVisibility(View.GONE);

        SuperPlayerModel model = new SuperPlayerModel();
        // Every ".flv" in the URL gets the suffix inserted, so "a/b.flv" becomes
        // "a/b_zfbTrcode.flv".
        model.url = streamUrl.replace(".flv", "_zfbTrcode.flv");

        pageAdapter.updateMuteState();
        // 设置为直播
        playerView.setHorizontal(false);
        playerView.setHorizontal2(false);
        isPlayingVideo = false;
        isVideoMode = true;
        playerView.playWithModel(model);
        playerView.onPause();
        // Lays out as 16:9 landscape right away; the layout step also resumes the paused player.
        adjustPlayerLayout(16, 9);

        playerView.setmHWListener((dx, dy) -> {
            adjustPlayerLayout(dx, dy);
        });
    }

    private SuperPlayerGlobalConfig config;
    private SuperPlayerGlobalConfig.TXRect floatRect;

    /**
     * A wider than tall size (dx greater than dy) gives a full-width 16:9 player 100dp from the
     * top and a 576 by 324 float window. Otherwise, including equal sides, the player fills the
     * parent and the float window is 324 by 576. The float position is recomputed each time, and
     * playback resumes. For 16 and 9 the landscape branch runs; for 9 and 16 the portrait branch
     * runs.
     */
    private void adjustPlayerLayout(float dx, float dy) {
        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams) playerView.getLayoutParams();
        if (dx - dy > 0) {
            floatRect.width = 576;
            floatRect.height = 324;
            lp.width = DisplayUtil.getScreenWidth(this);
            // The division runs first, so a 1080 width gives 67 * 9 = 603.
            lp.height = lp.width / 16 * 9;
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.topMargin = AppUtils.dpToPx(100);
            playerView.setLayoutParams(lp);
            playerView.setHorizontal2(true);
        } else {
            floatRect.width = 324;
            floatRect.height = 576;
            playerView.setHorizontal2(false);
            // -1 is MATCH_PARENT for both width and height.
            lp = new ConstraintLayout.LayoutParams(-1, -1);
            playerView.setZ(0);
        }
        playerView.setLayoutParams(lp);
        floatRect.x = DisplayUtil.getScreenWidth(this) - 45 - floatRect.width;
        floatRect.y = DisplayUtil.getScreenHeight(this) - 150 - floatRect.height;
        SuperPlayerGlobalConfig.floatViewRect = floatRect;
        playerView.onResume();
    }

    /**
     * Closes the tracked dialogs and the win views, then counts down from the number shown in the
     * timer text, one scale-to-zero second per step. Each step writes the next lower number and
     * calls this method again. When 1 is reached, the action runs once, the view hides and the
     * text goes back to "5". Starting from "5", the action runs after about five seconds. The text
     * must parse as an integer.
     */
    public void startCountdown(Action action) {
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
        findViewById(R.id.win_rule).setVisibility(View.GONE);
        findViewById(R.id.win_view).setVisibility(View.GONE);
        liveTimerView.setVisibility(View.VISIBLE);
        // Read before the animation starts and captured by the listener as the value of this step.
        int i = Integer.parseInt(liveTimerText.getText().toString());
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 0f,
                1.0f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(1000);
        scaleAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (i > 1) {
                    liveTimerText.setText(i - 1 + "");
                    startCountdown(action);
                } else {
                    action.execute();
                    liveTimerView.setVisibility(View.GONE);
                    liveTimerText.setText("5");
                }
            }
        });
        liveTimerText.startAnimation(scaleAnimation);
    }

    private View liveTimerView;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public String chatText = "";

    /**
     * Re-registers with App, asks for play mode 1 and resumes the player. Unless isResumeSkipped
     * is set, every unfinished activity in App.openActivities is finished and the list is cleared.
     * The flag is reset afterward, so a skip covers only one resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        App.addActivity(this);
        playerView.requestPlayMode(1);
        playerView.onResume();
        if (!isResumeSkipped) {
            for (Activity openActivity : App.openActivities) {
                if (!openActivity.isFinishing()) {
                    openActivity.finish();
                }
            }
            App.openActivities.clear();
        }
        isResumeSkipped = false;
        loadGoods();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public boolean isResumeSkipped = false;
    public boolean isDestroyed = false;

    /**
     * Saves the ids in shared preferences, then tears down any running instance's player and
     * finishes it, on every SDK, before launching a new one. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start it. PIC is added only when non-null.
     */
    public static void start(Context context,
                               String roomId,
                               String liveId,
                               String title,
                               String pic) {
        GlobalSPUtils.setString("liveRoom", roomId);
        GlobalSPUtils.setString("liveId", liveId);
        GlobalSPUtils.setString("liveTitle", title);
        GlobalSPUtils.setString("pic", pic);

        if (App.liveDetailActivity != null) {
            App.liveDetailActivity.playerView.hideFloatView();
            App.liveDetailActivity.playerView.appBacked();
            App.liveDetailActivity.playerView.onPause();
            //销毁播放器
            App.liveDetailActivity.playerView.resetPlayer();
            App.liveDetailActivity.finish();
        }
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ROOMID", roomId);
        intent.putExtra("LIVEID", liveId);
        intent.putExtra("TITLE", title);
        if (pic != null) {
            intent.putExtra("PIC", pic);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the trailer countdown. If no time is left, it switches the type to VIDEOIMG, hides the
     * player and re-runs applyLiveInfo. Otherwise it starts a one-second ticker, shows the banner
     * at z 1005 and, unless the type is TRAILERIMG, plays the trailer URL through playReplay.
     */
    public void handleLiveState(LiveRoomInfo liveInfo) {
        View viewById = findViewById(R.id.live_time_view);
        findViewById(R.id.iv_live_detail_haibao).setVisibility(View.GONE);
        TextView tv_live_time = (TextView) viewById.findViewById(R.id.tv_live_time);
        if (liveInfo.getSecondsDelta() <= 0) {
            viewById.setVisibility(View.GONE);
            this.liveInfo.setType("VIDEOIMG");
            playerView.resetPlayer();
            playerView.setVisibility(View.INVISIBLE);
            applyLiveInfo();
            return;
        }
        // The first tick comes after one second, and each tick subtracts one. With 3 seconds left,
        // the banner shows 3, then 2, then 1, and the tick that reaches 0 hides it.
        App.getMainHandler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (liveInfo.isDestroy()) {
                            return;
                        }
                        liveInfo.setSecondsDelta(liveInfo.getSecondsDelta() - 1);
                        if (liveInfo.getSecondsDelta() <= 0) {
                            viewById.setVisibility(View.GONE);
                            // The switch to VIDEOIMG happens only if the stored type is still a
                            // trailer type when time runs out; otherwise the ticker just stops.
                            if ("TRAILERVIDEO".equals(LiveDetailActivity.this.liveInfo.getType())
                                || "TRAILERIMG".equals(LiveDetailActivity.this.liveInfo.getType())) {
                                LiveDetailActivity.this.liveInfo.setType("VIDEOIMG");
                                playerView.resetPlayer();
                                playerView.setVisibility(View.INVISIBLE);
                                // Falls back to play mode 1 when the player is in mode 2 at that
                                // moment.
                                if (2 == playerView.getPlayMode()) {
                                    playerView.requestPlayMode(1);
                                }
                                applyLiveInfo();
                            }
                            return;
                        }
                        formatDuration(tv_live_time, liveInfo.getSecondsDelta());
                        App.getMainHandler().postDelayed(this, 1000);
                    }
                }, 1000L
        );
        formatDuration(tv_live_time, liveInfo.getSecondsDelta());
        viewById.setVisibility(View.VISIBLE);
        viewById.setZ(1005);
        if (!"TRAILERIMG".equals(liveInfo.getType())) {
            playReplay(liveInfo.getUrl());
        }
    }

    /**
     * Worked example: secondsDelta 93784 gives totalHours = 26, days = 1, hours = 2, and the
     * 184 leftover seconds give minutes 3 and seconds 4, so the text is "1天2小时3分钟4秒". The day part
     * is dropped when zero, but hours are always printed, so 59 shows as "0小时0分钟59秒".
     */
    private void formatDuration(TextView tv_live_time, long secondsDelta) {
        // Minutes and seconds come from the remainder within the current hour, so each stays
        // between 0 and 59 for non-negative input.
        long totalHours = secondsDelta / (60 * 60);
        long days = totalHours / 24;
        long hours = totalHours % 24;
        long secondsInHour = secondsDelta % (60 * 60);
        long minutes = secondsInHour / 60;
        long seconds = secondsInHour % 60;
        String time = "" + (days > 0 ? days + "天" : "") + hours + "小时" + minutes + "分钟" + seconds + "秒";
        tv_live_time.setText(time);
    }

}
