/*
 * Connects the live page to its chat room and turns room traffic into UI changes. joinChatRoom
 * joins the room named by the intent's ROOMID extra and loads stored chat once the join succeeds.
 * It also keeps a member listener that adjusts the viewer count by one per join or leave. Two
 * listeners post each incoming batch to the main handler. One shows plain chat and entry notices;
 * the other dispatches on the message's type attribute to drive mute state, playback, lotteries,
 * red packets, coupons, pushed goods, popups and mic linking. sendTextMessage sends a line to the
 * room, echoes it locally and reports it to the server. retryCount is shared with
 * ChatLoginCallback, which resets it and calls joinChatRoom after a fresh account login.
 */
package com.welronia.zhaofangbao.android.module.home.livechat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DateTimeUtils;
import com.welronia.common.utils.ChatUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HomeActivity;
import com.welronia.zhaofangbao.android.entry.RedPacketWinner;
import com.welronia.zhaofangbao.android.entry.ChatMessage;
import com.welronia.zhaofangbao.android.entry.GoodsHomeData;
import com.welronia.zhaofangbao.android.entry.RedPacketRecord;
import com.welronia.zhaofangbao.android.module.home.adapter.LiveInfoPageAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.LotteryInfo;
import com.welronia.zhaofangbao.android.module.home.feed.PushInfo;
import com.welronia.zhaofangbao.android.module.home.feed.ActivityBanner;
import com.welronia.zhaofangbao.android.module.home.feed.BuildingBanner;
import com.welronia.zhaofangbao.android.module.home.feed.BuildingEntry;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialItem;
import com.welronia.zhaofangbao.android.module.home.listener.Action;
import com.welronia.zhaofangbao.android.module.home.listener.ChatRoomMemberListener;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.message.MessageListeners;
import com.welronia.zhaofangbao.android.module.message.ChatNotifyReceiver;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.JsonUtils;
import com.welronia.zhaofangbao.android.utils.MessageIdUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.EventBus;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.error.ErrorHandler;
import api.ApiClient;
import app.prefs.GlobalSPUtils;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveChatHandler {
    /**
     * Package-private so ChatLoginCallback can open the login screen, finish the page and reach
     * the handler's owner through it.
     */
    final LiveDetailActivity activity;
    private final LiveInfoPageAdapter adapter;

    public LiveChatHandler(LiveDetailActivity activity, LiveInfoPageAdapter adapter) {
        this.adapter = adapter;
        this.activity = activity;
    }


    /**
     * Reacts only to COME and NORMAL_TEXT messages; other types in the batch pass through
     * untouched. The whole batch is handled inside one main-handler post, so adapter view updates
     * run on the main thread in arrival order.
     */
    private EMMessageListener chatRoomListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {

            App.getMainHandler().post(() -> {
                for (EMMessage message : messages) {
                    try {
                        //收到其他聊天室的消息时退出该聊天室
                        if (App.liveDetailActivity != null) {
                            // When a live page is registered in App, a message addressed to any
                            // other room makes the client leave that room and skip the message.
                            // This keeps only the current page's room feeding the UI. With no
                            // registered page, nothing is filtered.
                            if (!message.getTo().equals(App.liveDetailActivity.roomId)) {
                                EMClient.getInstance().chatroomManager().leaveChatRoom(message.getTo());
                                continue;
                            }
                        }

                        // If reading an attribute throws HyphenateException, the catch below logs
                        // it and the loop continues with the next message, so one bad message does
                        // not drop the rest of the batch.
                        String type = message.getStringAttribute("type");
                        if ("COME".equals(type)) {
                            String name = message.getStringAttribute("NAME");
                            adapter.showComeMessage(name, false);
                        }
                        if ("NORMAL_TEXT".equals(type)) {
                            String name = message.getStringAttribute("NAME");
                            // The body is cast to a text body, so NORMAL_TEXT messages must carry
                            // text content.
                            EMTextMessageBody emTextMessageBody = (EMTextMessageBody) message.getBody();
                            adapter.addChatMessage(name, emTextMessageBody.getMessage());
                        }

                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        // Command, read, delivered, recalled and changed events are ignored by this listener.
        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {

        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object change) {

        }
    };

    /**
     * Counts join attempts that failed with error 201 since the last reset. It is only incremented
     * in joinChatRoom and only reset to zero by ChatLoginCallback after a fresh login.
     */
    int retryCount = 0;
    /**
     * Fetches stored chat for the intent's LIVEID extra and reverses the list in place before
     * handing it to the adapter; e.g. a server list [c, b, a] is shown as [a, b, c]. On failure an
     * empty list is passed, so the adapter is still initialised and the chat area is not left
     * unset.
     */
    private void loadChatHistory() {
        ApiClient.getInstance().getChatHistory(activity.getIntent().getStringExtra("LIVEID")).subscribe(new ApiCallback<List<ChatMessage>>() {
            @Override
            public void onSuccess(List<ChatMessage> data) {
                Collections.reverse(data);
                adapter.initMessages(data);
            }
            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                List<ChatMessage> data = new ArrayList<>();
                adapter.initMessages(data);
            }
        });
    }

    /**
     * Dispatches on the type attribute; each case changes state on the activity, its panels or the
     * adapter. Like the plain listener, it runs on the main handler, leaves and skips rooms other
     * than the current page's, and catches HyphenateException per message so the batch continues.
     */
    private final MessageListeners.MessageListener messageCallback = new MessageListeners.MessageListener() {
        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }

        @Override
        public void onMessageReceived(List<EMMessage> msgs) {

            App.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (EMMessage msg : msgs) {
                        try {

                            if (App.liveDetailActivity != null) {
                                if (!msg.getTo().equals(App.liveDetailActivity.roomId)) {
                                    EMClient.getInstance().chatroomManager().leaveChatRoom(msg.getTo());
                                    continue;
                                }
                            }

                            String type = msg.getStringAttribute("type");
                            // Types not listed in any case fall through the switch with no effect.
                            switch (type) {
                                case "LIFTBAN":
                                    // BAN and LIFTBAN apply only when the id attribute equals the
                                    // stored CHATID, the same value reported as huanXinAccount
                                    // when sending. Bans on other users change nothing locally.
                                    if (GlobalSPUtils.getString("CHATID").equals(msg.getStringAttribute("id"))) {
                                        activity.isBanned = false;
                                        adapter.updateMuteState();
                                    }
                                    break;
                                case "BAN":
                                    if (GlobalSPUtils.getString("CHATID").equals(msg.getStringAttribute("id"))) {
                                        activity.isBanned = true;
                                        adapter.updateMuteState();
                                    }
                                    break;
                                case "lotteryTips": {
                                    String stringAttribute = msg.getStringAttribute("data");
                                    Gson gson = new Gson();
                                    LotteryInfo lotteryInfo = gson.fromJson(stringAttribute, LotteryInfo.class);

                                    // A missing or empty tip list just hides the win view.
                                    // Otherwise the win view is also hidden first, the lottery id
                                    // is kept in chatText, and a countdown starts from the parsed
                                    // info.
                                    if (lotteryInfo == null || lotteryInfo.getLotteryTips() == null || lotteryInfo.getLotteryTips().isEmpty()) {

                                        activity.liveBottomBar.hideWin();
                                    } else {

                                        activity.liveBottomBar.hideWin();
                                        activity.chatText = lotteryInfo.getLotteryId();

                                        activity.liveBottomBar.startCountdown(lotteryInfo);
                                    }

                                    break;
                                }
                                case "MONEY": {
                                    // Play mode 2 is switched to mode 1 before the red packet is
                                    // recorded.
                                    if (activity.playerView.getPlayMode() == 2) {
                                        activity.playerView.requestPlayMode(1);
                                    }

                                    RedPacketRecord redPacketRecord = new RedPacketRecord();
                                    redPacketRecord.setDescription(msg.getStringAttribute("redpackTitle"));
                                    redPacketRecord.setRedPacketId(msg.getStringAttribute("redpackId"));
                                    // New packets go to the front of moneyList, so the latest is
                                    // always at index 0.
                                    activity.moneyList.add(0, redPacketRecord);

                                    activity.envelopeView.showEnvelopeIcon();

                                    // In play mode 3 the open dialogs are left as they are; in any
                                    // other mode they are dismissed after the envelope icon is
                                    // shown.
                                    if (activity.playerView.getPlayMode() == 3)
                                        break;
                                    activity.dismissDialogs();
                                    //接收红包
                                    break;
                                }
                                case "livePeopleNumber": {
                                    //更新观看人数
                                    int num = msg.getIntAttribute("data");
                                    adapter.setPeopleCount(num);
                                    break;
                                }
                                case "livePageShare": {
                                    // The sharer's name gets one colour when it equals the
                                    // logged-in user's name and another otherwise. The span covers
                                    // only the name's characters; e.g. a 3-character name gives
                                    // range 0 to 3, so the fixed suffix keeps its default colour.
                                    SpannableString span = new SpannableString(msg.getStringAttribute("nickName") + " 分享了直播间");
                                    if (GlobalSPUtils.getUserInfo().getName().equals(msg.getStringAttribute("nickName"))) {
                                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FEAD20")), 0, msg.getStringAttribute("nickName").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        adapter.getShareAnim().addText(span);
                                    } else {
                                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#63A6F8")), 0, msg.getStringAttribute("nickName").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        adapter.getShareAnim().addText(span);
                                    }

                                    break;
                                }

                                case "liveIcon":
                                    //直播间图标更新
                                    String dataStr = msg.getStringAttribute("data");
                                    // Replaces the room's icon settings with the list parsed from
                                    // the data attribute.
                                    List<HomeActivity> icons = JsonUtils.parseList(dataStr, HomeActivity.class);
                                    adapter.applySettings(icons);
                                    break;
                                case "redPacketMarquee":
                                case "lotteryMarquee":
                                // All three marquee types share this branch. Each parsed winner is
                                // tagged with the type that triggered it, e.g. lotteryMarquee,
                                // before the list replaces the adapter's host list.
                                case "couponMarquee": {
                                    //跑马灯
                                    String data = msg.getStringAttribute("data");
                                    List<RedPacketWinner> winners = JsonUtils.parseList(data, RedPacketWinner.class);
                                    // A null parse result ends the case without touching the
                                    // marquee.
                                    if (winners == null) break;
                                    for (RedPacketWinner redPacketWinner : winners) {

                                        redPacketWinner.setType(msg.getStringAttribute("type"));
                                    }
                                    adapter.setHostList(winners);
                                    break;
                                }
                                case "REPLAY": {
                                    // Records the replay type, plays the url attribute as a
                                    // replay, then resets the controller and clears any popups.
                                    activity.liveType = ("REPLAY");
                                    activity.playReplay(msg.getStringAttribute("url"));
                                    activity.infoPanel.resetController();
                                    adapter.chatGroupPopup.clearPopups();
                                    break;
                                }
                                case "STARTLIVE":
                                    activity.liveType = ("STARTLIVE");
                                    // While the app is in the background, only liveType is
                                    // recorded; mute state, the player and the goods are not
                                    // refreshed by this message.
                                    if (App.inBackground) break;
                                    adapter.updateMuteState();

                                    activity.playerView.resetPlayer();
                                    activity.playLive(msg.getStringAttribute("url"));
                                    // Once live playback restarts, goods for the same live id are
                                    // reloaded. The error override only defers to ApiCallback's
                                    // default handling.
                                    ApiClient.getInstance().getLiveGoods(activity.getIntent().getStringExtra("LIVEID")).subscribe(new ApiCallback<GoodsHomeData>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }

                                        @Override
                                        public void onSuccess(GoodsHomeData data) {
                                            activity.infoPanel.updateGoods(data);
                                        }
                                    });
                                    break;
                                case "VIDEOIMG":
                                    // Stops the player and clears both playing flags. It then
                                    // shows the cover view with a fixed drawable, which also
                                    // serves as its error image, and hides the player view.
                                    activity.liveType = ("VIDEOIMG");
                                    activity.playerView.resetPlayer();
                                    activity.isPlayingVideo = false;
                                    activity.isVideoMode = false;
                                    activity.findViewById(R.id.iv_cover).setVisibility(View.VISIBLE);
                                    Glide.with(App.getInstance()).load(Integer.valueOf(R.drawable.img_zhibo_zhubozailushang))
                                            .apply(new RequestOptions().error(R.drawable.img_zhibo_zhubozailushang))
                                            .into((ImageView) activity.findViewById(R.id.iv_cover));
                                    adapter.chatGroupPopup.clearPopups();
                                    activity.playerView.setVisibility(View.INVISIBLE);
                                    break;
                                case "sendLiveCoupon": {
                                    String data = msg.getStringAttribute("data");
                                    // Before a new coupon is shown, LIVE_COUPON_COMMIT is posted,
                                    // the existing coupon dialog and every showing dialog in
                                    // activity.dialogs are dismissed, and the list is emptied.
                                    // This leaves the new coupon as the only dialog.
                                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.LIVE_COUPON_COMMIT, null));
                                    if (adapter.couponView.couponDialog != null && adapter.couponView.couponDialog.isShowing()) {
                                        adapter.couponView.couponDialog.dismiss();
                                    }
                                    for (Dialog dialog : activity.dialogs) {
                                        if (dialog.isShowing()) dialog.dismiss();
                                    }
                                    activity.dialogs.clear();
                                    adapter.couponView.showCouponFromJson(data);
                                    break;
                                }
                                case "stopLiveCoupon": {
                                    // Posts the same LIVE_COUPON_COMMIT event as sendLiveCoupon,
                                    // then hides the coupon.
                                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.LIVE_COUPON_COMMIT, null));
                                    adapter.couponView.hideCoupon();
                                    break;
                                }
                                case "liveShowGoods": {
                                    // Explain-related pushes first post a sticky STOP_TO_EXPLAIN
                                    // event carrying "-1000" on EventBus.getDefault(). Coupon
                                    // events go through EventBusProvider's bus instead. Because
                                    // the event is sticky, subscribers registered later still
                                    // receive the latest one.
                                    EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.STOP_TO_EXPLAIN, "-1000"));
                                    String data = msg.getStringAttribute("data");
                                    Gson gson = new Gson();
                                    ActivityBanner banner = gson.fromJson(data, ActivityBanner.class);
                                    adapter.chatGroupPopup.clearPopups();
                                    // Goods are filtered by the pushed banner's pushId after
                                    // popups are cleared.
                                    activity.infoPanel.filterGoods(banner.pushId);
                                    break;
                                }
                                case "liveShowBuilding": {
                                    EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.STOP_TO_EXPLAIN, "-1000"));
                                    activity.infoPanel.refreshAdapters();
                                    String data = msg.getStringAttribute("data");
                                    Gson gson = new Gson();
                                    BuildingBanner building = gson.fromJson(data, BuildingBanner.class);
                                    //发送
                                    EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.LIVE_SHOW_BUILDING, building.pushId));
                                    adapter.chatGroupPopup.showPopup(building);
                                    break;
                                }
                                case "liveSpecialRoom": {

                                    EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.STOP_TO_EXPLAIN, "-1000"));
                                    adapter.chatGroupPopup.clearPopups();

                                    String data = msg.getStringAttribute("data");

                                    Gson gson = new Gson();

                                    // Same flow as liveShowGoods: stop event, popups cleared,
                                    // goods filtered by the special's pushId.
                                    SpecialItem special = gson.fromJson(data, SpecialItem.class);
                                    activity.infoPanel.filterGoods(special.pushId);
                                    break;
                                }
                                case "liveSecondHandHouse": {
                                    EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.STOP_TO_EXPLAIN, "-1000"));
                                    activity.infoPanel.refreshAdapters();
                                    // Closes the session helper's dialog before a new entry
                                    // replaces it.
                                    activity.sessionHelper.notifyDialogClosed();

                                    String data = msg.getStringAttribute("data");
                                    Gson gson = new Gson();
                                    BuildingEntry building = gson.fromJson(data, BuildingEntry.class);
                                    //发送
                                    EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.LIVE_SECOND_HAND_HOUSE, building.pushId));
                                    // Both second-hand kinds post the same LIVE_SECOND_HAND_HOUSE
                                    // event. The entry's type is set to the message type so the
                                    // popup receives which kind it shows.
                                    building.setType("liveSecondHandHouse");
                                    adapter.chatGroupPopup.showPopup(building);
                                    break;
                                }
                                case "liveSecondHandClassify": {

                                    activity.sessionHelper.notifyDialogClosed();
                                    EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.STOP_TO_EXPLAIN, "-1000"));
                                    activity.infoPanel.refreshAdapters();

                                    String data = msg.getStringAttribute("data");
                                    Gson gson = new Gson();
                                    BuildingEntry building = gson.fromJson(data, BuildingEntry.class);
                                    //发送
                                    EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.LIVE_SECOND_HAND_HOUSE, building.pushId));
                                    // Identical to liveSecondHandHouse except for the order of the
                                    // first steps and the type written onto the entry.
                                    building.setType("liveSecondHandClassify");
                                    adapter.chatGroupPopup.showPopup(building);
                                    break;
                                }
                                case "stopToExplain": {
                                    // Ends any explaining state: sticky stop event, adapter
                                    // refresh, session dialog closed and popups cleared.
                                    EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.STOP_TO_EXPLAIN, "-1000"));
                                    activity.infoPanel.refreshAdapters();
                                    activity.sessionHelper.notifyDialogClosed();
                                    adapter.chatGroupPopup.clearPopups();
                                    break;

                                }
                                case "liveOperateShopGoods": {
                                    // Shop goods changes and special changes both reload the whole
                                    // goods list for this live id rather than patching it.
                                    ApiClient.getInstance().getLiveGoods(activity.getIntent().getStringExtra("LIVEID")).subscribe(new ApiCallback<GoodsHomeData>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }

                                        @Override
                                        public void onSuccess(GoodsHomeData data) {
                                            activity.infoPanel.updateGoods(data);
                                        }
                                    });
                                    break;
                                }
                                case "liveOperateSpecial": {
                                    ApiClient.getInstance().getLiveGoods(activity.getIntent().getStringExtra("LIVEID")).subscribe(new ApiCallback<GoodsHomeData>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }

                                        @Override
                                        public void onSuccess(GoodsHomeData data) {
                                            activity.infoPanel.updateGoods(data);
                                        }
                                    });
                                    break;
                                }
                                case "fissionActiveBegin": {
                                    // The data attribute holds the text and picPath the image
                                    // passed to the gold coin view.
                                    String message = msg.getStringAttribute("data");
                                    String pic = msg.getStringAttribute("picPath");
                                    adapter.showGoldCoin(message, pic);
                                    break;
                                }
                                case "fissionActiveEnd": {

                                    adapter.hideGoldCoin();
                                    break;
                                }
                                case "liveSpecialMiaoSha": {
                                    // Shows the special panel through the activity's countdown;
                                    // when the action runs depends on startCountdown.
                                    activity.startCountdown(new Action() {
                                        @Override
                                        public void execute() {
                                            activity.sessionHelper.showSpecial();
                                        }
                                    });
                                    break;
                                }
                                // liveSpecialActive and liveSpecialHouse both reset panels and
                                // popups and parse PushInfo from data. Active passes it as dialog
                                // data; House passes it as dialog extra.
                                case "liveSpecialActive": {
                                    activity.infoPanel.refreshAdapters();
                                    activity.sessionHelper.notifyDialogClosed();
                                    adapter.chatGroupPopup.clearPopups();
                                    Gson gson = new Gson();
                                    PushInfo pushInfo = gson.fromJson(msg.getStringAttribute("data"), PushInfo.class);
                                    activity.sessionHelper.passDialogData(pushInfo);
                                    break;
                                }
                                case "liveSpecialHouse": {
                                    activity.infoPanel.refreshAdapters();
                                    activity.sessionHelper.notifyDialogClosed();
                                    adapter.chatGroupPopup.clearPopups();
                                    Gson gson = new Gson();
                                    PushInfo pushInfo = gson.fromJson(msg.getStringAttribute("data"), PushInfo.class);
                                    activity.sessionHelper.passDialogExtra(pushInfo);
                                    break;
                                }
                                case "liveLinkMic": {
                                    Gson gson = new Gson();
                                    PushInfo pushInfo = gson.fromJson(msg.getStringAttribute("data"), PushInfo.class);
                                    // isShow chooses between refreshing the mic-link queue and
                                    // resetting the link views.
                                    if (pushInfo.isShow()) {
                                        activity.statusController.refreshLinkQueue();
                                    } else {
                                        activity.statusController.resetLinkViews();
                                    }
                                    break;
                                }
                                case "linkMicList": {
                                    activity.statusController.refreshLinkState();
                                    break;
                                }
                                case "refuseLinkMic": {
                                    Gson gson = new Gson();
                                    PushInfo pushInfo = gson.fromJson(msg.getStringAttribute("data"), PushInfo.class);
                                    // A refusal applies only when accountId equals the stored
                                    // user_id. linkState is set to 0 before the refresh so the
                                    // views show the unlinked state.
                                    if (pushInfo.getAccountId().equals(GlobalSPUtils.getString("user_id"))) {
                                        activity.statusController.linkState = 0;
                                        activity.statusController.refreshLinkState();
                                    }
                                    break;
                                }
                                case "shelfStatusBatch": {

                                    // Same countdown pattern as liveSpecialMiaoSha, but the action
                                    // shows the message panel's special entry.
                                    activity.startCountdown(new Action() {
                                        @Override
                                        public void execute() {
                                            activity.messagePanel.showSpecialEntry();
                                        }
                                    });
                                    break;
                                }
                                case "showGroupBuy": {
                                    activity.loadGoods();
                                    break;
                                }
                                case "showInvitation": {
                                    String show = msg.getStringAttribute("data");
                                    // Only the exact string "1" shows the invitation; any other
                                    // value, including null, hides it.
                                    adapter.setInvitationVisible("1".equals(show));
                                    break;
                                }
                            }
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


        }
    };


    /**
     * Returns the plain chat listener; exitChatRoom removes this same instance from the chat
     * manager.
     */
    public EMMessageListener getMessageListener() {
        return chatRoomListener;
    }

    /**
     * Returns the typed-message listener; joinChatRoom removes it from ChatNotifyReceiver when
     * joining fails with a code other than 205 or 201.
     */
    public MessageListeners.MessageListener getMessageCallback() {
        return messageCallback;
    }

    /**
     * The current member-count listener. It is replaced on each joinChatRoom, and the previous one
     * is unregistered first.
     */
    private ChatRoomMemberListener memberListener;

    /**
     * Unregisters the plain message listener and the member listener, then leaves the room named
     * by the ROOMID extra.
     */
    public void exitChatRoom() {
        EMClient.getInstance().chatManager().removeMessageListener(getMessageListener());
        EMClient.getInstance().chatroomManager().removeChatRoomListener(memberListener);
        EMClient.getInstance().chatroomManager().leaveChatRoom(activity.getIntent().getStringExtra("ROOMID"));
    }

    /**
     * 加入聊天室
     */
    public void joinChatRoom() {
        // Joins the room from the ROOMID extra. Both outcomes are posted to the main handler
        // before touching the activity or adapter.
        EMClient.getInstance().chatroomManager().joinChatRoom(activity.getIntent().getStringExtra("ROOMID"), new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                App.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Stored history is loaded only after a successful join.
                        loadChatHistory();
                    }
                });

            }

            @Override
            public void onError(int error, String errorMsg) {
                App.getMainHandler().post(() -> {
                    // Error 205 sends the user to login and closes the page. Error 201 schedules a
                    // retry. Any other code drops the typed-message listener and shows a failure
                    // toast.
                    if (error == 205) {
                        activity.startActivity(new Intent(activity, UserLoginActivity.class));
                        activity.finish();
                    } else if (error == 201) {

                        // Trace: the first 201 makes retryCount 1, so after 1000 ms the join is
                        // simply retried. A second 201 makes it 2, and after 1000 ms the chat
                        // account is fetched again instead. That fetch's callback logs in, resets
                        // the count and rejoins.
                        retryCount++;
                        App.getMainHandler().postDelayed(() -> {
                            //重试一次仍失败后重新获取聊天账号
                            if (retryCount >= 2) {
                                CityManager.getInstance().initialized = true;
                                ChatUtil.fetchChatInfo(GlobalSPUtils.getString("sessionId"), new ChatLoginCallback(LiveChatHandler.this));
                            } else {
                                joinChatRoom();
                            }

                        }, 1000);
                    } else {

                        ChatNotifyReceiver.removeListener(getMessageCallback());
                        Toast.makeText(activity, "加入聊天室失败", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
        // Removing the old listener before building a new one keeps repeated joins, such as
        // retries, from stacking several counters that would each change the viewer count.
        EMClient.getInstance().chatroomManager().removeChatRoomListener(memberListener);
        memberListener = new ChatRoomMemberListener() {
            @Override
            public void onMemberExited(String roomId, String roomName, String participant) {
                // Each member leave or join changes the displayed count by exactly one, as a long.
                App.getMainHandler().post(() -> adapter.setPeopleCount(adapter.getPeopleCount() - 1L));
            }

            @Override
            public void onMemberJoined(String roomId, String participant) {
                App.getMainHandler().post(() -> adapter.setPeopleCount(adapter.getPeopleCount() + 1L));
            }
        };
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(memberListener);
    }

    /**
     * Blank or whitespace-only input is ignored. Otherwise the untrimmed text is sent, echoed and
     * reported.
     */
    public void sendTextMessage(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            return;
        }

        // The same msgId goes into the message attributes and the server report, tying the two
        // records together.
        String msgId = "chatRoom_" + MessageIdUtils.generateId();
        //创建一条文本消息，content为消息文字内容，toChatUsername为对方用户或者群聊的id，后文皆是如此
        EMMessage message = EMMessage.createTxtSendMessage(editText.getText().toString(), activity.getIntent().getStringExtra("ROOMID"));
        //设置消息extand属性
        message.setAttribute("type", "NORMAL_TEXT");
        message.setAttribute("msgId", msgId);
        // NAME is what receivers display; the plain listener reads it for NORMAL_TEXT messages.
        message.setAttribute("NAME", GlobalSPUtils.getString("name"));
        message.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        message.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
        //如果是群聊，设置chattype，默认是单聊
        message.setChatType(EMMessage.ChatType.ChatRoom);
        // The send status is not acted on; the local echo below is added without waiting for
        // delivery.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);

        // Hides the soft keyboard only when both the window's decor view and the input service are
        // available.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View v = activity.getWindow().peekDecorView();
        if (null != v && null != imm) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        // Echoes the text into the local chat list right away under the stored name.
        adapter.addChatMessage(GlobalSPUtils.getString("name"), editText.getText().toString());
        // The server copy is sent only when a CHATID is stored. msgTime is the current time in
        // milliseconds as a string.
        if (!GlobalSPUtils.getString("CHATID").isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("liveId", activity.getIntent().getStringExtra("LIVEID"));
            params.put("chatRoomId", activity.getIntent().getStringExtra("ROOMID"));
            params.put("msgId", msgId);
            params.put("content", editText.getText().toString());
            params.put("huanXinAccount", GlobalSPUtils.getString("CHATID"));
            params.put("name", GlobalSPUtils.getString("name"));
            params.put("msgTime", DateTimeUtils.getCurrentTimeMillisString());
            ApiClient.getInstance().sendChatMessage(
                    params
            ).subscribe(new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);


                }

                @Override
                public void onError(ErrorHandler.ApiException e) {
                    String exceptionMsg = e.message;
                    // An error whose message contains the not-logged-in text posts USER_ONLINE
                    // with false; other errors are ignored.
                    if (exceptionMsg!=null&&exceptionMsg.contains("用户未登录")){
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.USER_ONLINE,false));
                    }
                }
            });
        }
        // The input is cleared last because the text is read several times above, for sending,
        // echoing and the server report.
        editText.setText("");
    }


}
