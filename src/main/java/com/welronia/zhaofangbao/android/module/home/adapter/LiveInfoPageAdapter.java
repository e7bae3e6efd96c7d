/*
 * Builds the two pages of a live room's pager: page 0 is inflated from one layout and page 1
 * (liveInfoView) holds the chat list and the entry buttons for sharing, coupons, sign-up, group
 * buy, building groups and verification. The constructor inflates both pages and attaches the
 * fixed listeners. The owning LiveDetailActivity then pushes data in through bindLiveInfo,
 * applySettings, initMessages, addChatMessage and the setters, and these read and write views on
 * page 1 plus fields shared here, such as the share banner, the share bitmap and the fission id.
 * Most entry buttons follow one gate: on API 23 and later, without overlay permission, a rationale
 * dialog opens and its cancel button still opens the target; otherwise video mode first requests
 * play mode 3. Dialogs created here are appended to the activity's dialogs list.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.common.utils.ShareUtils;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.module.home.listener.ActionCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HomeActivity;
import com.welronia.zhaofangbao.android.entry.ShareInfo;
import com.welronia.zhaofangbao.android.entry.Banner2;
import com.welronia.zhaofangbao.android.entry.RedPacketWinner;
import com.welronia.zhaofangbao.android.entry.LiveRoomInfo;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.entry.ChatMessage;
import com.welronia.zhaofangbao.android.module.home.PropertyVerificationActivity;
import com.welronia.zhaofangbao.android.module.home.SecondHandHouseActivity2;
import com.welronia.zhaofangbao.android.module.home.dialog.WeChatDialog;
import com.welronia.zhaofangbao.android.module.home.feed.HomeItem;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryInfo;
import com.welronia.zhaofangbao.android.module.home.listener.SelectionListener;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.livechat.FloatPopupManager;
import com.welronia.zhaofangbao.android.module.home.view.AnalystDetailActivity;
import com.welronia.zhaofangbao.android.module.home.view.InviteDialog;
import com.welronia.zhaofangbao.android.module.home.view.LiveShareDialog;
import com.welronia.zhaofangbao.android.module.home.view.OverlayPermissionExecutor;
import com.welronia.zhaofangbao.android.module.home.view.BuildGroupDialog;
import com.welronia.zhaofangbao.android.module.home.view.SharePosterHelper;
import com.welronia.zhaofangbao.android.module.home.view.WithdrawDialog;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.utils.MessageIdUtils;
import com.welronia.zhaofangbao.android.widget.banner.AnimView;
import com.welronia.zhaofangbao.android.widget.banner.AnimView2;
import com.welronia.zhaofangbao.android.live.goods.LiveCouponController;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.target.AppActivityTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppConstants;
import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Provides page views for live VP.
 */
public class LiveInfoPageAdapter extends PagerAdapter {
    /**
     * Owning screen, read by nearly every handler for its player view, flags and dialog list. It
     * is set to null only by the floating-window close callback in bindLiveInfo, and
     * setPeopleCount checks for that.
     */
    public LiveDetailActivity activity;
    /**
     * Page 1 of the pager, created in initViews, so it is non-null once the constructor returns;
     * almost every method looks its views up by id on each call instead of caching them.
     */
    public View liveInfoView;
    /**
     * Drives the coupon button on page 1; the "coupon" setting in applySettings shows or hides it.
     */
    public LiveCouponController couponView;
    /**
     * tejiaIcon's click opens either the special-coupon entry or the special-house list, depending
     * on specialType at tap time.
     */
    public ImageView winListIcon, tejiaIcon;
    /**
     * Replaced by a fresh dialog each time showChatGroupDialog runs, so it refers only to the
     * latest one.
     */
    public BuildGroupDialog evaluateDialog;
    /**
     * Popup bound to the activity's overlay frame and the chat list; loadLiveBanner fills it.
     */
    public FloatPopupManager chatGroupPopup;
    /**
     * Read from the "LIVEID" intent extra in initViews; it is part of every request and web path
     * built here.
     */
    String liveId;
    /**
     * Holds exactly two views, in order: the plain info page at index 0 and liveInfoView at index
     * 1. getCount and instantiateItem both index into it.
     */
    private final List<View> pages = new ArrayList<>();
    /**
     * The adapter's backing list after initMessages. addChatMessage appends here and hands the
     * whole list back to messageAdapter, and its size gives the last row to scroll to.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    private String roomId;
    /**
     * True while the chat list is at its bottom. It starts true, so messages that arrive before
     * any scroll keep the list pinned to the newest row.
     */
    private boolean autoScroll = true;
    /**
     * Messages received while the user is scrolled up. Reaching the bottom or tapping messageMore
     * resets it to zero.
     */
    private int unreadCount;
    /**
     * Last viewer count passed to setPeopleCount; the UI raises anything below 1 to 1.
     */
    private long peopleCount = 0;

    private AnimView shareAnim;
    private AnimView2 hongbaoAnim;
    private TextView messageMore, commentInput, invitationView;
    private UserInfo currentUser;
    /**
     * Decoded banner image handed to the share calls and to LiveShareDialog; set only by a
     * successful image load in bindLiveInfo.
     */
    private Bitmap shareBitmap;
    private Banner2 shareInfo;
    /**
     * Share-options dialog built in bindLiveInfo; applySettings refreshes it, but only while it is
     * showing.
     */
    private WithdrawDialog shareDialog;
    /**
     * myName is read once at construction, and chat rows whose sender equals it get the own-user
     * colour. fissionId comes from the "houseCurrency" setting and is sent with every getShareData
     * request.
     */
    private String myName = "", fissionId;
    /**
     * Set by applySettings. When both special settings are shown in one list, the later entry
     * wins.
     */
    private int specialType = 0;//0特价券 1特价房
    /**
     * Kept so showLiveDialog can refuse to open a second invite dialog while one is visible.
     */
    private InviteDialog liveDialog;
    /**
     * Options for the share dialog. They stay false (and rewardTitle stays null) until
     * applySettings sees the matching keys.
     */
    private boolean wechatShow = false, rewardShow = false, wechatGroupShow = false;
    private String rewardTitle;

    /**
     * initViews must run before initListeners, because the listeners attach to views that
     * initViews looks up. Both read the activity's intent extras and views, so the activity must
     * already have its content view and intent.
     */
    public LiveInfoPageAdapter(LiveDetailActivity liveDetailActivity) {
        activity = liveDetailActivity;
        initViews();
        initListeners();
    }

    /**
     * Opened by tapping any chat row. It does something only when App.exitRequested is true: it
     * shows a picker of report reasons, and any pick simply shows an alert, with no request made
     * in this method.
     */
    private void reportContent() {
        if (App.exitRequested) {
            String[] items = {"内容不实", "低俗色情", "广告软文", "涉嫌违法犯罪", "侵权（抄袭、侵犯名誉等）"};
            OptionPickerUtils.showPicker(activity, Arrays.asList(items), "", "选择举报类型",
                    picked -> AppMsgUtils.showAlert(activity, "举报成功"));
        }
    }

    /**
     * The early return stops repeated taps, from invitationView or from the share dialog's
     * invite-list option, from stacking several invite dialogs. A new dialog is built only once
     * the previous one has closed.
     */
    private void showLiveDialog() {
        if (liveDialog != null && liveDialog.isShowing()) {
            return;
        }
        liveDialog = new InviteDialog(this.activity, liveId);
        liveDialog.show();
        activity.dialogs.add(liveDialog);
    }

    /**
     * Only detaches the view. pages keeps the instance, so instantiateItem can add the same view
     * back later; adding a view that still had a parent would throw.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Reattaches the stored page for this position and resets its click listener each time. A tap
     * on empty page area calls longShow on the player, but only while a video is playing.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        pages.get(position).setOnClickListener(v -> {
            if (activity.isPlayingVideo) {
                activity.playerView.longShow();
            }
        });
        container.addView(pages.get(position));
        return pages.get(position);
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate both pages instead
     * of keeping them in place.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Wires the listeners that do not depend on server data. Listeners that depend on settings or
     * room info are attached later, in applySettings and bindLiveInfo.
     */
    private void initListeners() {
        // Clears the unread count and jumps to the newest message. The scroll listener from
        // initMessages then hides the button once the list reports it is at the bottom.
        messageMore.setOnClickListener(v -> {
            unreadCount = 0;
            RecyclerView recyclerView = liveInfoView.findViewById(R.id.rl_chat_list);
            recyclerView.scrollToPosition(messages.size() - 1);
        });
        // Marks the activity's send bar as shown before toggling the soft keyboard.
        // updateMuteState and disableCommentForReplay disable this view, which stops the click
        // from arriving.
        commentInput.setOnClickListener(v -> {
            activity.isSendBarShown = true;
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        // Reads specialType at tap time: 0 opens the message panel's special entry and 1 opens the
        // session helper's special list, matching whichever special setting applySettings saw
        // last.
        tejiaIcon.setOnClickListener(v -> {
            if (specialType == 0)
                activity.messagePanel.showSpecialEntry();
            else
                activity.sessionHelper.showSpecial();
        });
        invitationView.setOnClickListener(view -> {
            showLiveDialog();
        });
        // Verification entry, gated by overlay permission. Without the permission the click ends
        // after showing the rationale dialog; its positive button goes through
        // OverlayPermissionExecutor, and its negative button still starts verification.
        liveInfoView.findViewById(R.id.check_true).setOnClickListener(view -> {
            // open verification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(activity)) {
                    AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(new AppActivityTarget(activity), 400))
                            .setTitle("直播悬浮窗权限未开启")
                            .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", (dialog, which) -> {
                                PropertyVerificationActivity.startVerification(activity);
                            }).show();
                    return;
                }
            }
            // In video mode the player is asked for play mode 3 before the other screen opens;
            // every launcher in this class does the same step.
            if (activity.isVideoMode) {
                activity.playerView.requestPlayMode(3);
            }
            PropertyVerificationActivity.startVerification(activity);
        });
    }

    /**
     * Builds the pages in order: page 0 from layout_live_info, then liveInfoView, which is added
     * as page 1 only after its views and the intent extras have been read. myName and currentUser
     * are both snapshots of the stored user at this moment.
     */
    private void initViews() {
        myName = GlobalSPUtils.getUserInfo().getName();
        View itemView = View.inflate(activity, R.layout.layout_live_info, null);
        pages.add(itemView);

        liveInfoView = View.inflate(activity, R.layout.layout_live_info2, null);
        shareAnim = liveInfoView.findViewById(R.id.share_animview);
        hongbaoAnim = liveInfoView.findViewById(R.id.hongbao_animview);
        // The live and room ids come only from intent extras; the chat room id is used for the
        // arrival message and in the share links.
        liveId = activity.getIntent().getStringExtra("LIVEID");
        roomId = activity.getIntent().getStringExtra("ROOMID");
        messageMore = liveInfoView.findViewById(R.id.message_more);
        commentInput = liveInfoView.findViewById(R.id.et_body);
        currentUser = GlobalSPUtils.getUserInfo();

        pages.add(liveInfoView);
        // The popup gets the activity-level frame and this page's chat list, so it can sit over
        // the list.
        chatGroupPopup = new FloatPopupManager(activity, (FrameLayout) activity.findViewById(R.id.fl_pop_group_copy), liveInfoView.findViewById(R.id.rl_chat_list));
        couponView = new LiveCouponController(activity, (ImageView) liveInfoView.findViewById(R.id.v_coupon_btn));
        winListIcon = liveInfoView.findViewById(R.id.iv_win_list);
        tejiaIcon = liveInfoView.findViewById(R.id.iv_tejia_icon);
        invitationView = liveInfoView.findViewById(R.id.tv_Invitation_list);
    }

    /**
     * Opens the live award web page through the overlay gate; it is reached from the share
     * dialog's custom option. Both the cancel path and the normal path build the same path with
     * liveId.
     */
    private void openLiveAward() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(new AppActivityTarget(activity), 400))
                        .setTitle("直播悬浮窗权限未开启")
                        .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", (dialog, which) -> {
                            CommonWebViewActivity.startWebView(activity, "/live/liveAward?liveId=" + liveId);
                        }).show();
                return;
            }
        }
        if (activity.isVideoMode) {
            activity.playerView.requestPlayMode(3);
        }
        CommonWebViewActivity.startWebView(activity, "/live/liveAward?liveId=" + liveId);
    }

    /**
     * Applies a list of server toggles keyed by type; types not listed here are ignored. The build
     * and special icons are hidden first, so they stay visible only if this call shows them again,
     * while other controls keep their state unless their key appears. Entries are applied in list
     * order, so a later duplicate key overrides an earlier one.
     */
    public void applySettings(List<HomeActivity> list) {
        liveInfoView.findViewById(R.id.iv_build_icon).setVisibility(View.GONE);
        liveInfoView.findViewById(R.id.iv_tejia_icon).setVisibility(View.GONE);
        for (HomeActivity setting : list) {
            switch (setting.getType()) {
                case "wechat":
                    // The wechat, wechatGroup and reward values only feed the share dialog:
                    // showWithOptions at tap time, or update below if it is already open.
                    wechatShow = setting.isShow();
                    break;
                case "wechatGroup":
                    wechatGroupShow = setting.isShow();
                    break;
                case "reward":
                    rewardShow = setting.isShow();
                    rewardTitle = setting.getTitle();
                    break;
                // showBuilding and secondHandHouse both load into iv_build_icon. Whichever shown
                // entry comes later in the list sets the image and replaces the click target.
                case "showBuilding":
                    if (setting.isShow()) {
                        ImageView icon = liveInfoView.findViewById(R.id.iv_build_icon);
                        Glide.with(App.getInstance()).load(setting.getUrl()).into(icon);
                        liveInfoView.findViewById(R.id.iv_build_icon).setVisibility(View.VISIBLE);
                        liveInfoView.findViewById(R.id.iv_build_icon).setOnClickListener(view -> showChatGroupDialog());
                    }
                    break;
                case "secondHandHouse":
                    // The activity's isDestroyed flag takes isReleaseHouse from this entry whether
                    // or not the entry is shown.
                    this.activity.isDestroyed = setting.isReleaseHouse();
                    if (setting.isShow()) {
                        ImageView icon = liveInfoView.findViewById(R.id.iv_build_icon);
                        Glide.with(App.getInstance()).load(setting.getUrl()).into(icon);
                        liveInfoView.findViewById(R.id.iv_build_icon).setVisibility(View.VISIBLE);
                        liveInfoView.findViewById(R.id.iv_build_icon).setOnClickListener(view -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!Settings.canDrawOverlays(this.activity)) {
                                    AndPermission.rationaleDialog(this.activity, new OverlayPermissionExecutor(new AppActivityTarget(this.activity), 400))
                                            .setTitle("直播悬浮窗权限未开启")
                                            .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                            .setPositiveButton("好，去设置")
                                            .setNegativeButton("取消", (dialog, which) -> {
                                                SecondHandHouseActivity2.start(this.activity, liveId, null);
                                            }).show();
                                    return;
                                }
                            }
                            if (activity.isVideoMode) {
                                activity.playerView.requestPlayMode(3);
                            }
                            SecondHandHouseActivity2.start(this.activity, liveId, null);
                        });
                    }
                    // A refresh event carrying false is posted for every secondHandHouse entry,
                    // shown or not.
                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_SECONDHAND_HOUSE, false));
                    break;
                case "specialHouse":
                    if (setting.isShow()) {
                        liveInfoView.findViewById(R.id.iv_tejia_icon).setVisibility(View.VISIBLE);
                        specialType = 1;
                    }
                    break;
                case "specialCoupon":
                    if (setting.isShow()) {
                        liveInfoView.findViewById(R.id.iv_tejia_icon).setVisibility(View.VISIBLE);
                        specialType = 0;
                    }
                    break;
                // The key is matched exactly as spelled here. The sign-up page path ends with this
                // setting's id, which the click lambda reads when tapped.
                case "actvieSign":
                    if (setting.isShow()) {
                        liveInfoView.findViewById(R.id.iv_btn_sign).setVisibility(View.VISIBLE);
                        liveInfoView.findViewById(R.id.iv_btn_sign).setOnClickListener(v -> {
                            // open activity sign-up
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!Settings.canDrawOverlays(activity)) {
                                    AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(new AppActivityTarget(activity), 400))
                                            .setTitle("直播悬浮窗权限未开启")
                                            .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                            .setPositiveButton("好，去设置")
                                            .setNegativeButton("取消", (dialog, which) -> {
                                                CommonWebViewActivity.startWebView(activity, "/live/enterForActivity/" + setting.getId());
                                            }).show();
                                    return;
                                }
                            }
                            if (activity.isVideoMode) {
                                activity.playerView.requestPlayMode(3);
                            }
                            CommonWebViewActivity.startWebView(activity, "/live/enterForActivity/" + setting.getId());
                        });
                    } else {
                        liveInfoView.findViewById(R.id.iv_btn_sign).setVisibility(View.GONE);
                    }
                    break;
                // The group-buy detail path carries the setting's group buy id and tags the source
                // as live, with liveId.
                case "groupBuy":
                    if (setting.isShow()) {
                        liveInfoView.findViewById(R.id.v_tuangou_btn).setVisibility(View.VISIBLE);
                        liveInfoView.findViewById(R.id.v_tuangou_btn).setOnClickListener(v -> {
                            // open group buy
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!Settings.canDrawOverlays(activity)) {
                                    AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(new AppActivityTarget(activity), 400))
                                            .setTitle("直播悬浮窗权限未开启")
                                            .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                            .setPositiveButton("好，去设置")
                                            .setNegativeButton("取消", (dialog, which) -> {
                                                CommonWebViewActivity.startWebView(activity, "/pay/groupBuy/groupBuyDetail/" + setting.getGroupBuyId() + "?source=live&sourceId=" + liveId);
                                            }).show();
                                    return;
                                }
                            }
                            if (activity.isVideoMode) {
                                activity.playerView.requestPlayMode(3);
                            }
                            CommonWebViewActivity.startWebView(activity, "/pay/groupBuy/groupBuyDetail/" + setting.getGroupBuyId() + "?source=live&sourceId=" + liveId);
                        });
                    } else {
                        liveInfoView.findViewById(R.id.v_tuangou_btn).setVisibility(View.GONE);
                    }
                    break;
                // A shown coupon passes its id and title to the controller; a hidden one removes
                // the button.
                case "coupon":
                    if (setting.isShow()) {
                        couponView.showCoupon(setting.getCouponId(), setting.getTitle());
                    } else {
                        couponView.hideCoupon();
                    }
                    break;
                // When shown, the link queue is refreshed; otherwise the link views are reset.
                case "liveMic":
                    if (setting.isShow()) {
                        this.activity.statusController.refreshLinkQueue();
                    } else {
                        this.activity.statusController.resetLinkViews();
                    }
                    break;
                // The previous winner display is cleared before any new countdown. The lottery id
                // is also stored in activity.chatText, which doShare later passes to both share
                // calls.
                case "lottery":
                    this.activity.liveBottomBar.hideWin();
                    if (setting.isShow()) {
                        LotteryInfo lotteryInfo = new LotteryInfo();
                        lotteryInfo.setLotteryId(setting.getLotteryId());
                        lotteryInfo.setLotteryTips(setting.getLotteryTips());
                        lotteryInfo.setLastSecond(setting.getLastSecond());
                        this.activity.chatText = lotteryInfo.getLotteryId();
                        this.activity.liveBottomBar.startCountdown(lotteryInfo);
                    }
                    break;
                // fissionId is stored even when the coin is hidden, so later shares still send the
                // latest value.
                case "houseCurrency":
                    fissionId = setting.getFissionId();
                    if (setting.isShow()) {
                        showGoldCoin(setting.getFissionId(), setting.getPicPath());
                    } else {
                        hideGoldCoin();
                    }
                    break;
                case "checkProperty":
                    if (setting.isShow()) {
                        liveInfoView.findViewById(R.id.check_true).setVisibility(View.VISIBLE);
                    } else {
                        liveInfoView.findViewById(R.id.check_true).setVisibility(View.GONE);
                    }
                    break;
            }
        }
        // Only a dialog that is currently visible is refreshed here; a closed dialog gets the
        // current flags at its next showWithOptions.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.update(wechatShow, rewardShow, wechatGroupShow, rewardTitle);
        }
    }

    /**
     * Only hides the coin; its click listener stays attached.
     */
    public void hideGoldCoin() {
        liveInfoView.findViewById(R.id.iv_gold_coin).setVisibility(View.GONE);
    }

    /**
     * Switches the comment field between muted and normal from activity.isBanned. The muted state
     * disables the field and makes it non-clickable, which also blocks the keyboard toggle set in
     * initListeners.
     */
    public void updateMuteState() {
        if (activity == null) {
            activity = activity;
        }
        if (activity.isBanned) {
            commentInput.setHint("您已被禁言");
            commentInput.setClickable(false);
            commentInput.setEnabled(false);
            commentInput.setHintTextColor(Color.parseColor("#33FFFFFF"));
        } else {
            commentInput.setHint("说点什么...");
            commentInput.setHintTextColor(Color.parseColor("#FFFFFF"));
            commentInput.setClickable(true);
            commentInput.setEnabled(true);
        }
    }

    /**
     * Exposes the share animation view found on page 1.
     */
    public AnimView getShareAnim() {
        return shareAnim;
    }

    /**
     * The invitation entry and its divider are shown or hidden together.
     */
    public void setInvitationVisible(boolean isVisible) {
        liveInfoView.findViewById(R.id.tv_Invitation_list).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        liveInfoView.findViewById(R.id.v_mid_line).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a fresh BuildGroupDialog on each tap of the build icon, with three handlers, each
     * behind the overlay gate. Joining a group opens ChatGroupActivity with the picked id and
     * name, the main click opens new-house detail, and an item click opens the house-type
     * evaluation page.
     */
    private void showChatGroupDialog() {
        evaluateDialog = new BuildGroupDialog(activity, liveId)
                .setJoinListener(new SelectionListener() {
                    @Override
                    public void onSelected(String id, String name) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!Settings.canDrawOverlays(LiveInfoPageAdapter.this.activity)) {
                                AndPermission.rationaleDialog(LiveInfoPageAdapter.this.activity, new OverlayPermissionExecutor(new AppActivityTarget(LiveInfoPageAdapter.this.activity), 400))
                                        .setTitle("直播悬浮窗权限未开启")
                                        .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                        .setPositiveButton("好，去设置")
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Only the start on the cancel path is wrapped in
                                                // try; an exception there is logged, whereas the
                                                // normal path below starts the activity directly.
                                                try {
                                                    ChatGroupActivity.startFromOpener(activity, id, name);
                                                } catch (Exception e) {
                                                    Logger.logError("-=-,handleComEventOk,Exception:" + e);
                                                }
                                            }
                                        }).show();
                                return;
                            }
                        }
                        if (activity.isVideoMode) {
                            activity.playerView.requestPlayMode(3);
                        }
                        ChatGroupActivity.startFromOpener(activity, id, name);
                    }
                });
        evaluateDialog.setOnClick(view -> {
            // open build detail
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(activity)) {
                    AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(new AppActivityTarget(activity), 400))
                            .setTitle("直播悬浮窗权限未开启")
                            .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", (dialog, which) -> {
                                // The view tag is a comma-separated string: the first part is the
                                // house id and the optional second part is the next argument. For
                                // example "12,abc" gives "12" and "abc", and "12" gives "12" and
                                // an empty string. A tag that is not a String fails the cast.
                                String data = (String) view.getTag();
                                String[] temp = data.split(",");
                                NewHouseDetailActivity.startAsOpener(activity, temp[0], temp.length > 1 ? temp[1] : "", "live", liveId);
                            }).show();
                    return;
                }
            }
            if (activity.isVideoMode) {
                activity.playerView.requestPlayMode(3);
            }
            String data = (String) view.getTag();
            String[] temp = data.split(",");
            NewHouseDetailActivity.startAsOpener(activity, temp[0], temp.length > 1 ? temp[1] : "", "live", liveId);
        });
        evaluateDialog.setOnItemClick(view -> {
            // open house type evaluation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(activity)) {
                    AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(new AppActivityTarget(activity), 400))
                            .setTitle("直播悬浮窗权限未开启")
                            .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", (dialog, which) -> {
                                // The tag is appended through string concatenation, so any tag
                                // type works and a null tag becomes the text "null".
                                CommonWebViewActivity.startWebView(activity, "/news/evaluateHouseType/" + view.getTag());
                            }).show();
                    return;
                }
            }
            if (activity.isVideoMode) {
                activity.playerView.requestPlayMode(3);
            }
            CommonWebViewActivity.startWebView(activity, "/news/evaluateHouseType/" + view.getTag());
        });
        evaluateDialog.show();
        activity.dialogs.add(evaluateDialog);
    }

    /**
     * Opens the cash withdrawal web page, reached from the share dialog's withdrawal option,
     * through the same overlay gate.
     */
    private void openCashWithdrawal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(new AppActivityTarget(activity), 400))
                        .setTitle("直播悬浮窗权限未开启")
                        .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", (dialog, which) -> {
                            CommonWebViewActivity.startWebView(activity, "/live/cashWithdrawal");
                        }).show();
                return;
            }
        }
        if (activity.isVideoMode) {
            activity.playerView.requestPlayMode(3);
        }
        CommonWebViewActivity.startWebView(activity, "/live/cashWithdrawal");
    }

    /**
     * Posted to the main handler, so it may be called from any thread, such as chat callbacks.
     * Only the name is coloured: for "abc" the text "abc 来啦" gets its span on 0–3, #FEAD20 for the
     * current user and #63A6F8 for others, the same pair used for chat names.
     */
    public void showComeMessage(String name, boolean isMe) {
        App.getMainHandler().post(() -> {
            SpannableString spannableString = new SpannableString(name + " 来啦");
            if (isMe) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FEAD20")), 0,
                        name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#63A6F8")), 0,
                        name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            ((AnimView) liveInfoView.findViewById(R.id.come_animview)).addText(spannableString);
        });
    }

    /**
     * Null is treated as "0". Strings of seven or more characters are parsed as a long and shown
     * in units of 10000, rounded down, with a suffix: "1234567" becomes "123万+". Shorter strings
     * pass through unchanged, so "999999" shows as is. A long string that is not all digits makes
     * parseLong throw.
     */
    public void setHotText(String str) {
        if (str == null) str = "0";
        if (str.length() >= 7) {
            long num = Long.parseLong(str);
            str = num / 10000 + "万+";
        }
        ((TextView) liveInfoView.findViewById(R.id.hot)).setText(str + "热度");
    }

    /**
     * Drops winners whose nick name is null before handing the rest to the red-packet animation;
     * the list itself must not be null.
     */
    public void setHostList(List<RedPacketWinner> list) {
        ArrayList<RedPacketWinner> temp = new ArrayList<>();
        for (RedPacketWinner data : list) {
            if (data.getNickName() != null)
                temp.add(data);
        }
        hongbaoAnim.setTexts(temp);
    }

    /**
     * Opens the single-account variant, type 0 with an empty group name; showWechatGroupDialog
     * uses type 1 with the group name.
     */
    private void showWechatDialog(ShareInfo shareInfo) {
        Dialog dialog = new WeChatDialog(activity, shareInfo.getWechatImg(), shareInfo.getWechat(), 0, "");
        dialog.show();
        activity.dialogs.add(dialog);
    }

    /**
     * Starts AnalystDetailActivity with the analyst id and the opener flag set to true, through
     * the overlay gate.
     */
    private void openAnalystDetail(LiveRoomInfo liveRoomInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(new AppActivityTarget(activity), 400))
                        .setTitle("直播悬浮窗权限未开启")
                        .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(activity, AnalystDetailActivity.class);
                                intent.putExtra("id", liveRoomInfo.getAnalystId());
                                intent.putExtra("opener", true);
                                activity.startActivity(intent);
                            }
                        }).show();
                return;
            }
        }
        if (activity.isVideoMode) {
            activity.playerView.requestPlayMode(3);
        }
        Intent intent = new Intent(activity, AnalystDetailActivity.class);
        intent.putExtra("id", liveRoomInfo.getAnalystId());
        intent.putExtra("opener", true);
        activity.startActivity(intent);
    }

    /**
     * Fills the header from room info, builds the share dialog and the share button, starts the
     * banner, winner and home-item requests, and installs the player callbacks. Each call replaces
     * shareDialog and the player callback. getPeopleCount must parse as a long and getAnalystId
     * must be non-null, or this throws partway through.
     */
    public void bindLiveInfo(LiveRoomInfo liveRoomInfo) {
        TextView ztitle = liveInfoView.findViewById(R.id.tv_live_title);
        ztitle.setText(liveRoomInfo.getNickName());

        ImageView avatar = liveInfoView.findViewById(R.id.iv_live_icon);
        Glide.with(App.getInstance())
                .load(liveRoomInfo.getHeadUrl())
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()).error(R.drawable.personal_image_head_de)).into(avatar);
        // The avatar becomes clickable only when the analyst id is non-empty and the analyst
        // status is set.
        if (!liveRoomInfo.getAnalystId().isEmpty() && liveRoomInfo.isAnalystStatus()) {
            liveInfoView.findViewById(R.id.iv_live_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAnalystDetail(liveRoomInfo);
                }
            });
        }

        setPeopleCount(Long.parseLong(liveRoomInfo.getPeopleCount()));

        ImageView btnAdd = liveInfoView.findViewById(R.id.iv_add);

        // Each option runs its handler and then dismisses the dialog. For the two network options,
        // the dismiss happens before the response, and the WeChat dialogs open later from the
        // callback.
        shareDialog = new WithdrawDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.debounceClick(v);
                switch (v.getId()) {
                    case R.id.tv_tixian://提现
                        openCashWithdrawal();
                        break;
                    case R.id.tv_yaoqingbang://邀请榜
                        showLiveDialog();
                        break;
                    case R.id.tv_weixin://微信
                        // Fetches share info for the "wechat" channel; any error shows a retry
                        // toast and opens nothing.
                        ApiClient.getInstance()
                                .getShareInfo(liveId, "wechat")
                                .subscribe(new ApiCallback<ShareInfo>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils.showLayoutToast("网络开小差儿,请稍后重试");
                                    }

                                    @Override
                                    public void onSuccess(ShareInfo shareInfo) {
                                        showWechatDialog(shareInfo);
                                    }
                                });
                        break;
                    case R.id.tv_zidingyi://自定义
                        openLiveAward();
                        break;
                    case R.id.tv_jiaqun://加群
                        ApiClient.getInstance().getShareInfo(liveId, "wechatGroup")
                                .subscribe(new ApiCallback<ShareInfo>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils.showLayoutToast("网络开小差儿,请稍后重试");
                                    }

                                    @Override
                                    public void onSuccess(ShareInfo shareInfo) {
                                        showWechatGroupDialog(shareInfo);
                                    }
                                });
                        break;
                }
                shareDialog.dismiss();
            }
        });
        // The flags are read at tap time, so the latest applySettings values apply. The dialog is
        // appended to activity.dialogs on each tap.
        btnAdd.setOnClickListener(v -> {
            App.debounceClick(v);
            shareDialog.showWithOptions(wechatShow, rewardShow, wechatGroupShow, rewardTitle);
            activity.dialogs.add(shareDialog);
        });

        // When isIsUse is false, the live's own image url is copied into the banner. Each later
        // reader then takes getImgUrl if isIsUse is true and getImageUrl otherwise.
        ApiClient.getInstance().getBanner(liveId).subscribe(new ApiCallback<Banner2>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(Banner2 data) {
                if (!data.isIsUse()) {
                    data.setImageUrl(activity.liveInfo.getImageUrl());
                }
                // shareInfo stays null until this request succeeds, and shareBitmap stays null
                // until the image has loaded. A share before the request succeeds only shows a
                // failure toast; one before the image has loaded passes a null bitmap.
                shareInfo = data;
                // Loads as a bitmap into a SimpleTarget. On failure the empty onLoadFailed leaves
                // shareBitmap at its previous value.
                Glide.with(App.getInstance()).asBitmap()
                        .load(data.isIsUse() ? data.getImgUrl() : data.getImageUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.img_default_banner)
                                .error(R.mipmap.img_default_banner))
                        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                shareBitmap = resource;
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable placeholder) {

                            }
                        });
            }
        });

        // Reads shareInfo at tap time, so a share started after the banner request succeeds uses
        // the loaded banner.
        liveInfoView.findViewById(R.id.iv_btn_share).setOnClickListener(v -> {
            // share live
            Banner2 banner = shareInfo;
            shareLive(banner);
        });

        // Winners feed the red-packet animation; API errors are only printed.
        ApiClient.getInstance().getRedPacketWinners(liveId).subscribe(new ApiCallback<List<RedPacketWinner>>() {
            @Override
            public void onSuccess(List<RedPacketWinner> data) {
                setHostList(data);
            }

            @Override
            public void onApiError(ErrorHandler.ApiException se) {
                se.printStackTrace();
            }
        });
        // Player callbacks need the activity's liveInfo and player view, so bindLiveInfo must run
        // after the activity has loaded liveInfo.
        activity.playerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // For the TRAILERVIDEO and TRAILERIMG types, the live time view is hidden during
                // full screen and shown again on exit. Entering full screen also hides the
                // keyboard, if the window already has a decor view.
                if ("TRAILERVIDEO".equals(activity.liveInfo.getType()) || "TRAILERIMG".equals(activity.liveInfo.getType())) {
                    activity.findViewById(R.id.live_time_view).setVisibility(View.INVISIBLE);
                }
                InputMethodManager imm =
                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = activity.getWindow().peekDecorView();
                if (null != v) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }

            @Override
            public void onStopFullScreenPlay() {
                if ("TRAILERVIDEO".equals(activity.liveInfo.getType()) || "TRAILERIMG".equals(activity.liveInfo.getType())) {
                    activity.findViewById(R.id.live_time_view).setVisibility(View.VISIBLE);
                }
            }

            // Only when the activity skipped resume: it switches to mode 1, finishes and clears
            // the reference. After that, setPeopleCount returns early, and the handlers that use
            // activity without a check depend on it being set.
            @Override
            public void onClickFloatCloseBtn() {
                if (activity != null) {
                    if (activity.isResumeSkipped) {
                        activity.playerView.requestPlayMode(1);
                        activity.finish();
                        activity = null;
                    }
                }
            }

            @Override
            public void onClickSmallReturnBtn() {
                activity.playerView.requestPlayMode(1);
            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onClickShowActivity() {
                // Starts an activity from the application context with the activity's own original
                // intent.
                App.getInstance().startActivity(activity.getIntent());
            }
        });

        // Replays skip the home-item popup request.
        if (!"REPLAY".equals(liveRoomInfo.getType())) {
            loadLiveBanner();
        }
    }

    /**
     * Opens the group variant of the WeChat dialog, type 1, with the group image and group name.
     */
    private void showWechatGroupDialog(ShareInfo shareInfo) {
        Dialog dialog = new WeChatDialog(activity, shareInfo.getWechatGroupImg(), shareInfo.getWechat(), 1, shareInfo.getWechatGroupName());
        dialog.show();
        activity.dialogs.add(dialog);
    }

    /**
     * A null or empty id leaves the icon as it is. The click passes shareInfo and shareBitmap as
     * they are at tap time, so the same null cases noted in bindLiveInfo apply here too.
     */
    public void showGoldCoin(String id, String img) {
        if (id == null || id.isEmpty()) {
            return;
        }
        Glide.with(App.getInstance())
                .load(img)
                .into((ImageView) liveInfoView.findViewById(R.id.iv_gold_coin));
        liveInfoView.findViewById(R.id.iv_gold_coin).setVisibility(View.VISIBLE);
        liveInfoView.findViewById(R.id.iv_gold_coin).setOnClickListener(view -> {
            App.debounceClick(view);
            Dialog dialog = new LiveShareDialog(activity, liveId, id, shareInfo, shareBitmap);
            dialog.show();
            activity.dialogs.add(dialog);
        });
    }

    /**
     * Puts the comment field into a disabled replay state, with the same dim hint colour as the
     * muted state.
     */
    public void disableCommentForReplay() {
        commentInput.setHint("回放暂不支持评论...");
        commentInput.setHintTextColor(Color.parseColor("#33FFFFFF"));
        commentInput.setEnabled(false);
        commentInput.setClickable(false);
    }

    /**
     * Proceeds only when ClickUtils.isFastClick returns true. shareBitmap is read now, so a banner
     * image that finishes loading later does not reach this share.
     */
    private void shareLive(Banner2 info) {
        if (ClickUtils.isFastClick()) {
            // The title is URL-encoded for the H5 link and the mini-program path.
            String title = Uri.encode(activity.getIntent().getStringExtra("TITLE"));
            doShare(shareBitmap, info, title);
        }
    }

    /**
     * Requests share data first and checks info only on success, so a failed request and a missing
     * banner show the same toast. The string "true" under "success" selects the typed share, and
     * anything else selects the plain one. Both get the same title, links and images, but the
     * typed call passes chatText last, after fissionId and an empty string, while the plain call
     * passes it before the callback.
     */
    private void doShare(final Bitmap shareBitmap, final Banner2 info, final String title) {
        ApiClient.getInstance().getShareData("shareLive", "", fissionId).subscribe(new ApiCallback<Map>() {
            @Override
            public void onError(Throwable error) {
                ToastUtils.showLayoutToast("获取分享数据失败");
            }

            @Override
            public void onSuccess(Map stringStringMap) {
                // The share settings have not arrived (or their request failed), so nothing is shared.
                if (info == null) {
                    ToastUtils.showLayoutToast("获取分享数据失败");
                    return;
                }
                boolean canShare = "true".equals(stringStringMap.get("success"));
                String def = "专家解读，专业分析。安居鸟正在直播中,快去看看吧！";
                if (canShare) {
                    // The H5 link and the mini-program path both carry the room id, live id, user
                    // id and encoded title, and the path adds the city code. The title falls back
                    // to the default text when the banner is not in use.
                    ShareUtils.sharePosterWebPageTyped(
                            activity,
                            info.isIsUse() ? info.getTitle() : def,
                            "专家解读，专业分析。",
                            AppConstants.H5_BASE_URL + "/live/liveCloud?chatRoomId=" + roomId +
                                    "&liveId=" + liveId + "&userId=" + currentUser.getId() + "&liveTitle=" + title,
                            "",
                            "packageA/live?cityCode=" + CityManager.getInstance().getCityCode() + "&chatRoomId=" + roomId +
                                    "&liveId=" + liveId + "&userId=" + currentUser.getId() +
                                    "&liveTitle=" + title,
                            "YOUR_MINIPROGRAM_ID", shareBitmap, info.isIsUse() ? info.getImgUrl() : info.getImageUrl(),
                            info.isIsUse() ? info.getImgUrl() : info.getImageUrl(), roomId, liveId,
                            new ActionCallback() {
                                // The poster action shares the bitmap captured when doShare was
                                // called, which may be null if the banner image had not loaded
                                // yet.
                                @Override
                                public void run() {
                                    new SharePosterHelper(activity).share(shareBitmap);
                                }
                            },
                            fissionId,
                            "",
                            activity.chatText);


                } else {
                    ShareUtils.sharePosterWebPage(
                            activity,
                            info.isIsUse() ? info.getTitle() : def,
                            "专家解读，专业分析。",
                            AppConstants.H5_BASE_URL + "/live/liveCloud?chatRoomId=" + roomId +
                                    "&liveId=" + liveId + "&userId=" + currentUser.getId() + "&liveTitle=" + title,
                            "",
                            "packageA/live?cityCode=" + CityManager.getInstance().getCityCode() + "&chatRoomId=" + roomId +
                                    "&liveId=" + liveId + "&userId=" + currentUser.getId() +
                                    "&liveTitle=" + title,
                            "YOUR_MINIPROGRAM_ID", shareBitmap, info.isIsUse() ? info.getImgUrl() : info.getImageUrl(),
                            info.isIsUse() ? info.getImgUrl() : info.getImageUrl(), roomId, liveId, activity.chatText,
                            new ActionCallback() {
                                @Override
                                public void run() {
                                    new SharePosterHelper(activity).share(shareBitmap);
                                }
                            });
                }
            }
        });
    }

    /**
     * Binds one chat row. Any non-null type other than NORMAL_TEXT, such as the welcome message,
     * shows the content alone in the color_FEAD20 resource. A normal message shows "name:
     * content", with the name and colon coloured. Every row opens reportContent on tap.
     */
    private final BaseQuickAdapter<ChatMessage, BaseViewHolder> messageAdapter = new BaseQuickAdapter<ChatMessage, BaseViewHolder>(R.layout.item_chat_room_message) {
        @Override
        protected void convert(BaseViewHolder helper, ChatMessage item) {
            SpannableString spannableString;
            // Both branches set the text colour explicitly, because holders are recycled and a row
            // would otherwise keep the colour of the message it showed before.
            if (item.getType() != null && !item.getType().equals("NORMAL_TEXT")) {
                ((TextView) helper.getView(R.id.item_content)).setTextColor(activity.getResources().getColor(R.color.color_FEAD20));
                spannableString = new SpannableString(item.getContent());
            } else {
                helper.setTextColor(R.id.item_content, activity.getResources().getColor(R.color.white));
                spannableString = new SpannableString(item.getName() + ": " + item.getContent());

                // Compared against myName from construction. For name "abc" and content "hi", the
                // text is "abc: hi" and the span covers 0–4, which is "abc:".
                if (myName.equals(item.getName())) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FEAD20")), 0,
                            item.getName().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#63A6F8")), 0,
                            item.getName().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            helper.setText(R.id.item_content, spannableString);
            helper.getView(R.id.item_content).setOnClickListener(v -> reportContent());
        }
    };

    /**
     * Inserts the welcome notice ten places from the end: a list of 25 puts it at index 15, so it
     * sits above the last ten messages, and a list of 4 puts it at index 0. This changes the
     * caller's list. It also sets up the layout manager and adapter that addChatMessage and
     * messageMore rely on.
     */
    public void initMessages(List<ChatMessage> list) {
        ChatMessage welcome = new ChatMessage();
        welcome.setContent("欢迎来到直播间！安居鸟严禁直播内容和评论出现违法违规、低俗色情、吸烟酗酒等内容，若有违反，将视情节严重程度对作者账号进行禁言、封停账号等处理。若主播在直播中诱导打赏、私下交易等行为，请谨慎判断，以防损失。");
        welcome.setType("MY_TEXT");
        list.add(Math.max(list.size() - 10, 0), welcome);

        RecyclerView recyclerView = liveInfoView.findViewById(R.id.rl_chat_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps a short chat list anchored at the bottom, next to the input.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setNewData(list);
        // messages receives the same items, so later appends in addChatMessage continue after
        // them.
        messages.addAll(list);

        // Sends a COME message to the chat room carrying the user's name, id and avatar, then
        // shows the arrival locally with the own-user colour.
        String msgId = "chatRoom_" + MessageIdUtils.generateId();
        EMMessage message = EMMessage.createTxtSendMessage(" 来啦", roomId);
        message.setAttribute("type", "COME");
        message.setAttribute("msgId", msgId);
        message.setAttribute("NAME", currentUser.getName() + "");
        message.setAttribute("ID", currentUser.getId() + "");
        message.setAttribute("IMG", currentUser.getHeadImg());
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMClient.getInstance().chatManager().sendMessage(message);
        showComeMessage(currentUser.getName(), true);
        // canScrollVertically(1) is false only at the bottom, so autoScroll turns true there, and
        // reaching the bottom clears the unread counter and hides messageMore.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                autoScroll = !recyclerView.canScrollVertically(1);
                if (autoScroll) {
                    unreadCount = 0;
                    messageMore.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posted to the main handler, so callers may be on any thread. Every message takes its msgId
     * from the stored "sessionId" value, and the adapter is given the whole list again on each
     * call.
     */
    public void addChatMessage(String name, String content) {
        App.getMainHandler().post(() -> {
            ChatMessage message = new ChatMessage();
            String msgId = GlobalSPUtils.getString("sessionId");
            message.setMsgId(msgId);
            message.setContent(content);
            message.setName(name);
            message.setType("NORMAL_TEXT");
            messages.add(message);
            messageAdapter.replaceData(messages);
            if (autoScroll) {
                ((RecyclerView) liveInfoView.findViewById(R.id.rl_chat_list)).scrollToPosition(messages.size() - 1);
                messageMore.setVisibility(View.GONE);
                unreadCount = 0;
            } else {
                unreadCount++;
                // The count is capped in the label from 501 on: 3 shows "3条未读消息", and 600 shows
                // "500+条未读消息".
                messageMore.setText((unreadCount > 500 ? "500+" : unreadCount) + "条未读消息");
                messageMore.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns the stored count, which the UI runnable raises to 1 once it runs after a value below
     * 1.
     */
    public long getPeopleCount() {
        return peopleCount;
    }

    /**
     * The field is stored at once and the text is updated on the UI thread. Inside the runnable,
     * values below 1 become 1 in the field itself, so after a call with 0 getPeopleCount returns 0
     * until the runnable runs and 1 afterwards.
     */
    public void setPeopleCount(long count) {
        peopleCount = count;
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (liveInfoView == null) return;
            TextView peopleNum = liveInfoView.findViewById(R.id.peopleNum);
            if (peopleCount < 1) {
                peopleCount = 1;
            }
            if (peopleNum == null) return;
            peopleNum.setText(peopleCount + "观看");

        });
    }

    /**
     * Shows the chat-group popup only when the response and its type are non-null; errors go to
     * the base callback.
     */
    public void loadLiveBanner() {
        ApiClient.getInstance().getHomeItem(this.liveId).subscribe(new ApiCallback<HomeItem>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(HomeItem data) {
                if (data != null && data.getType() != null) {
                    chatGroupPopup.showPopup(data.getBean());
                }
            }
        });
    }

    /**
     * instantiateItem returns the page view itself, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
