/*
 * Runs the audience side of voice co-hosting in a live room: it reads the server queue and shows a
 * join button, a waiting-position panel or an in-call panel, and moves the user through the
 * conference SDK. linkState is shared by the queue callbacks, the conference callbacks and the
 * call timer, while chatId, linkMicAccountId and the muted live player tie the accept path to the
 * hang-up path. A call normally goes joinConference, then onLinkAccepted (avatar, timer, pulse
 * animation), then endVoiceChat, which tears down locally, waits two seconds, calls the hang-up
 * API and re-reads the queue. refreshLinkQueue can also rebuild a call still live on the server
 * from values saved in preferences.
 */
package com.welronia.zhaofangbao.android.live.goods;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceManager;
import com.hyphenate.chat.EMConferenceMember;
import com.hyphenate.chat.EMConferenceStream;
import com.hyphenate.chat.EMMessage;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ChatUtil;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.LiveListSection;
import com.welronia.zhaofangbao.android.module.home.feed.LiveMember;
import com.welronia.zhaofangbao.android.module.home.listener.ConferenceListenerAdapter;
import com.welronia.zhaofangbao.android.module.home.view.CancelMicDialog;
import com.welronia.zhaofangbao.android.module.home.view.InfoDialog;
import com.welronia.zhaofangbao.android.module.home.view.LinkApplyDialog;
import com.welronia.zhaofangbao.android.module.home.view.LinkMicDialog;
import com.welronia.zhaofangbao.android.module.home.view.LinkMicListDialog;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.prefs.GlobalSPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;

public class LiveLinkMicController {
    private final LiveDetailActivity activity;
    public int linkState = 0; // 0-无连麦 1-排队 2-通话中
    /**
     * This user's link entry id from the queue response; it is sent with the hang-up request.
     */
    public String linkMicAccountId;
    private LinkMicListDialog queueDialog;
    private LinkMicDialog micDialog;
    private CancelMicDialog linkWaitDialog;

    /**
     * Peer that receives END_VOICE_CHAT; it is set only in onLinkAccepted, so it is null if a
     * hang-up comes before any accept.
     */
    private String chatId;

    /**
     * The timer increments this and only endVoiceChat resets it, so a second accept without a
     * hang-up keeps counting from the old value.
     */
    private int elapsedSeconds = 0;
    private Runnable timerRunnable;
    /**
     * Assigned only when a stream subscription resolves; while it is null the hang-up path skips
     * restoring audio routing.
     */
    private AudioManager audioManager;
    private AnimatorSet linkAnim1;
    private AnimatorSet linkAnim2;
    private ConferenceListenerAdapter conferenceListener;


    /**
     * Each controller adds its own conference listener; its room removes it when it is destroyed.
     */
    public LiveLinkMicController(LiveDetailActivity activity) {
        this.activity = activity;
        registerConferenceListener();
    }


    /**
     * Plays the bundled close.wav once; the player releases itself on completion, or at once if
     * the asset cannot be opened or prepared.
     */
    private void playCloseSound() {
        AssetManager assets = AppUtils.getResources().getAssets();
        final MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor afd = assets.openFd("close.wav");
            //进行资源的播放一些API的调用
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // setDataSource has already taken the descriptor's offset and length, so the asset
            // descriptor is closed straight away.
            afd.close();
            player.setOnCompletionListener(MediaPlayer::release);
            // prepare() is synchronous, so start() begins playback immediately; an IOException
            // here goes to the release in the catch.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
        }

    }

    /**
     * The listener is kept in a field so unregisterConferenceListener removes the same instance.
     */
    private void registerConferenceListener() {
        conferenceListener = new ConferenceListenerAdapter() {
            @Override
            public void onMemberJoined(EMConferenceMember member) {
                super.onMemberJoined(member);
            }

            @Override
            public void onMemberExited(EMConferenceMember member) {
            }

            @Override
            public void onStreamAdded(EMConferenceStream stream) {
                // Each added stream is subscribed at once. Audio switches to speakerphone in
                // communication mode on success and also on error 808; any other error drops
                // linkState to 0 and leaves the conference.
                ChatUtil.subscribeStreamWithCallback(stream, new EMValueCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        audioManager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null) {
                            if (!audioManager.isSpeakerphoneOn()) {
                                audioManager.setSpeakerphoneOn(true);
                            }
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.logError("订阅流失败,code:" + code + ",msg:" + msg);
                        if (code == 808) {
                            audioManager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
                            if (audioManager != null) {
                                if (!audioManager.isSpeakerphoneOn()) {
                                    audioManager.setSpeakerphoneOn(true);
                                }
                                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                            }
                        } else {
                            linkState = 0;
                            ChatUtil.exitConference();
                        }
                    }
                });
            }


        };
        EMClient.getInstance().conferenceManager().addConferenceListener(conferenceListener);
    }

    /**
     * Until this runs, the SDK holds the listener, which references this controller and through it
     * the activity.
     */
    public void unregisterConferenceListener() {
        EMClient.getInstance().conferenceManager().removeConferenceListener(conferenceListener);
    }

    /**
     * Two identical pulses on the linking rings, the second delayed 1000 ms, half of the 2000 ms
     * cycle, so the rings alternate.
     */
    private void startLinkingAnimation() {
        AnimatorSet anim1 = createPulseAnimator(activity.findViewById(R.id.linking_anim_1));
        AnimatorSet anim2 = createPulseAnimator(activity.findViewById(R.id.linking_anim_2));
        // Kept in fields because the animators repeat forever and only stopLinkingAnimation
        // cancels them.
        linkAnim1 = anim1;
        linkAnim2 = anim2;

        anim2.setStartDelay(1000L);
        anim2.start();

        anim1.start();
    }

    private void stopLinkingAnimation() {
        if (linkAnim1 != null) {
            linkAnim1.cancel();
        }
        if (linkAnim2 != null) {
            linkAnim2.cancel();
        }
        activity.findViewById(R.id.linking_anim_1).clearAnimation();
        activity.findViewById(R.id.linking_anim_2).clearAnimation();
    }

    /**
     * The dialog is kept so refreshLinkState can update its list and dismissLinkWaitDialog can
     * close it.
     */
    public void showQueueDialog() {
        queueDialog = new LinkMicListDialog(activity, LiveLinkMicController.this);
        queueDialog.show();
    }


    public void showInfoDialog() {
        InfoDialog dialog = new InfoDialog(activity);
        dialog.show();
    }

    public void showApplyDialog() {
        Dialog linkApplyDialog = new LinkApplyDialog(activity, LiveLinkMicController.this);
        // Showing a dialog on a finishing activity fails for lack of a window token, so it returns
        // here and the queue refresh is skipped too.
        if (activity.isFinishing()) return;
        linkApplyDialog.show();
        refreshLinkState();
    }

    /**
     * Hides every link-mic view and closes the three dialogs; it does not touch the conference,
     * timer or animations.
     */
    public void resetLinkViews() {
        View linkMicView = activity.findViewById(R.id.rl_link_mic);
        linkMicView.setVisibility(View.GONE);
        activity.findViewById(R.id.rl_linking).setVisibility(View.GONE);
        activity.findViewById(R.id.ll_wait).setVisibility(View.GONE);
        activity.findViewById(R.id.v_link_mic).setVisibility(View.GONE);

        linkState = 0;

        dismissLinkWaitDialog();

        if (micDialog != null && micDialog.isShowing()) {
            micDialog.dismiss();
        }

        if (linkWaitDialog != null && linkWaitDialog.isShowing()) {
            linkWaitDialog.dismiss();
        }
    }

    /**
     * Closes the queue list dialog held in queueDialog; the CancelMicDialog in linkWaitDialog is
     * closed by resetLinkViews.
     */
    public void dismissLinkWaitDialog() {
        if (queueDialog != null && queueDialog.isShowing()) {
            queueDialog.dismiss();
        }
    }

    public void showMicDialog() {
        micDialog = new LinkMicDialog(activity, LiveLinkMicController.this);
        micDialog.show();
    }

    public void showLinkWaitDialog() {
        linkWaitDialog = new CancelMicDialog(activity, LiveLinkMicController.this);
        linkWaitDialog.show();
    }

    /**
     * Collapses the link area to its bare container, then rebuilds it from the server queue.
     */
    public void refreshLinkQueue() {
        activity.findViewById(R.id.rl_linking).setVisibility(View.GONE);
        activity.findViewById(R.id.ll_wait).setVisibility(View.GONE);
        activity.findViewById(R.id.v_link_mic).setVisibility(View.GONE);
        activity.findViewById(R.id.rl_link_mic).setVisibility(View.VISIBLE);
        ApiClient.getInstance()
                .getLinkQueue(activity.liveId)
                .subscribe(new ApiCallback<LiveListSection>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("请求等待人数失败");
                    }

                    @Override
                    public void onSuccess(LiveListSection liveListSection) {
                        // If this user is in the queue with linkStatus 1 the call is already live,
                        // so the in-call view is rebuilt from the chat id, avatar and name that
                        // onLinkAccepted saved to preferences.
                        for (LiveMember member : liveListSection.getList()) {
                            if (GlobalSPUtils.getUserInfo().getStrId().equals(member.getAccountId())) {
                                if (member.getLinkStatus() == 1) {
                                    linkMicAccountId = member.getLinkMicAccountId();
                                    linkState = 2;
                                    String chatId = GlobalSPUtils.getString("linkChatId");
                                    String headUrl = GlobalSPUtils.getString("linkImg");
                                    String nickName = GlobalSPUtils.getString("linkName");
                                    onLinkAccepted(chatId, headUrl, nickName);
                                    return;
                                }
                            }
                        }
                        // An empty queue, or one whose only entry is already in a call, means
                        // nobody is waiting, so the join button shows; [A in call] shows the
                        // button, [A in call, B waiting] shows the queue panel.
                        if (liveListSection.getList().size() == 0
                                ||
                                (liveListSection.getList().size() == 1 && liveListSection.getList().get(0).getLinkStatus() == 1)) {
                            showLinkMicButton();
                        } else {
                            updateLinkQueueView(liveListSection);
                        }
                    }
                });
    }

    private void showLinkMicButton() {
        activity.findViewById(R.id.rl_linking).setVisibility(View.GONE);
        activity.findViewById(R.id.ll_wait).setVisibility(View.GONE);
        activity.findViewById(R.id.v_link_mic).setVisibility(View.VISIBLE);
        // The dialog opens only when ClickUtils.isFastClick returns true.
        activity.findViewById(R.id.v_link_mic).setOnClickListener((View v) -> {
            if (ClickUtils.isFastClick()) {
                showMicDialog();
            }
        });
        // Reached only after the in-call check found no live call for this user, so the state
        // drops to 0.
        linkState = 0;
    }

    /**
     * 结束连麦对话
     */
    public void endVoiceChat() {
        // Tells the peer in chatId that the call is over, as a single-chat CMD message carrying
        // the live id.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setAttribute("liveId", activity.liveId);
        message.setChatType(EMMessage.ChatType.Chat);// 普通消息
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("END_VOICE_CHAT");
        message.setTo(chatId);
        message.addBody(cmdBody);
        EMClient.getInstance().chatManager().sendMessage(message);


        // The message goes out on every tap, but hangingUp lets the local teardown run only once
        // per two-second hang-up window.
        if (hangingUp == 1) {
            return;
        }

        // Stops the animation and timer, resets the counter, plays the close sound and leaves the
        // conference before the delayed restore.
        stopLinkingAnimation();
        App.getMainHandler().removeCallbacks(timerRunnable);
        elapsedSeconds = 0;
        playCloseSound();
        // 离开会议
        ChatUtil.exitConference();
        hangingUp = 1;
        // After 2000 ms it restores the live player volume muted in onLinkAccepted, returns audio
        // routing to normal, clears the guard and asks the server to hang up.
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 离开后恢复音量
                activity.playerView.mLivePlayer.setVolume(300);

                linkState = 0;
                activity.findViewById(R.id.rl_linking).setVisibility(View.GONE);
                if (audioManager != null) {
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(false);
                    }
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }
                hangingUp = 0;
                // 请求挂断
                ApiClient.getInstance()
                        .hangupLinkMic(activity.liveId, linkMicAccountId)
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtils.showLayoutToast("已挂断");
                                // 刷新连麦状态
                                refreshLinkState();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 刷新连麦状态
                                refreshLinkState();
                            }
                        });
            }
        }, 2000);

    }

    /**
     * If this user is in the list, state becomes 1 and the label shows their showSort; otherwise
     * the label counts the whole list. Three entries without this user give 前面有3人等待; this user
     * with showSort 2 gives 前面有2人等待.
     */
    private void updateLinkQueueView(LiveListSection liveListSection) {
        Glide.with(App.getInstance()).load(R.mipmap.icon_zhibo_lianmai_moren).into((ImageView) activity.findViewById(R.id.iv_mic));
        String showSort = "";
        String mText = "连麦";
        for (LiveMember member : liveListSection.getList()) {
            if (GlobalSPUtils.getUserInfo().getStrId().equals(member.getAccountId())) {
                linkMicAccountId = member.getLinkMicAccountId();
                showSort = member.getShowSort();
                linkState = 1;
                Glide.with(App.getInstance()).asGif().load(R.mipmap.img_lianmai_dengdai).into((ImageView) activity.findViewById(R.id.iv_mic));
                mText = "等待接通";
            }
        }
        ((TextView) activity.findViewById(R.id.tv_link_mic_text)).setText(mText);
        // 0 and 8 are View.VISIBLE and View.GONE; the count and its divider are hidden when this
        // user is the only entry or showSort is 0 or -1.
        int visible = 0;
        if (liveListSection.getList().size() == 1 && "等待接通".equals(mText)) {
            visible = 8;
        }
        String s = "前面有" + ("连麦".equals(mText) ? liveListSection.getList().size() : liveListSection.getList().size() - 1) + "人等待";
        if ("等待接通".equals(mText)) {
            s = "前面有" + showSort + "人等待";
            if ("前面有0人等待".equals(s) || "前面有-1人等待".equals(s)) {
                visible = 8;
            }
        }
        ((TextView) activity.findViewById(R.id.tv_link_num)).setText(s);
        activity.findViewById(R.id.v_link_line).setVisibility(visible);
        activity.findViewById(R.id.tv_link_num).setVisibility(visible);

        activity.findViewById(R.id.v_link_mic).setVisibility(View.GONE);
        activity.findViewById(R.id.rl_linking).setVisibility(View.GONE);
        activity.findViewById(R.id.ll_wait).setVisibility(View.VISIBLE);
        // Tapping the waiting panel opens the queue list dialog.
        activity.findViewById(R.id.ll_wait).setOnClickListener((View v) -> {
            showQueueDialog();
        });

        // The final state follows the label: 1 if this user was found, else 0.
        linkState = "连麦".equals(mText) ? 0 : 1;
    }

    /**
     * Fades a view from opaque to clear while scaling it to 1.2x over 2000 ms; all three animators
     * start together and repeat forever, so the set never ends by itself.
     */
    private AnimatorSet createPulseAnimator(View target) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
        alpha.setRepeatMode(ValueAnimator.RESTART);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.2f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatMode(ValueAnimator.RESTART);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.RESTART);
        animatorSet.setDuration(2000);
        animatorSet.play(alpha);
        animatorSet.play(scaleX);
        animatorSet.play(scaleY);
        return animatorSet;
    }

    public void joinConference(String chatId, String string, String inputStr_first) {
        // Set before the join resolves, so the user counts as in a call from here on; the error
        // paths below put it back to 0.
        linkState = 2;
        // string and inputStr_first go straight to ChatUtil.joinConferenceRoom; chatId is used
        // only by onLinkAccepted.
        ChatUtil.joinConferenceRoom(string, inputStr_first, EMConferenceManager.EMConferenceRole.Talker, new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(EMConference emConference) {
                Logger.logError("加入会议成功," + emConference.getConferenceId());
                // On success the voice transfer is opened; error 807 is ignored and keeps the
                // link, while any other error resets state and leaves the conference.
                ChatUtil.publishStream(new EMValueCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.logError("发布流成功");
                        EMClient.getInstance().conferenceManager().openVoiceTransfer();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.logError("发布流失败,code:" + code + ",msg:" + msg);
                        if (code == 807) {
                            return;
                        }
                        linkState = 0;
                        ChatUtil.exitConference();
                    }
                });
                // Runs 500 ms after a successful join whether or not publishing succeeded, and
                // shows the host's avatar and name from liveInfo.
                App.getMainHandler().postDelayed(() -> {
                    activity.findViewById(R.id.ll_wait).setVisibility(View.GONE);
                    ToastUtils.showToast("您的连麦申请已接通");
                    onLinkAccepted(chatId, activity.liveInfo.getHeadUrl(), activity.liveInfo.getNickName());
                }, 500);

            }

            @Override
            public void onError(int code, String msg) {
                // 806：退出会议后重新加入
                if (code == 806) {
                    // Leaves and rejoins with the same arguments, and does so again each time 806
                    // comes back.
                    ChatUtil.exitConference();
                    joinConference(chatId, string, inputStr_first);
                }
                // 806, 807 and 808 keep linkState at 2; any other code resets it to 0.
                if (code != 808 && code != 807 && code != 806) {
                    Logger.logError("加入会议失败,code:" + code + ",msg:" + msg);
                    linkState = 0;
                }

            }
        });
    }

    /**
     * 1 from local teardown until the delayed restore in endVoiceChat runs, 0 otherwise.
     */
    private int hangingUp = 0;

    /**
     * 连接接受
     *
     * @param chatId
     */
    public void onLinkAccepted(String chatId, String imageUrl, String nickname) {
        // Cancels any running call timer so two timers never write the same label.
        if (timerRunnable != null) {
            App.getMainHandler().removeCallbacks(timerRunnable);
        }

        // Saved so refreshLinkQueue can rebuild this view for a call that is still live on the
        // server.
        GlobalSPUtils.setString("linkChatId", chatId);
        GlobalSPUtils.setString("linkImg", imageUrl);
        GlobalSPUtils.setString("linkName", nickname);
        this.chatId = chatId;
        // 禁用声音，不出声
        activity.playerView.mLivePlayer.setVolume(0);

        // The in-call UI is built 1000 ms later, and the timer's first tick comes 500 ms after
        // that.
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLinkWaitDialog();

                Glide.with(App.getInstance())
                        .load(imageUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .error(R.mipmap.default_photo))
                        .into((ImageView) activity.findViewById(R.id.iv_link_photo));
                ((TextView) activity.findViewById(R.id.tv_link_name)).setText(nickname);

                if (timerRunnable != null) {
                    App.getMainHandler().removeCallbacks(timerRunnable);
                }
                // Each tick shows elapsedSeconds and then increments it (0, 1, 2, ...). It
                // reschedules every 1000 ms only while linkState is 2, so the first tick that sees
                // another state is the last.
                timerRunnable = new Runnable() {
                    @Override
                    public void run() {
                        ((TextView) activity.findViewById(R.id.tv_link_time))
                                .setText(AppUtils.formatDuration(elapsedSeconds++));
                        if (linkState != 2) {
                            return;
                        }

                        App.getMainHandler().postDelayed(this, 1000);
                    }
                };
                App.getMainHandler().postDelayed(timerRunnable, 500);
                startLinkingAnimation();

                activity.findViewById(R.id.rl_linking).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.v_link_cancel).setOnClickListener((View v) -> {
                    endVoiceChat(); // 发送结束聊天
                });
            }

        }, 1000);


    }


    /**
     * Like refreshLinkQueue, but for a live call it only records the account id and state without
     * rebuilding the in-call view, and it also updates an open queue list.
     */
    public void refreshLinkState() {
        ApiClient.getInstance()
                .getLinkQueue(activity.liveId)
                .subscribe(new ApiCallback<LiveListSection>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("请求等待人数失败");
                    }

                    @Override
                    public void onSuccess(LiveListSection liveListSection) {
                        for (LiveMember member : liveListSection.getList()) {
                            if (GlobalSPUtils.getUserInfo().getStrId().equals(member.getAccountId())) {
                                if (member.getLinkStatus() == 1) {
                                    linkMicAccountId = member.getLinkMicAccountId();
                                    linkState = 2;
                                    return;
                                }
                            }
                        }
                        if (liveListSection.getList().size() == 0
                                ||
                                (liveListSection.getList().size() == 1 && liveListSection.getList().get(0).getLinkStatus() == 1)) {
                            showLinkMicButton();

                            // 连麦按钮
                        } else {
                            updateLinkQueueView(liveListSection);
                        }

                        // Reached only when no live call was found for this user, because that
                        // case returns early.
                        if (queueDialog != null && queueDialog.isShowing()) {
                            queueDialog.showLinkMicList(liveListSection);
                        }
                    }
                });
    }

}
