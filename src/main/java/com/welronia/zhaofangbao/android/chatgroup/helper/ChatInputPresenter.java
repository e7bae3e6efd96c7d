/*
 * Sends the chat group's outgoing messages through the Hyphenate EMClient: text with @-mentions,
 * image, location, vote, breaking news and hold-to-talk voice. Every sender tags the message with
 * the user's id, name, type and avatar from GlobalSPUtils, targets the "groupId" intent extra as a
 * group chat, and posts activity.appendMessageAndScroll to the main thread. The mic button's touch
 * listener drives recording: pressing calls startRecording() and starts the one-second
 * recordTimer, sliding up marks the recording for cancellation, and releasing either discards it
 * through stopRecording() or hands voiceFile and recordSeconds to sendVoice(). recorder,
 * voiceFile, recordSeconds and cancelSend are shared by the touch listener, the timer and these
 * methods.
 */
package com.welronia.zhaofangbao.android.chatgroup.helper;

import android.annotation.SuppressLint;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.PathUtil;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.chatgroup.dialog.AtMemberDialog;
import com.welronia.zhaofangbao.android.groupmodel.VoteInfo;

import com.welronia.zhaofangbao.android.ImageLoader;
import app.prefs.GlobalSPUtils;
import core.common.media.AudioPlayer;
import core.base.audio.focus.AudioFocusManager;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;

/**
 * 发送的Presenter
 * */
public class ChatInputPresenter implements View.OnClickListener {

    private final ChatGroupActivity activity;
    private EditText inputEdit;
    private ImageView moreButton;
    private TextView sendButton;
    private TextView micButton;
    private View micLayer;
    private TextView micTimeText;
    private View micBackground;
    private TextView micHintText;
    /**
     * Maps a mentioned user's id to the text inserted for them. It is filled by code outside this
     * class and cleared after each text send.
     */
    public TreeMap<String, String> mentionMap = new TreeMap<>();

    public ChatInputPresenter(ChatGroupActivity activity) {

        this.activity = activity;

        findViews();

        bindListeners();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.tv_chat_group_send){
            // The input text is sent as it is, and its emptiness is not checked here. The send
            // button is visible only while the trimmed text is non-empty.
            EMMessage message = EMMessage.createTxtSendMessage(inputEdit.getText().toString(), activity.getIntent().getStringExtra("groupId"));
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.setAttribute("ID", GlobalSPUtils.getString("user_id"));
            message.setAttribute("NAME",GlobalSPUtils.getString("name"));
            message.setAttribute("userType",GlobalSPUtils.getString("USERTYPE"));
            message.setAttribute("IMG",GlobalSPUtils.getString("headImg"));
            JSONArray userIdList = new JSONArray();
            // Only mentions whose inserted text still appears in the message reach noticeList. For
            // example, with {"7":"@Li","9":"@Wang"} and the text "hi @Li", only "7" is listed.
            for(String key:mentionMap.keySet()){
                String value = mentionMap.get(key);
                if(inputEdit.getText().toString().contains(value)){
                    userIdList.put(key);
                }
            }
            message.setAttribute("noticeList", userIdList);
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int i, String s) {
                    Log.d("群聊", "发送失败");
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
            EMClient.getInstance().chatManager().sendMessage(message);
            // The message is added to the chat view right after sendMessage, without waiting for
            // the status callback.
            App.getMainHandler().post(() -> activity.appendMessageAndScroll(message));
            inputEdit.setText("");
            // Clearing the map after every send means that mentions from one message never carry
            // over to the next.
            mentionMap.clear();
        }
    }


    /**
     * Ticks once a second while the mic is held. Each run adds one to recordSeconds, and at 60 it
     * stops recording and sends the clip itself.
     */
    Runnable recordTimer = new Runnable() {
        @Override
        public void run() {
            if (recordSeconds == 60) {
                // stopRecording() releases the recorder and sets it to null, so sendVoice() skips
                // its own stop step and goes straight to checking the file.
                ChatInputPresenter.this.stopRecording();
                if (cancelSend) {
                    // A null file makes sendVoice() return at once, so a clip that is
                    // slid-to-cancel when time runs out is not sent.
                    voiceFile = null;
                }
                micLayer.setVisibility(View.INVISIBLE);
                micBackground.setVisibility(View.GONE);
                micButton.setText("按住说话");
                sendVoice(voiceFile, recordSeconds);
                // Clearing voiceFile means the ACTION_UP that follows the automatic send passes
                // null to sendVoice(), which then does nothing.
                voiceFile = null;
                return;
            }
            recordSeconds++;
            micTimeText.setText(recordSeconds + "秒");
            App.getMainHandler().postDelayed(this, 1000);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        micButton.setOnTouchListener(new View.OnTouchListener() {
            private long startTime = 0;
            float startY = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Recording is refused while App.liveDetailActivity reports a link state other
                // than 0. Returning false leaves the touch unconsumed.
                if (App.liveDetailActivity != null && App.liveDetailActivity.statusController.linkState != 0) {
                    ToastUtils.showLayoutToast("当前正在连麦中,请稍后重试");
                    return false;
                }
                // 直播小窗播放时先收起并暂停
                if (App.liveDetailActivity != null && App.liveDetailActivity.playerView.getPlayMode() == 3) {
                    App.liveDetailActivity.playerView.hideFloatView();
                    App.liveDetailActivity.playerView.onPause();
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A fresh press resets cancellation and records where the finger started
                        // and when, for the slide-up test and the minimum-length test.
                        cancelSend = false;
                        startY = motionEvent.getY();
                        startTime = System.currentTimeMillis();
                        startRecording();
                        // The first timer run comes one second later and raises this to 1.
                        recordSeconds = 0;
                        micTimeText.setText("0秒");
                        micHintText.setText("上滑取消发送");
                        App.getMainHandler().postDelayed(recordTimer, 1000);
                        micButton.setText("正在说话...");
                        micLayer.setVisibility(View.VISIBLE);
                        micBackground.setVisibility(View.VISIBLE);
                        // Returning true keeps the move and up events coming to this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = motionEvent.getY();
                        // Sliding more than 40dp above the start point arms cancellation. Sliding
                        // back below that point disarms it.
                        if (startY - moveY > AppUtils.dpToPx(40)) {
                            micHintText.setText("松开取消发送");
                            cancelSend = true;
                        } else {
                            micHintText.setText("上滑取消发送");
                            cancelSend = false;
                        }
                        return true;
                    // Falls through into ACTION_UP on purpose: a cancelled gesture runs the same
                    // cleanup but discards the recording.
                    case MotionEvent.ACTION_CANCEL:
                        cancelSend = true;
                    case MotionEvent.ACTION_UP:
                        micButton.setText("按住说话");
                        micLayer.setVisibility(View.INVISIBLE);
                        micBackground.setVisibility(View.GONE);
                        // The timer is removed before the outcome is decided, so it cannot
                        // auto-send the clip after release.
                        App.getMainHandler().removeCallbacks(recordTimer);
                        if (cancelSend) {
                            stopRecording();
                        } else {
                            long now = System.currentTimeMillis();
                            // A press shorter than 1000 ms is discarded. A longer one can still
                            // carry recordSeconds 0 if the timer has not yet ticked, and
                            // sendVoice() then rejects it as too short.
                            if (now - startTime < 1000) {
                                ToastUtils.showLayoutToast("说话时间太短了");
                                stopRecording();
                            } else {
                                sendVoice(voiceFile, recordSeconds);
                            }
                        }
                        break;
                }
                return false;
            }
        });

        // Opens the member picker only when the text gains exactly one character and now ends with
        // "@". Typing "hi" then "hi@" triggers it, while pasting "a@" or deleting back to an
        // ending "@" does not.
        inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            private String lastText = "";

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().endsWith("@") && (editable.toString().length() - lastText.length() == 1)) {
                    AtMemberDialog atMemberDialog = new AtMemberDialog(activity);
                    atMemberDialog.showForGroup(activity.getIntent().getStringExtra("groupId"));
                }
                lastText = editable.toString();

                // Whitespace-only text counts as empty: the send button is hidden and the more
                // button is shown.
                if (editable.toString().trim().length() == 0) {
                    ChatInputPresenter.this.hideSendButton();
                } else {
                    ChatInputPresenter.this.showSendButton();
                }
            }
        });
    }

    private void findViews() {
        inputEdit = activity.findViewById(R.id.et_chat_group_text_input);
        moreButton = activity.findViewById(R.id.iv_chat_group_more);
        sendButton = activity.findViewById(R.id.tv_chat_group_send);
        sendButton.setOnClickListener(this);
        micButton = activity.findViewById(R.id.tv_chat_group_mic_input);
        micLayer = activity.findViewById(R.id.rl_mic_group);
        micBackground = activity.findViewById(R.id.v_voice_bg);
        // The empty click listener makes the recording overlay take taps, so they do not reach the
        // views beneath it.
        micBackground.setOnClickListener(v -> {
        });
        micTimeText = activity.findViewById(R.id.tv_mic_time);
        micHintText = activity.findViewById(R.id.tv_mic_hint);

        ImageLoader.with(App.getInstance())
                .asGif()
                .load(R.mipmap.img_qunliao_yuyin_send)
                .into((ImageView) activity.findViewById(R.id.iv_mic_pic));
    }

    /**
     * The send and more buttons share one slot, and exactly one of them is visible at a time.
     */
    public void showSendButton() {
        sendButton.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.GONE);
    }

    public void hideSendButton() {
        sendButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.VISIBLE);
    }

    private MediaRecorder recorder = null;

    /**
     * Sends the image with the library's flag set to false, stamps a TIME attribute, and appends
     * the message to the view as soon as it is sent.
     */
    public void sendImage(Uri uri) {
        EMMessage message = EMMessage.createImageSendMessage(uri, false, activity.getIntent().getStringExtra("groupId"));
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("NAME", GlobalSPUtils.getString("name"));
        message.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        message.setAttribute("userType", GlobalSPUtils.getString("USERTYPE"));
        message.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
        message.setAttribute("TIME",System.currentTimeMillis());

        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                App.getMainHandler().post(() -> activity.appendMessageAndScroll(message));
            }

            @Override
            public void onError(int i, String s) {
                Logger.logError("======shibai");
            }

            @Override
            public void onProgress(int i, String s) {
                Logger.logError("======fasongzhong");
            }
        });

        EMClient.getInstance().chatManager().sendMessage(message);
        App.getMainHandler().post(() -> activity.appendMessageAndScroll(message));
    }

    /*发送位置*/
    public void sendLocation(double longitude, double latitude, String address, String locationName, String imgUrl) {

        // The library takes latitude before longitude, the reverse of this method's parameter
        // order. The map snapshot URL and place name travel as extra attributes.
        EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, address, activity.getIntent().getStringExtra("groupId"));
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("NAME", GlobalSPUtils.getString("name"));
        message.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        message.setAttribute("userType", GlobalSPUtils.getString("USERTYPE"));
        message.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
        message.setAttribute("imgSrc", imgUrl);
        message.setAttribute("locationName", locationName);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Logger.logDebug("发送定位成功");
            }

            @Override
            public void onError(int i, String s) {
                Logger.logDebug("发送定位失败");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

        EMClient.getInstance().chatManager().sendMessage(message);
        App.getMainHandler().post(() -> activity.appendMessageAndScroll(message));
    }

    /*发送投票*/
    public void sendVote(VoteInfo voteInfo) {
        // A vote is a text message with the placeholder "[投票消息]". The real data is the VoteInfo
        // serialised to JSON by Gson, and the "type" attribute "VOTE" marks it.
        EMMessage message = EMMessage.createTxtSendMessage("[投票消息]", activity.getIntent().getStringExtra("groupId"));
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("type", "VOTE");
        message.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        message.setAttribute("NAME", GlobalSPUtils.getString("name"));
        message.setAttribute("userType", GlobalSPUtils.getString("USERTYPE"));
        message.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
        message.setAttribute("jsonFromServer", new Gson().toJson(voteInfo));
        EMClient.getInstance().chatManager().sendMessage(message);
        App.getMainHandler().post(() -> activity.appendMessageAndScroll(message));
    }


    /*发送爆料消息*/
    public void sendBreakingNews(String content, List<String> images) {
        // Breaking news is a placeholder text message of "type" "BREAKING_NEWS". The content and
        // image URLs travel as attributes, with the URLs as a JSON array.
        EMMessage message = EMMessage.createTxtSendMessage("[爆料消息]", activity.getIntent().getStringExtra("groupId"));
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("type", "BREAKING_NEWS");
        message.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        message.setAttribute("NAME", GlobalSPUtils.getString("name"));
        message.setAttribute("userType", GlobalSPUtils.getString("USERTYPE"));
        message.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
        message.setAttribute("content", content);
        JSONArray array = new JSONArray();
        for (String image : images) {
            array.put(image);
        }
        message.setAttribute("imageList", array);
        EMClient.getInstance().chatManager().sendMessage(message);
        App.getMainHandler().post(() -> activity.appendMessageAndScroll(message));
    }

    /*发送语音消息*/
    public void sendVoice(File file, int seconds) {
        // The recorder is normally still running when a release calls this method, so it is
        // stopped and released before the file is read. A failed stop is only logged, and release
        // still runs.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }

        // A missing file, for example because startRecording() failed or the clip was already
        // sent, ends the call silently.
        if (file == null || !file.exists() || !file.isFile()) {
            return;
        }

        // An empty file or a zero-second clip is deleted and reported as too short instead of
        // being sent.
        if (file.length() == 0 || seconds == 0) {
            file.delete();
            ToastUtils.showLayoutToast("说话时间太短了");
            return;
        }

        EMMessage message = EMMessage.createVoiceSendMessage(Uri.parse(file.getPath()), seconds, activity.getIntent().getStringExtra("groupId"));
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("NAME", GlobalSPUtils.getString("name"));
        message.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        message.setAttribute("userType", GlobalSPUtils.getString("USERTYPE"));
        message.setAttribute("IMG", GlobalSPUtils.getString("headImg"));

        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // After a successful send, the message is written back to the local store.
                EMClient.getInstance().chatManager().updateMessage(message);
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

        EMClient.getInstance().chatManager().sendMessage(message);

        App.getMainHandler().post(() -> activity.appendMessageAndScroll(message));
    }

    int recordSeconds = 0;
    boolean cancelSend = false;
    private File voiceFile;

    /**
     * The voice player is stopped so that audio playing in the chat is not recorded.
     */
    public void startRecording() {
        // 说话时停止正在播放的语音
        AudioPlayer audioPlayer = activity.adapter.voicePlayer;
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            activity.adapter.voicePlayer.stop();
        }
        try {
            // The file name is the current user followed by the epoch milliseconds and ".amr", so
            // each press writes a new file under the library's voice directory.
            String fileName = EMClient.getInstance().getCurrentUser() + (new Date()).getTime()
                    + ".amr";
            voiceFile = new File(PathUtil.getInstance().getVoicePath() + "/" + fileName);

            AudioFocusManager audioFocusManager = AudioFocusManager.getInstance(activity);
            // Audio focus held through AudioFocusManager is given up before the microphone is
            // opened.
            if (audioFocusManager.hasFocus()) {
                audioFocusManager.abandonFocus();
            }

            // Records mono AMR narrowband at 8000 Hz. The setters run before prepare() and
            // start(), as MediaRecorder requires.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            recorder.setOutputFile(voiceFile.getAbsolutePath());

            recorder.prepare();
            recorder.start();

        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }
    }

    /**
     * MediaRecorder.stop() throws when too little audio was captured, so that error is only
     * logged. The recorder is released and set to null either way, and calling this again is
     * harmless.
     */
    public void stopRecording() {
        try {
            if (recorder != null) {
                recorder.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
