/*
 * Runs a one-to-one chat screen with the partner whose id comes in the launching intent's "id"
 * extra. initView wires the input bar and loads that conversation's stored messages from EMClient
 * into ChatUserAdapter. It then sends any building, group-buy or information card passed as an
 * extra. Text, voice, camera, album and location inputs each build an outgoing message carrying
 * the local user's name, avatar and user-type attributes, send it, and post it to appendMessage so
 * the list updates at once. Three flags, voiceMode, emojiShown and moreShown, track which input
 * panel is open; each handler that opens one closes the others and sets the message list's bottom
 * margin to fit. Recall and incoming-message events arrive through EventBus, which is registered
 * in initView and unregistered in onDestroy.
 */
package com.welronia.zhaofangbao.android.chatuser.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.PathUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.adapter.ChatEmojiAdapter;
import com.welronia.zhaofangbao.android.chatuser.adapter.ChatUserAdapter;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.binding.ActivityChatUserBinding;
import com.welronia.zhaofangbao.android.entry.AnalystProfile;
import com.welronia.zhaofangbao.android.entry.LanguageListResponse;
import com.welronia.zhaofangbao.android.entry.MapLocation;
import com.welronia.zhaofangbao.android.chatmessage.ChatMessageSender;
import com.welronia.zhaofangbao.android.module.consultant.LanguageSetActivity;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.module.message.bean.ChatParam;
import com.welronia.zhaofangbao.android.module.message.bean.GroupBuyBean;
import com.welronia.zhaofangbao.android.groupmodel.LabelItem;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.KeyboardVisibilityHelper;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.base.BaseActivity;
import com.welronia.zhaofangbao.android.ImageLoader;
import core.base.audio.focus.AudioFocusManager;
import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself as the click listener for the input-bar views, so every button press lands in the
 * onClick switch below and is told apart by view id.
 */
public class ChatUserActivity extends BaseActivity {

    /**
     * Holds the list the screen shows; appendMessage, the pull-to-refresh handler and eventMain
     * all change what it displays.
     */
    private ChatUserAdapter chatAdapter;
    private ImageView changeInputButton;
    private TextView micInputText;
    private EditText inputEdit;
    private ImageView smileButton;
    private View moreButton;
    private View moreLayout;
    private View emojiLayout;

    /**
     * Sends location and image messages on this screen's behalf; text, voice and card messages are
     * built and sent directly in this class instead.
     */
    private ChatMessageSender sender;
    /**
     * Non-null only between startRecording and the next stopRecording or sendVoiceMessage, which
     * both stop it and set it back to null.
     */
    private MediaRecorder recorder;
    /**
     * Output file of the current or last recording; recordTimer sets it to null after an automatic
     * send, so a later finger-up finds nothing to send.
     */
    private File voiceFile;
    /**
     * After initView, the conversation's stored messages; the refresh handler uses its first
     * element's id as the anchor when it loads older history.
     */
    private List<EMMessage> messages = new ArrayList<>();


    /**
     * These request codes tell the three returning screens apart in onActivityResult.
     */
    private final int REQUEST_CAMERA = 1403;//相机
    private final int REQUEST_LOCATION = 1303;//地图
    private final int REQUEST_ALBUM = 1002;//上传图片
    /**
     * Set while a press-to-talk finger has slid more than 40dp above where it went down; read on
     * release and by recordTimer when the 60-second limit hits.
     */
    boolean cancelSend = false;


    /**
     * View binding inflated in initView; every method that touches the layout relies on it being
     * set there first.
     */
    public ActivityChatUserBinding binding;

    /**
     * Read once from preferences in initView and copied into the attributes of every text, voice
     * and card message this class builds.
     */
    public String analyseName;
    public String analystHead;

    private void sendUserInfoRequest(){
        ApiClient.getInstance().getUserInfo(getIntent().getStringExtra("id")).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object model) {

            }

            @Override
            public void onError(Throwable what) {

            }
        });
    }


    /**
     * Sends a group-buy card only when a "buyInfo" extra is present, as from startWithBuyInfo. The
     * JSON is parsed into GroupBuyBean and its fields are copied into message attributes, with
     * "type" set to GROUP_BUY.
     */
    private void sendGroupBuyMessage(){
        String buyInfo = getIntent().getStringExtra("buyInfo");
        if (!StringUtils.isEmpty(buyInfo)) {
            GroupBuyBean groupBuyBean = new Gson().fromJson(buyInfo,GroupBuyBean.class);
            // The body is only a short label; the card's content travels entirely in the
            // attributes set below.
            EMMessage emMessage = EMMessage.createTxtSendMessage("[团购消息]",getIntent().getStringExtra("id"));
            emMessage.setAttribute("type","GROUP_BUY");
            // NAME, IMG and ID identify the sender; ID here comes from the stored user info
            // object, while text and voice messages read it from the "user_id" preference.
            emMessage.setAttribute("NAME", GlobalSPUtils.getString("name"));
            emMessage.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
            emMessage.setAttribute("ID", GlobalSPUtils.getUserInfo().getId());
            emMessage.setAttribute("title",groupBuyBean.getGroupBuyName());
            emMessage.setAttribute("coverUrl",groupBuyBean.getLogoPic());
            emMessage.setAttribute("buildingName",groupBuyBean.getBuildingName());
            emMessage.setAttribute("source",groupBuyBean.getSource());
            emMessage.setAttribute("analyseName",analyseName);
            emMessage.setAttribute("analystHead",analystHead);
            emMessage.setAttribute("sourceId",groupBuyBean.getSourceId());
            emMessage.setAttribute("detail",groupBuyBean.getGroupBuyTip());
            emMessage.setAttribute("userType",GlobalSPUtils.getString("USERTYPE"));
            // Lower-case "id" carries the group-buy id and is a separate key from the upper-case
            // "ID" sender id.
            emMessage.setAttribute("id",groupBuyBean.getGroupBuyId());
            EMClient.getInstance().chatManager().sendMessage(emMessage);
            // Posting defers appendMessage to a later main-loop pass, after initView has returned.
            App.getMainHandler().post(() -> appendMessage(emMessage));
        }
    }


    /**
     * Sends an information card only when an "information" extra is present, as from
     * startWithInformation; the JSON is parsed into ChatParam and the message is marked with type
     * INFORMATION.
     */
    private void sendInformationMessage(){
        String infoJson = getIntent().getStringExtra("information");
        if (!StringUtils.isEmpty(infoJson)) {
            ChatParam chatParam = new Gson().fromJson(infoJson,ChatParam.class);
            EMMessage emMessage = EMMessage.createTxtSendMessage("[资讯消息]",getIntent().getStringExtra("id"));
            emMessage.setAttribute("type","INFORMATION");
            emMessage.setAttribute("NAME", GlobalSPUtils.getString("name"));
            emMessage.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
            emMessage.setAttribute("ID", GlobalSPUtils.getUserInfo().getId());
            emMessage.setAttribute("title",chatParam.getTitle());
            emMessage.setAttribute("userType",GlobalSPUtils.getString("USERTYPE"));
            emMessage.setAttribute("id",chatParam.getId());
            emMessage.setAttribute("analyseName",analyseName);
            emMessage.setAttribute("analystHead",analystHead);
            emMessage.setAttribute("buildingName",chatParam.getBuildingName());
            EMClient.getInstance().chatManager().sendMessage(emMessage);
            App.getMainHandler().post(() -> appendMessage(emMessage));
        }
    }

    /**
     * 楼盘信息
     */
    private void sendBuildingMessage(){
        // Sends a building card only when a non-empty "sendJson" extra is present, as from
        // startWithSendJson.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("sendJson"))){
            EMMessage emMessage = EMMessage.createTxtSendMessage("[楼盘消息]",getIntent().getStringExtra("id"));
            emMessage.setAttribute("type","BUILDING_INFORMATION");
            try {
                // optString returns an empty string for a missing key, so absent fields become
                // empty attributes rather than an error.
                JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("sendJson"));
                emMessage.setAttribute("title",jsonObject.optString("title"));
                emMessage.setAttribute("cover",jsonObject.optString("cover"));
                emMessage.setAttribute("canton",jsonObject.optString("canton"));
                emMessage.setAttribute("features",jsonObject.optString("features"));
                emMessage.setAttribute("price",jsonObject.optString("price"));
                emMessage.setAttribute("id",jsonObject.optString("id"));
                emMessage.setAttribute("houseType",jsonObject.optString("houseType"));
                emMessage.setAttribute("userId",jsonObject.optString("userId"));
                emMessage.setAttribute("analyseName",analyseName);
                emMessage.setAttribute("analystHead",analystHead);
                emMessage.setAttribute("userType",GlobalSPUtils.getString("USERTYPE"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // These are set outside the try block so the sender identity is attached even when
            // parsing fails.
            emMessage.setAttribute("NAME", GlobalSPUtils.getString("name"));
            emMessage.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
            emMessage.setAttribute("ID", GlobalSPUtils.getUserInfo().getId());
            EMClient.getInstance().chatManager().sendMessage(emMessage);
            App.getMainHandler().post(() -> appendMessage(emMessage));
        }
    }

    /**
     * On a finger-down above the focused view, hides the keyboard, closes the emoji and more
     * panels and restores the 49dp list margin before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only finger-down events are checked; all other actions skip the outside-touch logic
        // entirely.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前获得焦点的视图对象
            View view = getCurrentFocus();
            // 判断点击位置是否在指定View之外
            if (isTouchOutside(view, ev)) {
                // 隐藏键盘
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // view is non-null here, because isTouchOutside returns false for a null view.
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    if (emojiShown) {
                        emojiLayout.setVisibility(View.GONE);
                        smileButton.setImageResource(R.mipmap.chat_group_smile);
                        emojiShown = false;
                    }
                    if (moreShown) {
                        moreLayout.setVisibility(View.GONE);
                        moreShown = false;
                    }
                    // 49dp is the margin used whenever no panel is open; the emoji panel uses
                    // 289dp and the more panel 165dp.
                    setInputBottomMargin(AppUtils.dpToPx(49));
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Tests only the vertical position: a touch counts as outside when its y is above the view's
     * top edge on screen. For example, with the view's top at 1500px, a touch at y=900 returns
     * true and one at y=1600 returns false. Touches beside or below the view never count.
     */
    private boolean isTouchOutside(View pView, MotionEvent event) {
        if (pView != null) {
            int[] leftTop = {0, 0};
            // 获得指定View的坐标
            pView.getLocationOnScreen(leftTop);
            int top = leftTop[1];
            // 点击位置在指定View上方则视为点击区域外
            return event.getY() < top;
        }
        return false;
    }

    /**
     * Sets up the layout, listeners, input panels and conversation list, then sends any card
     * passed as an extra. chatAdapter is created near the end, but the keyboard and touch
     * callbacks registered earlier use it, and they only run after initView has finished.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        setWindowStatusBarColor(R.color.white);
        setLightStatusBar(true);
        binding = ActivityChatUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once per screen, so a change to these preferences only reaches messages sent after
        // the screen is opened again.
        analyseName = GlobalSPUtils.getString("analyseName");
        analystHead = GlobalSPUtils.getString("analystHead");
        binding.back.setOnClickListener(v -> {
            finish();
        });
        // Offers a fixed list of report reasons; picking any one shows the same acknowledgement
        // alert.
        binding.rightIcon.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add("内容不适");
            list.add("低俗色情");
            list.add("广告软文");
            list.add("涉嫌违法犯罪");
            list.add("侵权（抄袭、侵犯名誉等）");
            OptionPickerUtils.showPicker(this, list, "","选择举报类型", text -> {
                AppMsgUtils.showAlert(this,"您的举报已收到，我们会尽快处理!");
            });
        });
        // Registration here is paired with the unregister call in onDestroy.
        EventBusProvider.getEventBus().register(this);
        // Fetches the partner's profile so the title can be filled in asynchronously.
        loadTitleUser(getIntent().getStringExtra("id"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.body.setLayoutManager(linearLayoutManager);
        sender = new ChatMessageSender(this);
        // The send, switch-input, delete, emoji, camera, album, location and more controls all use
        // the activity as listener and are routed by id in onClick.
        binding.send.setOnClickListener(this);
        micInputText = findViewById(R.id.tv_chat_group_mic_input);
        changeInputButton = findViewById(R.id.iv_chat_group_change_input);
        changeInputButton.setOnClickListener(this);

        binding.removeCharIcon.setOnClickListener(this);
        inputEdit = findViewById(R.id.et_chat_group_text_input);
        smileButton = findViewById(R.id.iv_chat_group_smile);
        smileButton.setOnClickListener(this);
        binding.camera.setOnClickListener(this);
        binding.album.setOnClickListener(this);
        binding.location.setOnClickListener(this);
        // Lays out the emoji picker as an 8-column vertical grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
        binding.emojiList.setLayoutManager(layoutManager);
        // Inserts the tapped emoji's text at the cursor, so it lands mid-text when the cursor is
        // not at the end.
        ChatEmojiAdapter emojiAdapter = new ChatEmojiAdapter(this, v -> {
            int index = inputEdit.getSelectionStart();
            Editable editable = inputEdit.getText();
            editable.insert(index, ((TextView) v).getText());
        });
        binding.emojiList.setAdapter(emojiAdapter);
        moreButton = findViewById(R.id.iv_chat_group_more);
        moreButton.setOnClickListener(this);
        // The common-phrases button appears only for users whose stored type is "consultant".
        if ("consultant".equals(GlobalSPUtils.getString("USERTYPE"))) {
            binding.commonWords.setVisibility(View.VISIBLE);
        }


        ViewGroup rootView = findViewById(android.R.id.content);
        // When the soft keyboard appears, scrolls to the latest message and closes the emoji
        // panel, the more panel and voice mode, so only the keyboard sits under the input bar.
        KeyboardVisibilityHelper.register(this, rootView.getChildAt(0), new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height, int slideHeight) {
                binding.body.scrollToPosition(chatAdapter.getItemCount());
                if (emojiShown) {
                    emojiLayout.setVisibility(View.GONE);
                    smileButton.setImageResource(R.mipmap.chat_group_smile);
                    emojiShown = false;
                }
                if (moreShown) {
                    moreLayout.setVisibility(View.GONE);
                    inputEdit.requestFocus();
                    moreShown = false;
                }
                // Leaving voice mode brings the text field back and shows the send button again if
                // the field already holds non-blank text.
                if (voiceMode) {
                    changeInputButton.setImageResource(R.mipmap.chat_group_mic);
                    inputEdit.setVisibility(View.VISIBLE);
                    micInputText.setVisibility(View.GONE);
                    inputEdit.requestFocus();
                    if (inputEdit.getText().toString().trim().length() > 0) {
                        binding.send.setVisibility(View.VISIBLE);
                        moreButton.setVisibility(View.GONE);
                    }
                    voiceMode = false;
                }
                setInputBottomMargin(AppUtils.dpToPx(49));
            }

            @Override
            public void onKeyboardHidden(int height, int slideHeight) {
            }
        });

        // Press-to-talk handler. Each event first checks the record-audio permission and whether
        // the live screen is in a link session. Finger-down starts recording, finger-move toggles
        // cancellation, and finger-up sends, discards or rejects the clip.
        micInputText.setOnTouchListener(new View.OnTouchListener() {
            float downY = 0f;
            private long downTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without the permission, asks for it and abandons this event; the user has to
                // press again once it has been granted.
                if (ContextCompat.checkSelfPermission(ChatUserActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ChatUserActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    ToastUtils.showLayoutToast("请授权录音权限");
                    return false;
                }
                if (App.liveDetailActivity != null && App.liveDetailActivity.statusController.linkState != 0) {
                    ToastUtils.showLayoutToast("当前正在连麦中,请稍后重试");
                    return false;
                }
                // When the live screen's player reports play mode 3, its float view is hidden and
                // it is paused before recording starts.
                if (App.liveDetailActivity != null && App.liveDetailActivity.playerView.getPlayMode() == 3) {
                    App.liveDetailActivity.playerView.hideFloatView();
                    App.liveDetailActivity.playerView.onPause();
                }


                switch (event.getAction()) {
                    // Resets the second counter, starts the recorder and schedules the first
                    // recordTimer tick one second out.
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        downTime = System.currentTimeMillis();
                        startRecording();
                        recordSeconds = 0;
                        binding.micTime.setText("0秒");
                        binding.micHint.setText("上滑取消发送");

                        App.getMainHandler().postDelayed(recordTimer, 1000);
                        micInputText.setText("正在说话...");
                        binding.micGroup.setVisibility(View.VISIBLE);
                        binding.voiceBg.setVisibility(View.VISIBLE);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Cancellation follows the finger's current position. For example, with
                        // 40dp equal to 120px, a press at y=800 that moves to y=650 has risen
                        // 150px and is marked cancelled; moving back to y=720 (80px) clears the
                        // mark.
                        if (downY - event.getY() > AppUtils.dpToPx(40)) {
                            binding.micHint.setText("松开取消发送");
                            cancelSend = true;
                        } else {
                            binding.micHint.setText("上滑取消发送");
                            cancelSend = false;
                        }
                        return true;

                    // Stops the timer and hides the overlay before deciding the clip's fate, so no
                    // further tick can fire after release.
                    case MotionEvent.ACTION_UP:
                        micInputText.setText("按住说话");
                        binding.micGroup.setVisibility(View.INVISIBLE);
                        binding.voiceBg.setVisibility(View.GONE);
                        App.getMainHandler().removeCallbacks(recordTimer);
                        if (cancelSend) {
                            // A cancelled clip only has its recorder stopped; nothing is sent.
                            stopRecording();
                        } else {
                            // Measured from the wall clock, separately from recordSeconds. A 0.8 s
                            // press is rejected here; a press just over 1 s whose first tick has
                            // not run yet still has recordSeconds 0, and sendVoiceMessage then
                            // deletes the file and shows the same message.
                            if (System.currentTimeMillis() - downTime < 1000) {
                                ToastUtils.showLayoutToast("说话时间太短了");
                                stopRecording();
                                return false;
                            }

                            // sendVoiceMessage stops and releases the recorder itself before
                            // reading the file.
                            sendVoiceMessage(voiceFile, recordSeconds);
                        }
                        break;
                }
                return false;
            }
        });
        // Shows the send button when the trimmed text is non-empty and the more button otherwise;
        // for example, "  " counts as empty.
        inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0) {
                    hideSendButton();
                } else {
                    showSendButton();
                }
            }
        });

        moreLayout = findViewById(R.id.ll_chat_group_more);
        emojiLayout = findViewById(R.id.rl_chat_group_emoji);
        // The true flag creates the conversation if none exists, so a first chat with a partner
        // gets an empty list instead of null.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(getIntent().getStringExtra("id"), EMConversation.EMConversationType.Chat, true);
        messages = conversation.getAllMessages();

        // Marks the partner's messages read as soon as the screen opens.
        conversation.markAllMessagesAsRead();
        chatAdapter = new ChatUserAdapter(this, messages);
        binding.body.setAdapter(chatAdapter);
        binding.body.scrollToPosition(messages.size());
        binding.commonWords.setOnClickListener(v -> showPopupMenu());
        // Pull-to-refresh pages in up to 10 older messages stored before the current first one.
        // refreshComplete runs first, so the spinner stops whether or not anything loads.
        // Load-more does nothing except end its indicator.
        binding.body.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                binding.body.refreshComplete();
                // With an empty list there is no anchor id, so nothing loads and no message is
                // shown.
                if (messages.size() > 0) {
                    List<EMMessage> messageList = conversation.loadMoreMsgFromDB(messages.get(0).getMsgId(), 10);
                    if (messageList == null || messageList.size() == 0) {
                        ToastUtils.showLayoutToast("没有更多历史消息了");
                    } else {
                        chatAdapter.prependMessages(messageList);
                    }
                }
            }


            @Override
            public void onLoadMore() {
                binding.body.loadMoreComplete();
            }
        });

        //加载楼盘信息发送
        sendBuildingMessage();
        sendGroupBuyMessage();
        sendInformationMessage();
        sendUserInfoRequest();
    }

    /**
     * Recreated on each showPopupMenu call; loadPopupList fills whichever instance is current.
     */
    private BaseQuickAdapter<LanguageListResponse.LanguageItem,BaseViewHolder> popupAdapter;
    /**
     * Opens a bottom popup of the user's saved phrases. Tapping a row sends its text as a message
     * and closes the popup; "add" opens LanguageSetActivity to edit the list.
     */
    public void showPopupMenu() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.consultant_popup_dialog, null);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView add = (TextView) contentView.findViewById(R.id.add);//添加

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        PopupWindow popupWindow = new PopupWindow(contentView,
                -1,-2);

        popupWindow.setFocusable(true);
        // A background drawable, together with the focusable and outside-touchable flags, lets
        // touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // 设置popWindow的显示和消失动画
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,0);

        cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        add.setOnClickListener(v -> {
            LanguageSetActivity.start(this);
            popupWindow.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(popupAdapter = new BaseQuickAdapter<LanguageListResponse.LanguageItem, BaseViewHolder>(R.layout.item_language_set_tv) {
            @Override
            protected void convert(BaseViewHolder helper, LanguageListResponse.LanguageItem item) {
                helper.setText(R.id.item_title,item.getContent());
            }
        });
        // The empty view shows whenever loadPopupList sets null data, that is, when no phrases are
        // returned.
        popupAdapter.setEmptyView(R.layout.item_house_source_empty6,recyclerView);
        loadPopupList();

        popupAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextView textView = view.findViewById(R.id.item_title);
            // Sends the row's displayed text, which convert filled from the item's content.
            sendTextMessage(textView.getText().toString());
            popupWindow.dismiss();
        });

    }


    /**
     * Loads the current user's saved phrases into popupAdapter; a null response or an empty list
     * sets null data so the empty view appears.
     */
    public void loadPopupList(){
        ApiClient.getInstance().getLanguageList(GlobalSPUtils.getUserInfo().getId() + "").subscribe(new ApiCallback<LanguageListResponse>() {
            @Override
            public void onSuccess(LanguageListResponse model) {
                if (model != null && model.getList().size() > 0){
                    popupAdapter.setNewData(model.getList());
                }else {
                    popupAdapter.setNewData(null);
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                exception.printStackTrace();
            }
        });
    }




    /**
     * Ticks once a second while a press-to-talk is held, showing the elapsed seconds. Trace:
     * finger-down sets the count to 0, the tick at 1 s makes it 1, and the tick at 60 s makes it
     * 60. The tick at about 61 s finds 60, stops the recorder and sends a 60-second clip
     * automatically.
     */
    Runnable recordTimer = new Runnable() {
        @Override
        public void run() {
            if (recordSeconds == 60) {
                stopRecording();
                // A clip that was being cancelled when the limit hit loses its file, so
                // sendVoiceMessage returns without sending.
                if (cancelSend) {
                    voiceFile = null;
                }

                binding.micGroup.setVisibility(View.INVISIBLE);
                binding.voiceBg.setVisibility(View.GONE);
                micInputText.setText("按住说话");
                sendVoiceMessage(voiceFile, recordSeconds);
                // Clearing the file means a later finger-up calls sendVoiceMessage with null and
                // returns early, so the clip is not sent twice.
                voiceFile = null;
            } else {
                binding.micTime.setText((++recordSeconds) + "秒");
                App.getMainHandler().postDelayed(this, 1000);
            }
        }
    };


    /**
     * peekDecorView returns null before the window's decor exists; in that case there is no token
     * and nothing is hidden.
     */
    protected void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        @SuppressLint({"NewApi", "LocalSuppress"}) View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * The click, keyboard and touch handlers together keep at most one of these three flags true
     * at a time.
     */
    private boolean voiceMode = false;
    private boolean emojiShown = false;
    private boolean moreShown = false;

    /**
     * Whole seconds recorded so far, advanced only by recordTimer; it is passed to the chat SDK as
     * the voice length.
     */
    private int recordSeconds = 0;

    /**
     * The send and more buttons share one slot, so showing one always hides the other.
     */
    public void showSendButton() {
        binding.send.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.GONE);
    }

    public void hideSendButton() {
        binding.send.setVisibility(View.GONE);
        moreButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stops any voice message the adapter is playing, releases audio focus held by
     * AudioFocusManager, then records AMR narrowband mono audio at 8000 Hz. The file is named from
     * the current user id followed by the millisecond clock and ".amr". If prepare throws, the
     * error is only printed; recorder stays non-null but unstarted, and the later stop() throws,
     * which stopRecording and sendVoiceMessage catch.
     */
    public void startRecording() {
        if (chatAdapter.voicePlayer != null && chatAdapter.voicePlayer.isPlaying()) {
            chatAdapter.voicePlayer.stop();
        }
        try {
            String voiceFilename = EMClient.getInstance().getCurrentUser() + new Date().getTime() + ".amr";
            String voiceFilePath = PathUtil.getInstance().getVoicePath() + "/" + voiceFilename;
            voiceFile = new File(voiceFilePath);

            AudioFocusManager audioFocusManager = AudioFocusManager.getInstance(this);
            if (audioFocusManager.hasFocus()) {
                audioFocusManager.abandonFocus();
            }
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
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * MediaRecorder.stop throws when called on a recorder that never started or produced no data;
     * the catch keeps that from crashing, and recorder is cleared in both paths.
     */
    public void stopRecording() {
        try {
            if (recorder != null) {
                recorder.stop();
                recorder.release();
                recorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            recorder = null;
        }
    }

    /**
     * The message list's parent must be a RelativeLayout for this cast to succeed; the margin
     * raises the list's bottom edge above whichever panel is open.
     */
    private void setInputBottomMargin(int margin) {
        RelativeLayout.LayoutParams bodyLayoutParams = (RelativeLayout.LayoutParams) binding.body.getLayoutParams();
        bodyLayoutParams.bottomMargin = margin;
        binding.body.setLayoutParams(bodyLayoutParams);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int inputIconResId;
        switch (v.getId()) {
            // Toggles between text and voice input. The icon always shows the mode the user would
            // switch to: the mic while typing, the keyboard while in voice mode. Both branches
            // read the old voiceMode, which is flipped only at the end.
            case R.id.iv_chat_group_change_input:
                if (voiceMode) {
                    inputIconResId = R.mipmap.chat_group_mic;
                    inputEdit.setVisibility(View.VISIBLE);
                    micInputText.setVisibility(View.GONE);
                    inputEdit.requestFocus();
                    showKeyboard(inputEdit);
                    if (inputEdit.getText().toString().trim().length() > 0) {
                        binding.send.setVisibility(View.VISIBLE);
                        moreButton.setVisibility(View.GONE);
                    }
                } else {
                    inputIconResId = R.mipmap.chat_group_input;
                    inputEdit.setVisibility(View.GONE);
                    micInputText.setVisibility(View.VISIBLE);
                    // Entering voice mode always shows the more button and hides the keyboard,
                    // whatever text is in the field.
                    binding.send.setVisibility(View.GONE);
                    moreButton.setVisibility(View.VISIBLE);
                    hideKeyboard();
                    Objects.requireNonNull(binding.body.getLayoutManager()).scrollToPosition(chatAdapter.getItemCount());
                }
                if (emojiShown) {
                    emojiLayout.setVisibility(View.GONE);
                    smileButton.setImageResource(R.mipmap.chat_group_smile);
                    setInputBottomMargin(AppUtils.dpToPx(49));
                    emojiShown = false;
                }
                if (moreShown) {
                    moreLayout.setVisibility(View.GONE);
                    moreShown = false;
                    setInputBottomMargin(AppUtils.dpToPx(49));
                }
                ImageLoader.with(App.getInstance()).load(inputIconResId).into(changeInputButton);
                voiceMode = !voiceMode;
                break;
            // Needs no empty check, because the text watcher shows this button only when the
            // trimmed text is non-blank.
            case R.id.tv_chat_group_send:
                sendTextMessage(inputEdit.getText().toString());
                break;
            // Toggles the emoji panel. Opening it hides the keyboard, switches the icon to the
            // keyboard, sets the margin to 289dp and scrolls to the top. About 100 ms later the
            // panel appears and the list scrolls to the last message. Closing it brings the
            // keyboard back with the 49dp margin.
            case R.id.iv_chat_group_smile:
                if (emojiShown) {
                    emojiLayout.setVisibility(View.GONE);
                    smileButton.setImageResource(R.mipmap.chat_group_smile);
                    showKeyboard(inputEdit);
                    setInputBottomMargin(AppUtils.dpToPx(49));
                } else {
                    hideKeyboard();
                    smileButton.setImageResource(R.mipmap.chat_group_input);
                    App.getMainHandler().postDelayed(() -> {
                        emojiLayout.setVisibility(View.VISIBLE);
                        inputEdit.requestFocus();
                        Objects.requireNonNull(binding.body.getLayoutManager()).scrollToPosition(chatAdapter.getMessages().size());
                    }, 100);
                    setInputBottomMargin(AppUtils.dpToPx(289));
                    Objects.requireNonNull(binding.body.getLayoutManager()).scrollToPosition(0);
                }
                if (moreShown) {
                    moreLayout.setVisibility(View.GONE);
                    moreShown = false;
                }
                // Opening or closing the emoji panel also leaves voice mode, since emoji need the
                // text field.
                if (voiceMode) {
                    inputEdit.setVisibility(View.VISIBLE);
                    micInputText.setVisibility(View.GONE);
                    ImageLoader.with(App.getInstance()).load(R.mipmap.chat_group_mic).into(changeInputButton);
                    voiceMode = false;
                }
                emojiShown = !emojiShown;
                break;
            // Deletes before the cursor. It removes two chars when the text before the cursor ends
            // with any entry of AppUtils.getEmojis(), otherwise one. For example, with an emoji
            // stored as two UTF-16 chars after "hi" and the cursor at 4, chars 2 to 4 go and "hi"
            // remains. At position 0 nothing changes.
            case R.id.iv_remove_char:
                int index = inputEdit.getSelectionStart();
                if (index > 0) {
                    String currentText = inputEdit.getText().toString();
                    if (!TextUtils.isEmpty(currentText)) {
                        int removeLength = 1;
                        String substring = currentText.substring(0, index);
                        for (String unicode : AppUtils.getEmojis()) {
                            if (substring.endsWith(unicode)) {
                                removeLength = 2;
                                break;
                            }
                        }
                        inputEdit.getEditableText().delete(substring.length() - removeLength, index);
                    }
                }
                break;
            // Toggles the more panel (camera, album, location). Opening it closes the emoji panel
            // and voice mode, sets the margin to 165dp and scrolls to the latest message; closing
            // it returns focus and the keyboard to the text field.
            case R.id.iv_chat_group_more:
                if (moreShown) {
                    moreLayout.setVisibility(View.GONE);
                    inputEdit.requestFocus();
                    showKeyboard(inputEdit);
                    setInputBottomMargin(AppUtils.dpToPx(49));
                } else {
                    hideKeyboard();
                    moreLayout.setVisibility(View.VISIBLE);
                    if (emojiShown) {
                        emojiLayout.setVisibility(View.GONE);
                        smileButton.setImageResource(R.mipmap.chat_group_smile);
                        emojiShown = false;
                    }
                    if (voiceMode) {
                        inputEdit.setVisibility(View.VISIBLE);
                        micInputText.setVisibility(View.GONE);
                        changeInputButton.setImageResource(R.mipmap.chat_group_mic);
                        voiceMode = false;
                    }
                    setInputBottomMargin(AppUtils.dpToPx(165));
                    Objects.requireNonNull(binding.body.getLayoutManager()).scrollToPosition(chatAdapter.getItemCount());
                    inputEdit.requestFocus();
                }
                moreShown = !moreShown;
                break;
            case R.id.tv_camera:
                // Without the camera permission, asks for it and stops; the user has to tap again
                // once it has been granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                    ToastUtils.showLayoutToast("请授权相机权限");
                    return;
                }
                // No output file is supplied, so the camera returns only a small thumbnail in the
                // result's "data" extra, which onActivityResult sends.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, REQUEST_CAMERA);
                break;
            case R.id.tv_album:
                // Picks an image from shared storage; onActivityResult reads its content URI from
                // the result.
                Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(albumIntent, REQUEST_ALBUM);
                break;
            case R.id.tv_location:
                // Opens the shared web view on a map page; it returns the chosen place as JSON
                // under "key_location_data".
                Intent locationIntent = new Intent(this, CommonWebViewActivity.class);
                locationIntent.putExtra("url_key","/shareLocation/share");
                locationIntent.putExtra("h5_type","map_local");
                startActivityForResult(locationIntent, REQUEST_LOCATION);
                break;
        }
    }

    /**
     * Removes the pending timer tick so it cannot touch views after destruction, and stops a
     * recording left running by an unfinished press.
     */
    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        App.getMainHandler().removeCallbacks(recordTimer);
        stopRecording();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera usually returns no intent, so this check ends those cases;
        // resultCode itself is not checked.
        if (data == null){
            return;
        }
        if (requestCode == REQUEST_CAMERA){//照相返回
            // A null URI makes sendImageMessage send the locally saved file instead.
            sendImageMessage(null, (Bitmap) data.getParcelableExtra("data"));
        }else if(requestCode == REQUEST_LOCATION) {//地图返回
            String locationJson = data.getStringExtra("key_location_data");
            MapLocation mapLocation = null;
            if (!TextUtils.isEmpty(locationJson)) {
                //noinspection ConstantConditions
                mapLocation = CityManager.getInstance().gson.fromJson(locationJson, MapLocation.class);
            }
            // Only a location with both a non-zero longitude and latitude is sent; a zero in
            // either coordinate drops it.
            if (mapLocation != null && (0 != mapLocation.lng && 0 != mapLocation.lat)) {
                sender.sendLocation(mapLocation.lng, mapLocation.lat, mapLocation.address, mapLocation.name, mapLocation.imgSrc);
            }
        }else if (requestCode == REQUEST_ALBUM) {//上传图片
            Uri selectedImageUri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                Bitmap newBitmap;
                // Row bytes times height is the decoded size in memory. A 1080×1920 ARGB_8888
                // image is 4320 × 1920 = 8,294,400 bytes, over the 204,800-byte limit, so it is
                // compressed; a 200×200 one is 160,000 bytes and passes unchanged.
                if (bitmap.getRowBytes() * bitmap.getHeight() > 200 * 1024) {
                    newBitmap = compressBitmap(bitmap);
                } else {
                    newBitmap = bitmap;
                }
                // The original URI is passed along, so the full image is what gets sent; the
                // possibly shrunk bitmap only feeds the label check.
                sendImageMessage(selectedImageUri, newBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    //发送文本信息
    private void sendTextMessage(String message) {
        // ID comes from the "user_id" preference here, while card messages take it from the stored
        // user info object.
        EMMessage textSendMessage = EMMessage.createTxtSendMessage(message, getIntent().getStringExtra("id"));
        textSendMessage.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        textSendMessage.setAttribute("NAME", GlobalSPUtils.getString("name"));
        textSendMessage.setAttribute("userType",GlobalSPUtils.getString("USERTYPE"));
        textSendMessage.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
        textSendMessage.setAttribute("analyseName",analyseName);
        textSendMessage.setAttribute("analystHead",analystHead);
        textSendMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {
                // A failed send is only logged; the message already added to the list stays there.
                Log.d("群聊","发送失败");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(textSendMessage);
        App.getMainHandler().post(() -> appendMessage(textSendMessage));
        // Clearing the field fires the text watcher, which swaps the send button back to the more
        // button.
        inputEdit.setText("");
    }

    /**
     * Opens a plain chat; no card is sent.
     */
    public static void start(Context context,String id){
        Intent intent = new Intent(context, ChatUserActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * buyInfo must be GroupBuyBean JSON; initView turns it into a group-buy card message.
     */
    public static void startWithBuyInfo(Context context,String id,String buyInfo){
        Intent intent = new Intent(context, ChatUserActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("buyInfo",buyInfo);
        context.startActivity(intent);
    }

    /**
     * information must be ChatParam JSON; initView turns it into an information card message.
     */
    public static void startWithInformation(Context context,String id,String information){
        Intent intent = new Intent(context, ChatUserActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("information",information);
        context.startActivity(intent);
    }

    /**
     * sendJson is read with org.json in sendBuildingMessage; keys it lacks become empty
     * attributes.
     */
    public static void startWithSendJson(Context context,String id,String sendJson){
        Intent intent = new Intent(context, ChatUserActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("sendJson",sendJson);
        context.startActivity(intent);
    }

    /**
     * Adds a message to the shown list, with three rules when the list is non-empty. First, a
     * message older than the first shown message is dropped. Second, if any shown message's id
     * equals the new message's "msgId" attribute, the new message takes its place. Otherwise the
     * message is appended unless its own id is already present. The list then scrolls to the end.
     */
    public void appendMessage(EMMessage emMessage){
        List<EMMessage> emMessages = chatAdapter.getMessages();
        if (emMessages.size() > 0) {
            // Element 0 is the oldest loaded message, so only messages older than everything shown
            // fail this check.
            if ((emMessage.getMsgTime() - emMessages.get(0).getMsgTime() < 0)){
                return;
            }
            List<EMMessage> newMessage = new ArrayList<>();
            boolean messageExists = false;
            for (EMMessage message : emMessages) {
                // This replace-in-place step is what lets a RECALL placeholder, whose msgId
                // attribute names the recalled message, take that message's slot.
                if (message.getMsgId().equals(emMessage.getStringAttribute("msgId", ""))) {
                    newMessage.add(emMessage);
                    messageExists = true;
                } else {
                    newMessage.add(message);
                }
            }
            if (messageExists) {
                chatAdapter.setMessages(newMessage);
                binding.body.scrollToPosition(chatAdapter.getItemCount());
                return;
            }
        }

        // rep stays true only when no shown message has this id; a duplicate leaves the list
        // unchanged but still resets it and scrolls.
        boolean rep = true;
        for (EMMessage message : emMessages) {
            if (message.getMsgId().equals(emMessage.getMsgId())) {
                rep = false;
            }
        }
        if (rep) {
            emMessages.add(emMessage);
        }
        chatAdapter.setMessages(emMessages);
        binding.body.scrollToPosition(chatAdapter.getItemCount());
    }

    /**
     * Handles two event types on the main thread. CHAT_CMD carries a recalled message and replaces
     * it with a "recalled" placeholder. UPDATE_COTENT carries a new message and appends it when it
     * comes from this screen's partner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMain(AppEvent appEvent) {
        if (appEvent.type == AppEvent.EventType.CHAT_CMD) {
            EMMessage msg = (EMMessage) appEvent.value;
            EMMessage emMessage = EMMessage.createTxtSendMessage("撤回了一条消息", getIntent().getStringExtra("id"));
            emMessage.setTo(msg.getTo());
            emMessage.setFrom(msg.getFrom());
            emMessage.setDirection(EMMessage.Direct.RECEIVE);
            // Reusing the recalled message's id and time lets updateMessage overwrite the stored
            // original and keeps the placeholder in the same place in the history.
            emMessage.setMsgId(msg.getMsgId());
            emMessage.setMsgTime(msg.getMsgTime());
            emMessage.setAttribute("type", "RECALL");
            emMessage.setAttribute("msgId", msg.getMsgId());
            emMessage.setAttribute("ID", msg.getStringAttribute("ID", ""));
            emMessage.setAttribute("userType", msg.getStringAttribute("userType", ""));
            emMessage.setAttribute("analyseName", msg.getStringAttribute("analyseName", ""));
            emMessage.setAttribute("analystHead", msg.getStringAttribute("analystHead", ""));
            emMessage.setAttribute("NAME", msg.getStringAttribute("NAME", ""));
            emMessage.setAttribute("msgTime", msg.getMsgTime());
            emMessage.setAttribute("IMG", msg.getStringAttribute("IMG", ""));
            // Marked as a received, successful one-to-one message so the stored history treats it
            // like any other incoming message.
            emMessage.setChatType(EMMessage.ChatType.Chat);
            emMessage.setStatus(EMMessage.Status.SUCCESS);
            EMClient.getInstance().chatManager().updateMessage(emMessage);
            EMClient.getInstance().chatManager().saveMessage(emMessage);
            EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(getIntent().getStringExtra("id"));
            emConversation.markAllMessagesAsRead();
            // Reloads the whole conversation from storage rather than patching the list, so the
            // placeholder replaces the original in the view too.
            App.getMainHandler().post(() -> chatAdapter.setMessages(emConversation.getAllMessages()));
        }
        if (appEvent.type == AppEvent.EventType.UPDATE_COTENT) {
            EMMessage emMessage = (EMMessage) appEvent.value;
            // Messages from anyone other than this screen's partner are ignored here.
            if (emMessage.getFrom().equals(getIntent().getStringExtra("id"))) {
                EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(getIntent().getStringExtra("id"));
                emConversation.markAllMessagesAsRead();
                appendMessage(emMessage);
            }
        }
    }

    /**
     * Fills the title with the partner's name; for a "helper" account it shows the affiliated
     * analyst instead. A null profile leaves the title unchanged.
     */
    private void loadTitleUser(String id){
        ApiClient.getInstance().getAnalystProfile(id).subscribe(new ApiCallback<AnalystProfile>() {
            @Override
            public void onSuccess(AnalystProfile model) {
                if (model == null){
                    return;
                }
                if ("helper".equals(model.getUserType())){
                    binding.title.setText(model.getAffiliatedAnalyst());
                }else {
                    binding.title.setText(model.getUserName());
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                exception.printStackTrace();
            }
        });
    }


    /**
     * SHOW_IMPLICIT requests the keyboard without forcing it, so the system may decline, for
     * example while a hardware keyboard is attached.
     */
    private void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Stops and releases the recorder first so the file is complete before it is read. A missing
     * file returns silently; an empty file or a zero-second length deletes it and shows a
     * too-short message. Otherwise it sends the clip with the sender attributes and adds it to the
     * list.
     */
    public void sendVoiceMessage(File file, int recordTime) {
        if (recorder != null) {
            try {
                recorder.stop();
                recorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder = null;
        }
        if (file == null || !file.exists() || !file.isFile()) {
            return;
        }

        if (file.length() == 0 || recordTime == 0) {
            file.delete();
            ToastUtils.showLayoutToast("说话时间太短了");
            return;
        }
        // The SDK receives a URI built from the plain file path, along with the length in whole
        // seconds.
        EMMessage voiceMessage = EMMessage.createVoiceSendMessage(Uri.parse(file.getPath()), recordTime, getIntent().getStringExtra("id"));
        voiceMessage.setAttribute("NAME", GlobalSPUtils.getString("name"));
        voiceMessage.setAttribute("ID", GlobalSPUtils.getString("user_id"));
        voiceMessage.setAttribute("userType", GlobalSPUtils.getString("USERTYPE"));
        voiceMessage.setAttribute("IMG", GlobalSPUtils.getString("headImg"));
        voiceMessage.setAttribute("analyseName",analyseName);
        voiceMessage.setAttribute("analystHead",analystHead);
        voiceMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // On success the stored copy is refreshed with the message's final state.
                EMClient.getInstance().chatManager().updateMessage(voiceMessage);
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showLayoutToast("语音消息,发送失败!");

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(voiceMessage);
        App.getMainHandler().post(() -> appendMessage(voiceMessage));
    }

    /**
     * 图片压缩
     */
    private Bitmap compressBitmap(Bitmap bitmap) {
        // 创建内存输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 压缩百分比
        int quality = 100;
        // 压缩百分比，存入内存输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        // 如果压缩后，图片大小大于200k则继续压缩
        while (baos.toByteArray().length / 1024 > 200 && quality > 0) {
            // 清空内存输出流
            baos.reset();
            // 每次减少10%
            quality -= 10;
            // 压缩百分比存入内存输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        // 根据输入内存输出流构造内存输入流
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // 通过内存输入流构造图片
        Bitmap decoded = BitmapFactory.decodeStream(isBm, null, null);
        // 宽和高都压缩1/2
        // 返回压缩后的图片
        return Bitmap.createScaledBitmap(decoded,
                bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named "<millis>bitmap.jpg" in a "checkpic" folder
     * under external storage, creating the folder first. On an IOException the error is only
     * printed and the file object is still returned.
     */
    public File saveBitmapToFile(Bitmap bitmap) {
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/checkpic/" + System.currentTimeMillis() + "bitmap.jpg");
        f.getParentFile().mkdirs();
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f;
    }


    /**
     * Saves the bitmap to a file and uploads it to checkImageLabel for a content check. Only a
     * "Normal" or "Ad" label leads to sending, through sender, using the given URI or, when that
     * is null, the saved file. Any other label or a request error shows a failure toast. A null
     * bitmap, such as a camera result without a thumbnail, sends nothing.
     */
    private void sendImageMessage(Uri uri, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file=saveBitmapToFile(bitmap);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The image is sent as form field "file" under the saved file's name, typed as generic
        // binary data.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        MultipartBody multipartBody = builder.build();
        ApiClient.getInstance().checkImageLabel(multipartBody).subscribe(new ApiCallback<LabelItem>() {
            @Override
            public void onError(Throwable what) {
                ToastUtils.showToast("发送失败,图片不合法!");
                // The base callback's error handling still runs after the toast.
                super.onError(what);
            }

            @Override
            public void onSuccess(LabelItem model) {
                if ("Normal".equals(model.getLabel()) || "Ad".equals(model.getLabel())) {
                    sender.sendImage(uri == null ? Uri.fromFile(file) : uri);
                    ToastUtils.showToast("发送成功!");
                }else {
                    ToastUtils.showToast("发送失败,图片不合法!");
                }
            }
        });
    }

}
