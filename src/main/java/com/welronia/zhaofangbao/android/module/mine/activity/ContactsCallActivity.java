/*
 * Shows a live session's list of link-mic requests, lets the host answer or refuse one, and runs
 * an answered call through the Hyphenate conference SDK. initData reads liveId and roomId from the
 * intent, then initCallViews builds the list, joins the chat room and registers the chat-message
 * and conference listeners. onResume, pull-to-refresh and several callbacks report the link-mic
 * status to the server and reload the list. Answering joins a new conference, publishes the local
 * stream, sends a VOICE_CHAT command message to the chosen member and shows the call dialog; when
 * the member's stream appears, SubscribeStreamTask subscribes to it. Hang-up events and
 * phone-state broadcasts lead to endCall, which exits the conference and reports the hang-up. The
 * member fields set on an item tap are the shared state that the later server and message calls
 * read.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMConferenceMember;
import com.hyphenate.chat.EMConferenceStream;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessage.ChatType;
import com.hyphenate.chat.EMMessage.Type;
import com.hyphenate.util.EMLog;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ChatUtil;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ChatMemberList;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.listener.ConferenceListenerAdapter;
import com.welronia.zhaofangbao.android.module.message.ChatNotifyReceiver;
import com.welronia.zhaofangbao.android.module.message.MessageListeners;
import com.welronia.zhaofangbao.android.module.mine.adapter.ContactsCallAdt;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.CallDialogFgm;
import com.welronia.zhaofangbao.android.widget.RefuseCallConfirmDialogFgm;
import api.ApiClient;
import app.error.ErrorHandler;
import app.event.AppEvent;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

/**
 * The lint suppression covers the switch on R.id values in the item child click listener.
 */
@SuppressLint("NonConstantResourceId")
public class ContactsCallActivity extends BaseActivity {

    /**
     * ButterKnife fills these three views in ContactsCallActivity_ViewBinding and sets them back
     * to null on unbind.
     */
    @BindView(R.id.srl_contacts_call)
    SwipeRefreshLayout srl_contacts_call;
    @BindView(R.id.rv_contacts_call)
    RecyclerView rv_contacts_call;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Created in initCallViews with callList as its first data; loadCallList later replaces that
     * data with setNewData.
     */
    private ContactsCallAdt contactsAdapter;
    /**
     * Only ever set to 1 in this class; the failure branch of loadCallList decrements it only when
     * it is above 1.
     */
    private int pageIndex = 1;
    /**
     * Both views are inflated in initCallViews and handed to the adapter as its empty view.
     * errorView is used after a failed load, and its retry text reruns the status report and the
     * list load.
     */
    private View errorView;
    private View emptyView;
    /**
     * Holds the rows last shown. loadCallList sets it to null when the server sends no body or an
     * empty list.
     */
    private List<ChatMemberList.ChatMember> callList = new ArrayList<>();
    /**
     * These four values are copied from the tapped row in the item child listener. refuseCall,
     * leaveCall, rejectCall, sendEndVoiceChatMessage and showCallDialog read them later, so they
     * always refer to the last member tapped.
     */
    private String linkMicAccountId;
    private String chatAccount;
    private String headPic;
    private String nickName;
    /**
     * Added to ChatNotifyReceiver in initCallViews and removed in onDestroy.
     */
    private MessageListeners.MessageListener messageListener;
    /**
     * Both come from the intent extras. liveId is sent with every ApiClient call here; roomId is
     * the chat room that is joined and the recipient that incoming messages are matched against.
     */
    private String roomId;
    private String liveId;

    /**
     * Added to the conference manager in registerConferenceListener; onDestroy removes it only
     * when it was created.
     */
    private ConferenceListenerAdapter conferenceListener;
    /**
     * Fetched from the application context in initCallViews; both speakerphone methods do nothing
     * while it is null.
     */
    private AudioManager audioManager;
    /**
     * Set by SubscribeStreamCallback once a subscribe succeeds or fails with code 808;
     * onMemberExited unsubscribes it.
     */
    EMConferenceStream subscribedStream;
    /**
     * Replaced each time showCallDialog runs. endCall and SubscribeStreamCallback only touch it
     * while its dialog is showing.
     */
    CallDialogFgm callDialog;//接听弹窗

    /**
     * Acts only while the speaker is on. It turns the speaker off, returns to MODE_NORMAL and sets
     * the voice-call stream (type 0, the same as STREAM_VOICE_CALL) to its own current volume, so
     * routing changes but the level stays the same.
     */
    final void disableSpeakerphone() {
        if (audioManager != null) {
            if (audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                int stream = audioManager.getStreamVolume(0);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, stream, 0);
            }
        }
    }

    /**
     * Unlike disableSpeakerphone, the mode and volume are applied on every call, even when the
     * speaker was already on. SubscribeStreamCallback calls this once the member's stream is
     * subscribed.
     */
    final void enableSpeakerphone() {
        if (this.audioManager != null) {
            if (!this.audioManager.isSpeakerphoneOn()) {
                this.audioManager.setSpeakerphoneOn(true);
            }
            this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            this.audioManager.setStreamVolume(0, this.audioManager.getStreamVolume(0), 0);
        }
    }

    /**
     * Called from the SDK's publish callback, so the dialog is built inside runOnUiThread. Each
     * call makes a new dialog with a ContactsCallActivityListener built on this activity and
     * stores it in callDialog.
     */
    private void showCallDialog() {
        dismissLoading();
        runOnUiThread(() -> {
            callDialog = CallDialogFgm.newInstance(headPic, nickName);
            callDialog.setListener(new ContactsCallActivityListener(this));
            callDialog.show(getSupportFragmentManager(), "refuse");
        });
    }

    /**
     * Hang-up, status refresh and list reload run after the SDK reports the exit result, and they
     * run on the UI thread. An exit error runs them too.
     */
    final void endCall() {
        EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack() {
            public void onSuccess(Object o) {
                ContactsCallActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // leaveCall reports the hang-up for the tapped member, reportCallStatus
                        // refreshes the server status and loadCallList redraws the rows. The three
                        // requests are fired one after another without waiting on each other.
                        ContactsCallActivity.this.leaveCall();
                        ContactsCallActivity.this.reportCallStatus();
                        ContactsCallActivity.this.loadCallList();
                    }
                });
            }

            public void onError(int errCode, String errMsg) {
                ContactsCallActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        ContactsCallActivity.this.leaveCall();
                        ContactsCallActivity.this.reportCallStatus();
                        ContactsCallActivity.this.loadCallList();
                    }
                });
            }
        });

        // The dialog check happens now, while the dismissal waits two seconds. The have_hung_up
        // notice appears only if the dialog was showing at this moment, and any exception from the
        // check is caught and ignored.
        try {
            if ((this.callDialog != null) && (this.callDialog.getDialog() != null) && (this.callDialog.getDialog().isShowing())) {
                this.runOnUiThread(new Runnable() {
                    public void run() {
                        // The Handler is created inside the UI-thread runnable, so it binds to the
                        // main thread's looper and the delayed dismissal runs there.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                ContactsCallActivity.this.callDialog.dismiss();
                                AppMsgUtils.showInfo(ContactsCallActivity.this, ContactsCallActivity.this.getResources().getString(R.string.have_hung_up));
                            }
                        }, 2000L);
                    }

                });
            }
        } catch (Exception e) {
        }

    }

    /**
     * Plays the close.wav asset once. The player releases itself when playback completes, and on
     * an IOException it is released at once. The asset descriptor is closed right after
     * setDataSource, and prepare runs synchronously on the calling thread.
     */
    final void playCloseSound() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        AssetManager am = this.getResources().getAssets();

        try {
            AssetFileDescriptor afd = am.openFd("close.wav");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.setOnCompletionListener(mp -> mp.release());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            mediaPlayer.release();
            e.printStackTrace();
        }

    }

    /**
     * Sends a one-to-one CMD message with the action END_VOICE_CHAT and a liveId attribute to
     * chatAccount, the last member tapped. No status callback is set on it.
     */
    final void sendEndVoiceChatMessage() {
        EMMessage message = EMMessage.createSendMessage(Type.CMD);
        message.setAttribute("liveId", this.liveId);
        message.setChatType(ChatType.Chat);
        EMCmdMessageBody body = new EMCmdMessageBody("END_VOICE_CHAT");
        message.setTo(this.chatAccount);
        message.addBody(body);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Reached only through the confirm dialog. On a server result it refreshes the status and
     * reloads the list; on an error nothing changes on screen.
     */
    private void refuseCall() {
        ApiClient.getInstance().refuseLinkMic(liveId, linkMicAccountId)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onResult(Object body) {
                        reportCallStatus();
                        loadCallList();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }



    /**
     * Registered in initData and unregistered in onDestroy when it is non-null.
     */
    private BroadcastReceiver phoneStateReceiver;

    /**
     * Every PHONE_STATE broadcast ends the call through endCall, whatever call state it carries
     * and whether or not a conference is joined. The filter priority is Integer.MAX_VALUE, the
     * highest possible value.
     */
    private void registerPhoneStateReceiver() {
        this.phoneStateReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if ("android.intent.action.PHONE_STATE".equals(intent.getAction())) {
                    ContactsCallActivity.this.endCall();
                }

            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PHONE_STATE");
        filter.setPriority(2147483647);
        this.registerReceiver(this.phoneStateReceiver, filter);
    }

    /**
     * Undoes the registrations made in initData and initCallViews, namely the message listener,
     * the conference listener and the phone receiver, before calling super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        ChatNotifyReceiver.removeListener(messageListener);
        if (conferenceListener != null) {
            EMClient.getInstance().conferenceManager().removeConferenceListener(conferenceListener);
        }
        if (phoneStateReceiver != null)
            this.unregisterReceiver(phoneStateReceiver);
        super.onDestroy();
    }

    /**
     * Active because needsEventBus returns true. HANG_UP_LINK_MIC and END_VOICE_CHAT events both
     * end the call the same way.
     */
    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {

        if (event.type == AppEvent.EventType.HANG_UP_LINK_MIC) {
            endCall();
        }
        if (event.type == AppEvent.EventType.END_VOICE_CHAT) {
            endCall();
        }
    }


    /**
     * Runs on every return to the foreground, so the status and the rows are refreshed after each
     * dialog or other screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reportCallStatus();
        loadCallList();
    }

    /**
     * Wired by ContactsCallActivity_ViewBinding through a debouncing click listener on the back
     * button.
     */
    @OnClick({R.id.new_home_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.new_home_back) {
            finish();
        }
    }

    /**
     * Calls confirmLinkMic for liveId and the tapped member, ignoring the result.
     * SubscribeStreamCallback invokes this after the member's stream is subscribed.
     */
    final void rejectCall() {
        ApiClient.getInstance().confirmLinkMic(liveId, linkMicAccountId)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onResult(Object body) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Without RECORD_AUDIO it only requests the permission (request code 1) and joins nothing.
     * Otherwise it joins a fresh conference as Admin.
     */
    private void startConferenceCall() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        } else {
            hideLoading();
            // A random UUID with its dashes removed gives a 32-character name. For example,
            // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
            final String conferenceName = UUID.randomUUID().toString().replace("-", "");
            String confrPassWord = "YOUR_CONFERENCE_PASSWORD";
            ChatUtil.joinConferenceRoom(conferenceName, confrPassWord, EMConferenceManager.EMConferenceRole.Admin, new EMValueCallBack<EMConference>() {

                public void onSuccess(EMConference emConference) {
                    // The local stream is published first, so the VOICE_CHAT invite only goes out
                    // once the host's stream is live.
                    ChatUtil.publishStream(new EMValueCallBack<String>() {
                        public void onSuccess(String s) {

                            // The invite carries the host's id, avatar and name from
                            // GlobalSPUtils, plus the conference name, the conference password and
                            // liveId. It is addressed to the tapped member's chatAccount.
                            final EMMessage message = EMMessage.createSendMessage(Type.CMD);
                            message.setAttribute("ID", GlobalSPUtils.getUserInfo().getId());
                            message.setAttribute("IMG", GlobalSPUtils.getUserInfo().getHeadImg());
                            message.setAttribute("NAME", GlobalSPUtils.getUserInfo().getName());
                            message.setAttribute("conferenceName", conferenceName);
                            message.setAttribute("conferencePwd", "YOUR_CONFERENCE_PASSWORD");
                            message.setAttribute("liveId", liveId);
                            message.setChatType(ChatType.Chat);
                            EMCmdMessageBody body = new EMCmdMessageBody("VOICE_CHAT");
                            message.setTo(chatAccount);
                            message.addBody(body);

                            // The status callback only logs the outcome of the send.
                            message.setMessageStatusCallback(new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    Logger.logError("发送透传消息成功");
                                }

                                @Override
                                public void onError(int errCode, String errMsg) {
                                    Logger.logError("发送透传消息失败");
                                }

                                @Override
                                public void onProgress(int progress, String status) {
                                    Logger.logError("发送透传消息中,code:" + progress + ",msg:" + status);
                                }
                            });
                            EMClient.getInstance().chatManager().sendMessage(message);
                            showCallDialog();
                            dismissLoading();

                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            // On code 807 it returns at once: no toast, the loading state stays as
                            // it is and the conference is not exited.
                            if(errCode == 807){
                                return;
                            }
                            ToastUtils.showLayoutToast("接听失败");
                            dismissLoading();
                            // For any other publish error it leaves the conference that was just
                            // joined, ignoring the result.
                            EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack() {
                                @Override
                                public void onSuccess(Object o) {

                                }

                                @Override
                                public void onError(int errCode, String errMsg) {

                                }
                            });
                        }
                    });

                }

                public void onError(int errCode, final String errMsg) {
                    // On code 804 it logs in to the chat service with the stored CHATID. If that
                    // login succeeds, it reopens this screen with the same liveId and roomId and
                    // finishes this instance. The loading dismissal and the log line below run
                    // right away for every code.
                    if (errCode == 804) {
                        EMClient.getInstance().login(GlobalSPUtils.getString("CHATID"), "YOUR_CHAT_PASSWORD", new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                 ContactsCallActivity.start(ContactsCallActivity.this,liveId,roomId);
                                 finish();
                            }

                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                    }
                    dismissLoading();
                    EMLog.e("-=-", "joinRoom failed: error=" + errCode + ", msg=" + errMsg);
                }
            });
        }
    }
    /**
     * A refusal happens only after the user confirms in this dialog.
     */
    private void showRefuseConfirmDialog() {
        RefuseCallConfirmDialogFgm fgm = RefuseCallConfirmDialogFgm.newInstance();
        fgm.setListener(()->{
            refuseCall();
        });
        fgm.show(getSupportFragmentManager(), "refuse");
    }


    /**
     * The whole list comes from one request, and load-more is marked ended after each result. A
     * null body clears the rows without touching the title. A body with 3 members shows those 3
     * rows, while a body with 0 members clears the rows and shows emptyView.
     */
    private void loadCallList() {
        ApiClient.getInstance().getLinkMicList(liveId)
                .subscribe(new ApiCallback<ChatMemberList>() {
                    @Override
                    public void onResult(ChatMemberList body) {
                        if (body == null) {
                            callList = null;
                            contactsAdapter.setNewData(callList);
                        } else {
                            tv_title.setText(body.getTitle());
                            if (body != null && body.getList().size() > 0) {

                                callList = body.getList();
                                contactsAdapter.setNewData(callList);
                            } else {
                                callList = null;
                                contactsAdapter.setNewData(callList);
                                contactsAdapter.setEmptyView(emptyView);
                            }
                            contactsAdapter.loadMoreEnd();
                        }
                    }

                    // With pageIndex at 1, it keeps the previous callList on screen, sets
                    // errorView as the empty view and shows http_error only when old rows remain.
                    // The else branch runs only when pageIndex is above 1: it decrements pageIndex
                    // and marks load-more as failed.
                    @Override
                    public void onFailure(ErrorHandler.ApiException ex) {
                        if (pageIndex == 1) {
                            contactsAdapter.setNewData(callList);
                            contactsAdapter.setEmptyView(errorView);
                            if (callList != null && callList.size() > 0) {
                                AppMsgUtils.showInfo(ContactsCallActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            pageIndex--;
                            contactsAdapter.loadMoreFail();
                            AppMsgUtils.showInfo(ContactsCallActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    /**
     * Asks the server to refresh the link-mic status for liveId and ignores both success and
     * error. Callers fire loadCallList right after without waiting for this request.
     */
    private void reportCallStatus() {
        ApiClient.getInstance().refreshLinkMicStatus(liveId)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onResult(Object body) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Sends hangUpLinkMic for liveId and the tapped member; the result is ignored.
     */
    private void leaveCall() {
        ApiClient.getInstance().hangUpLinkMic(liveId, linkMicAccountId)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onResult(Object body) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void initCallViews() {
        audioManager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        rv_contacts_call.setLayoutManager(new LinearLayoutManager(activity));
        contactsAdapter = new ContactsCallAdt(R.layout.item_contacts_call, callList);
        rv_contacts_call.setAdapter(contactsAdapter);
        contactsAdapter.openLoadAnimation(new ListItemAnimation());

        // Reloads the list when a message addressed to roomId has the type liveLinkMic or
        // linkMicList. Other types and other recipients are skipped.
        messageListener = new MessageListeners.MessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                // One try wraps the whole loop, so an exception from any message stops the
                // remaining messages of that batch.
                try {
                    //处理所有message更新
                    for (EMMessage message : list) {
                        if (roomId.equals(message.getTo())) {
                            switch (message.getStringAttribute("type")) {
                                case "liveLinkMic":
                                    loadCallList();

                                    break;
                                case "linkMicList":
                                    loadCallList();
                                    break;
                            }
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {

            }
        };

        ChatNotifyReceiver.addListener(messageListener);

        // Joins the chat room named by roomId; both outcomes are ignored.
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom emChatRoom) {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });


        // Inflated against the recycler's parent so they get layout params, but they are not
        // attached (false).
        emptyView = getLayoutInflater().inflate(R.layout.empty_view3, (ViewGroup) rv_contacts_call.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_contacts_call.getParent(), false);
        TextView clickView = errorView.findViewById(R.id.tv_retry);
        clickView.setOnClickListener(view -> {
            reportCallStatus();
            loadCallList();
        });
        // The load-more callback is empty, and load-more is turned off below and again on each
        // refresh.
        contactsAdapter.setOnLoadMoreListener(() -> {
        }, rv_contacts_call);


        //下拉刷新
        srl_contacts_call.setOnRefreshListener(() -> {
            contactsAdapter.setEnableLoadMore(false);
            pageIndex = 1;
            reportCallStatus();
            loadCallList();
            srl_contacts_call.setRefreshing(false);
        });

        contactsAdapter.setEnableLoadMore(false);

        // The member fields are copied before the branch on which view was clicked, so a refusal
        // also updates them and later calls use that member.
        contactsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 控件点击事件
            ChatMemberList.ChatMember member = (ChatMemberList.ChatMember) adapter.getItem(position);
            linkMicAccountId = member.getLinkMicAccountId();
            chatAccount = member.getChatAccount();
            headPic = member.getHeadPic();
            nickName = member.getNickName();
            String linkStatus = member.getLinkStatus();
            switch (view.getId()) {
                case R.id.tv_call_answer: {
                    // 点击了接听
                    if (linkStatus.equals("0")) {
                        startConferenceCall();
                    } else {
                        AppMsgUtils.showAlert(this, "正在连麦");
                    }
                    break;
                }
                case R.id.tv_call_refuse: {
                    // 拒绝图标
                    showRefuseConfirmDialog();
                    break;
                }
            }
        });

        registerConferenceListener();

    }

    /**
     * Any member leaving unsubscribes the stored subscribedStream, whoever left. Each new stream
     * goes to subscribeStream.
     */
    public void registerConferenceListener() {
        conferenceListener = new ConferenceListenerAdapter() {

            @Override
            public void onMemberExited(EMConferenceMember emConferenceMember) {
                Logger.logError("-=-,有人退出会议室!!!");
                //我关闭流
                if (subscribedStream != null) {
                    ChatUtil.unsubscribeStream(subscribedStream);
                }
            }

            @Override
            public void onMemberJoined(EMConferenceMember emConferenceMember) {
                Logger.logError("-=-,有人加入会议室!");
            }

            @Override
            public void onStreamAdded(EMConferenceStream emConferenceStream) {
                Logger.logError("-=-,有流加入,订阅流!!");
                subscribeStream(emConferenceStream);
            }
        };
        EMClient.getInstance().conferenceManager().addConferenceListener(conferenceListener);
    }
    /**
     * The two extras put here are the ones initData reads. The 804 re-login path also uses this
     * method to reopen the screen.
     */
    public static void start(Activity activity, String liveId, String roomId) {
        Intent intent = new Intent(activity, ContactsCallActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("roomId", roomId);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The phone receiver is registered here and unregistered in onDestroy.
        registerPhoneStateReceiver();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_f5f5f5).statusBarDarkFont(true, 0.5f).init();
        // Extras are read before initCallViews because the chat room join and the message filter use
        // roomId.
        if (getIntent() != null) {
            liveId = getIntent().getStringExtra("liveId");
            roomId = getIntent().getStringExtra("roomId");
        }
        initCallViews();
    }

    /**
     * Posts the subscribe call to App's main handler, so it runs there whatever thread the
     * conference listener fires on. The task keeps this activity and the stream for
     * SubscribeStreamCallback.
     */
    private void subscribeStream(EMConferenceStream stream) {
        App.getMainHandler().post(new SubscribeStreamTask(ContactsCallActivity.this, stream));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_call;
    }

    /**
     * Returning true opts this screen into the EventBus events handled by onEventMainThread.
     */
    @Override
    public boolean needsEventBus() {
        return true;
    }


}
