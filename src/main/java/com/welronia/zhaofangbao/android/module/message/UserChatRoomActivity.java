/*
 * Runs a one-to-one chat screen on top of the Hyphenate chat SDK. It works out the other party's
 * chat account, loads the stored conversation into a RecyclerView, and sends text, voice,
 * expression, image, location and building-card messages. initView wires up the list, the input
 * menu and the listeners. It then either loads the conversation at once or first fetches the
 * account from the server and loads it in the callback. Sending saves the message locally, reloads
 * the whole conversation into the shared messages list and then hands the message to the SDK;
 * incoming messages reach a listener registered on ChatNotifyReceiver and trigger the same reload.
 * The fields autoScroll, lastItemCount, userScrolled, unreadCount and newMsgCount are shared by
 * the layout manager, the scroll listener and the message listener, and decide when the list jumps
 * to the bottom and when the history and new-message tips show.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.PathUtil;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.session.LoginState;
import com.welronia.common.session.UserManager;
import app.event.AppEvent;
import app.event.AppEvent.EventType;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.common.utils.ChatLoginUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.ui.adapter.ChatMessageAdapter;
import com.welronia.ui.emojicon.Emojicon;
import com.welronia.ui.helper.AvatarHelper;
import com.welronia.ui.helper.AvatarHelper.AvatarProvider;
import com.welronia.ui.item.listener.MessageItemClickListener;
import com.welronia.ui.menu.ChatExtendMenu;
import com.welronia.ui.menu.ChatInputMenu;
import com.welronia.ui.menu.ChatVoiceRecorderView;
import com.welronia.ui.menu.FileUriHelper;
import com.welronia.ui.menu.listener.ChatInputMenuListener;
import com.welronia.ui.menu.listener.VoiceRecorderCallback;
import com.welronia.ui.utils.ChatUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.ProjectBuidingSeePicActivity;
import com.welronia.zhaofangbao.android.entry.ConversationExt;
import com.welronia.zhaofangbao.android.entry.LocationData;
import com.welronia.zhaofangbao.android.entry.ApplyResult;
import com.welronia.zhaofangbao.android.entry.ChatAccountInfo;
import com.welronia.zhaofangbao.android.widget.recyclerview.PtrClassicFrameLayout;
import com.welronia.zhaofangbao.android.widget.recyclerview.PtrFrameLayout;
import com.welronia.zhaofangbao.android.widget.recyclerview.PtrRefreshHandler;
import com.welronia.zhaofangbao.android.widget.recyclerview.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields that several anonymous listeners read and write. initChatView must
 * run before loadConversation, because loadConversation fills the messageAdapter that initChatView
 * creates.
 */
public class UserChatRoomActivity extends BaseTitleBarActivity {
    static final int REQUEST_CODE_SELECT_FILE = 14;
    private static final String KEY_HX_CHAT_ACCOUNT = "hx_chat_account";
    private static final String KEY_MSG_TYPE = "msg_type";
    private static final String KEY_CHAT_TYPE = "chat_type";
    private static final String KEY_AGENT_ACCOUNT = "agent_account"; // 聊天对方id
    /**
     * KEY_SEND_JSON and KEY_FLAG hold the same text as the literal keys used in the start
     * overloads, so initView and sendBuildingCard read back what those overloads put.
     */
    private static final String KEY_SEND_JSON = "SENDJSON";
    private static final String KEY_FLAG = "FLAG";
    /**
     * Relative page paths handed to CommonWebViewActivity under "url_key"; showLocationDetail
     * appends a query string to the detail path.
     */
    private static final String URL_SHARE_LOCATION = "/shareLocation/share";
    private static final String URL_LOCATION_DETAIL = "/shareLocation/locationDetail";
    private static final String ATTR_IMG_PATH = "img_path"; // 图片路径
    /**
     * Image and location messages carry the same path under both this key and ATTR_IMG_PATH.
     */
    private static final String ATTR_IMG_PATH_KEY = "IMG_PATH"; // 图片路径key
    private static final String ATTR_LOCATION_NAME = "location_name"; // 位置名称
    private static final String ATTR_CARD_TYPE = "CARD_TYPE"; // 卡片类型
    /**
     * Shares the value 1 with REQUEST_CODE_MAP; the two are told apart only by the callback they
     * come back to, the permission result versus onActivityResult.
     */
    private static final int REQUEST_CODE_RECORD_AUDIO = 1;
    static final int REQUEST_CODE_MAP = 1;
    static final int REQUEST_CODE_CAMERA = 2;
    static final int REQUEST_CODE_LOCAL = 3;
    /**
     * Ids of the extend-menu items; they match the first three ITEM_IDS entries and are switched
     * on in extendMenuItemClickListener.
     */
    protected static final int ITEM_TAKE_PICTURE = 1;
    protected static final int ITEM_LOCATION = 2;
    protected static final int ITEM_PICTURE = 3;

    /**
     * Tip shown when new messages arrive below the visible area; clicking it hides it and scrolls
     * to the last item.
     */
    @BindView(R.id.chat_msg_new)
    TextView mChatMsgNew; // 新消息
    @BindView(R.id.test_recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * Tip showing how many history messages are unread; clicking it scrolls to the first unread
     * message.
     */
    @BindView(R.id.chat_msg_state)
    TextView mChatMsgState; // 消息状态

    @BindView(R.id.chat_detail_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.voice_recorder)
    ChatVoiceRecorderView mVoiceRecorderView;

    @BindView(R.id.input_menu)
    ChatInputMenu mChatInputMenu;

    /**
     * Wraps messageAdapter; onItemsChanged compares its item count with lastItemCount.
     */
    private RecyclerAdapterWithHF wrapperAdapter;

    /**
     * One list instance shared with messageAdapter for the life of the activity. Loads replace its
     * contents in place, and history paging inserts older pages at index 0, using the first
     * entry's id as the paging anchor.
     */
    private List<EMMessage> messages = new ArrayList<>();

    private ChatMessageAdapter messageAdapter;

    private float density;

    /**
     * A false value is used up once: onItemsChanged resets it to true instead of scrolling.
     */
    private boolean autoScroll = true; // RecyclerView有新加入的item也要滑动到底部

    /**
     * Wrapper item count recorded at the last auto-scroll; an unchanged count means no scroll is
     * needed.
     */
    private int lastItemCount; // 当前item数量

    /**
     * Set by dispatchTouchEvent on any move, and cleared by scrollListener once the first unread
     * message comes into view.
     */
    private boolean userScrolled = false; // 是否已经手动滑动了

    /**
     * Passed to ChatUtils.getConversationType in loadConversation. It is read from KEY_CHAT_TYPE,
     * which none of the start overloads here put, so it stays 1 when the screen is launched
     * through them.
     */
    private int chatType = 1;

    private String chatAccount; // 对方聊天Account即环信id

    private String otherName; // 聊天对方姓名

    private String otherAvatar = ""; // 聊天对方头像

    private String selfChatAccount; // 自己聊天Account即环信id

    private String selfAvatar = ""; // 自己头像

    private Handler handler = new Handler();

    protected int mode;

    /**
     * Paired by index with menuNames and menuIcons in initExtendMenu, so the arrays must stay in
     * the same order.
     */
    protected static final int[] ITEM_IDS = new int[] {
        1, 2, 3, 4
    };

    private int[] menuNames = new int[] {
        R.string.attach_take_pic1, R.string.attach_location1,
        R.string.attach_picture1
    };

    private int[] menuIcons = new int[] {
        R.drawable.chat_btn_camera, R.drawable.chat_btn_location, R.drawable.chat_btn_photo

    };

    /**
     * Requested in initChatView, with REQUEST_CODE_RECORD_AUDIO, when not yet granted.
     */
    private static String[] recordAudioPermissions =
        new String[] {
            Manifest.permission.RECORD_AUDIO
        };

    /**
     * Target file for the camera capture. It is set in takePicture and read back in
     * onActivityResult, so it must still hold the file when the result arrives.
     */
    protected File cameraFile;

    /**
     * Posts sendCardRunnable; onDestroy clears it so a card is not sent after the screen closes.
     */
    private Handler delayHandler = new Handler();

    /**
     * Opens the chat for a known chat account, so initView skips the account lookup and loads the
     * conversation at once.
     */
    public static void start(Activity activity, String chatAccount, String msgType) {
        Intent intent = new Intent(activity, UserChatRoomActivity.class);
        intent.putExtra(KEY_HX_CHAT_ACCOUNT, chatAccount);
        intent.putExtra(KEY_MSG_TYPE, msgType);
        activity.startActivity(intent);
    }

    /**
     * Opens the chat from an agent account only. With no "type" extra, loadChatAccount treats it
     * as type 1 and asks the user-account endpoint.
     */
    public static void start(Activity activity, String agentAccount) {
        Intent intent = new Intent(activity, UserChatRoomActivity.class);
        intent.putExtra(KEY_AGENT_ACCOUNT, agentAccount);
        activity.startActivity(intent);
    }

    /**
     * Like the previous overload, but type picks the endpoint: 1 for getUserChatAccount, anything
     * else for getAgentChatAccount.
     */
    public static void start(Activity activity, String agentAccount, int type) {
        Intent intent = new Intent(activity, UserChatRoomActivity.class);
        intent.putExtra(KEY_AGENT_ACCOUNT, agentAccount);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Also passes a display name and the building-card JSON. 是否经纪人 is stored as a string, and only
     * the value "0" makes initView schedule the card.
     */
    public static void start(Activity activity, String agentAccount, String userName, String SENDJSON, int type, int 是否经纪人 ){
        Intent intent = new Intent(activity, UserChatRoomActivity.class);
        intent.putExtra(KEY_AGENT_ACCOUNT, agentAccount);
        intent.putExtra("type", type);
        intent.putExtra("userName", userName);
        intent.putExtra("SENDJSON", SENDJSON);
        intent.putExtra("FLAG" , "" + 是否经纪人 );
        activity.startActivity(intent);
    }

    /**
     * Puts the same extras as the previous overload, with the parameters in another order.
     */
    public static void start(Activity activity, String agentAccount, int type, String userName, String SENDJSON, int 是否经纪人){
        Intent intent = new Intent(activity, UserChatRoomActivity.class);
        intent.putExtra(KEY_AGENT_ACCOUNT, agentAccount);
        intent.putExtra("type", type);
        intent.putExtra("userName", userName);
        intent.putExtra("SENDJSON", SENDJSON);
        intent.putExtra("FLAG" , "" + 是否经纪人);
        activity.startActivity(intent);
    }

    /**
     * Count of incoming messages that arrived while the bottom of the list was out of view; shown
     * in mChatMsgNew.
     */
    private int newMsgCount;

    /**
     * Unread count taken from the conversation before it is marked read; it locates the first
     * unread message for the history tip.
     */
    private int unreadCount;

    private String msgType;

    /**
     * Name, avatar and user id of the other party; stored as the conversation's extension field
     * and read for the title bar.
     */
    private ConversationExt conversationExt;

    private String agentAccount;

    private ClipboardManager clipboardManager;

    /**
     * 拦截触摸事件
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any move anywhere on the screen counts as a manual scroll; the event still goes on to
        // the views below.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // 标记用户手动滑动
            userScrolled = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registered first and removed in onDestroy; the listener refreshes the list only for
        // messages from chatAccount.
        ChatNotifyReceiver.addListener(messageListener);
        initTitleBar(-1, -1, -1, R.drawable.nav_back, -1);

        density = getResources().getDisplayMetrics().density;

        // The own account and avatar come from the login session. selfAvatar goes into the IMG
        // attribute of outgoing messages and is given to avatarProvider.
        selfChatAccount = LoginState.getInstance().chatAccount;
        LogUtils.info("chatAccount--自己id-" + LoginState.getInstance().chatAccount);
        selfAvatar = UserManager.getUser().getHeadImg();

        msgType = getIntent().getStringExtra(KEY_MSG_TYPE);

        // Either the agent account or the chat account is expected; the chat account decides below
        // whether a server lookup is needed.
        agentAccount = getIntent().getStringExtra(KEY_AGENT_ACCOUNT);
        chatAccount = getIntent().getStringExtra(KEY_HX_CHAT_ACCOUNT);

        LogUtils.info("chatAccount-对方id1--" + agentAccount);
        LogUtils.info("chatAccount-对方id2--" + chatAccount);

        chatType = getIntent().getIntExtra(KEY_CHAT_TYPE, 1);

        // Must come before loading, because loadConversation hands messages to the messageAdapter
        // created here.
        initChatView();

        // With no chat account, the conversation is loaded only after the server answers. With
        // one, it loads at once with no server info, so the title comes from the stored messages.
        if (TextUtils.isEmpty(chatAccount)) {
            loadChatAccount();
        } else {
            loadConversation((ChatAccountInfo) null);
        }

        // Returns false so the touch still reaches the list for scrolling; it only closes the
        // extend menu.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mChatInputMenu.hideExtendMenuContainer();
                return false;
            }
        });

        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    final Rect r = new Rect();
                    // 获取屏幕整体显示区域
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                    // Keyboard height is the root view height minus the bottom of the visible
                    // frame, e.g. 1920 - 1100 = 820 pixels. It becomes the input menu's bottom
                    // margin so the menu sits above the keyboard.
                    int keyboardHeight = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                    // Posted to the input menu's queue, so the margin is set outside the
                    // visibility callback.
                    mChatInputMenu.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) mChatInputMenu.getLayoutParams();
                            layoutParams.bottomMargin = keyboardHeight;
                            mChatInputMenu.setLayoutParams(layoutParams);
                        }
                    });
                } else {
                    // On hiding, the margin returns to 0 so the menu rests on the bottom edge.
                    mChatInputMenu.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) mChatInputMenu.getLayoutParams();
                            layoutParams.bottomMargin = 0;
                            mChatInputMenu.setLayoutParams(layoutParams);
                        }
                    });
                }
            }
        });

        // 设置定时器
        try {
            // The card is scheduled only when FLAG is "0" and SENDJSON has a non-empty id. A
            // missing id or bad JSON throws JSONException, which is printed, and nothing is sent.
            if (getIntent().getStringExtra(KEY_FLAG) != null && getIntent().getStringExtra(KEY_FLAG).equals("0")) {

                JSONObject jsonObject = new JSONObject(getIntent().getStringExtra(KEY_SEND_JSON));

                if (jsonObject.getString("id") != null && !jsonObject.getString("id").isEmpty()) {
                    // Sent two seconds later rather than at once; onDestroy cancels it if the
                    // screen closes first.
                    delayHandler.postDelayed(sendCardRunnable, 2 * 1000);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers one menu entry per name, taking the icon and the id from the same index, with a
     * single listener for all items.
     */
    protected void initExtendMenu() {
        for (int i = 0; i < menuNames.length; i++) {
            mChatInputMenu.registerExtendMenuItem(menuNames[i], menuIcons[i], ITEM_IDS[i], extendMenuItemClickListener);
        }
    }

    /**
     * Runs sendBuildingCard, then clears any copy of itself still queued on delayHandler.
     */
    Runnable sendCardRunnable = new Runnable() {
        @Override
        public void run() {

            sendBuildingCard();
            delayHandler.removeCallbacks(sendCardRunnable);
        }
    };

    /**
     * Builds the list and the input menu; the pull-to-refresh handler pages older messages in from
     * the local database.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initChatView() {
        // layoutManager is set by a field initializer, so it exists before this runs; item
        // prefetch is turned off for it.
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
        layoutManager.setItemPrefetchEnabled(false);
        messageAdapter = new ChatMessageAdapter(this, chatAccount, 1);

        messageAdapter.setItemClickListener(messageItemClickListener);

        // The adapter gets the same messages list that later loads change in place.
        wrapperAdapter = new RecyclerAdapterWithHF(messageAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        messageAdapter.setMessages(messages);

        initExtendMenu(); // 点击添加图片、位置等

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, recordAudioPermissions, REQUEST_CODE_RECORD_AUDIO);
        }

        mChatInputMenu.setChatInputMenuListener(inputMenuListener);

        // Sets the provider on a shared singleton, so while it is set, avatar lookups read this
        // screen's otherAvatar and selfAvatar.
        AvatarHelper.getInstance().setAvatarProvider(this.avatarProvider);

        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChatInputMenu.hideExtendMenuContainer();
            }
        });
        ptrClassicFrameLayout.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pages in 10 messages older than the first one in the list. With an empty list
                // nothing is loaded, but the refresh still completes.
                EMConversation conversation =
                    EMClient.getInstance().chatManager().getConversation(chatAccount);
                if (messages.size() > 0) {
                    List<EMMessage> conversations = conversation.loadMoreMsgFromDB(messages.get(0).getMsgId(), 10);
                    // When there is no older page, the refresh ends with a toast and leaves the
                    // list and autoScroll untouched.
                    if (conversations == null || conversations.size() == 0) {
                        ToastUtils.show(UserChatRoomActivity.this, "没有更多历史消息了");
                        ptrClassicFrameLayout.refreshComplete();
                        return;
                    } else {
                        // Older messages go in front of the current first one.
                        messages.addAll(0, conversations);
                    }
                }
                // Cleared so the item change caused by prepending does not scroll the list to the
                // bottom; onItemsChanged sets it back to true.
                autoScroll = false;
                ptrClassicFrameLayout.refreshComplete();
                messageAdapter.setMessages(messages);
            }
        });
    }

    /**
     * Reads the name and avatar from conversationExt; without it, the title and otherAvatar stay
     * as they are.
     */
    private void updateTitle() {
        if (conversationExt == null) {
            return;
        }
        otherName = conversationExt.getNAME();
        otherAvatar = conversationExt.getIMG();

        // An empty name falls back to the fixed title "房报君".
        setTitleText(StringUtils.isEmpty(otherName) ? "房报君" : otherName);
    }

    /**
     * 加载用户_聊天账号
     */
    private void loadChatAccount() {

        // The "type" extra picks the endpoint and defaults to 1 when absent.
        if (getIntent().getIntExtra("type", 1) == 1) {

            ApiClient.getInstance()
                .getUserChatAccount(agentAccount)
                .subscribe(
                    new ResponseCallback<ChatAccountInfo>() {
                        @Override
                        public void onSuccess(ChatAccountInfo value) {

                            // A null body ends the flow: chatAccount stays empty and the
                            // conversation is not loaded.
                            if (value == null) {
                                return;
                            }

                            LogUtils.info("chatAccount1-value--" + new Gson().toJson(value));

                            // When the server gives no chat account, the agent account itself is
                            // used as the chat id.
                            if (value.chatAccount == null) {
                                chatAccount = agentAccount;
                            } else {
                                chatAccount = value.chatAccount;
                            }
                            loadConversation(value);
                        }

                        @Override
                        public void onError(ApiError apiError) {
                            LogUtils.e("chatAccount1:onError" + apiError.toString());
                        }
                    }

                );

        } else {

            ApiClient.getInstance()
                .getAgentChatAccount(agentAccount)
                .subscribe(
                    new ResponseCallback<ChatAccountInfo>() {
                        @Override
                        public void onSuccess(ChatAccountInfo value) {

                            if (value == null) {
                                return;
                            }

                            LogUtils.info("chatAccount2-value--" + new Gson().toJson(value));

                            if (value.chatAccount == null) {
                                chatAccount = agentAccount;
                            } else {
                                chatAccount = value.chatAccount;
                            }

                            // A non-empty userName extra replaces the server's name, so the title
                            // shows the name the caller passed.
                            if (getIntent().getStringExtra("userName") != null) {
                                if (getIntent().getStringExtra("userName").length() > 0) {
                                    value.userName = getIntent().getStringExtra("userName");
                                }
                            }
                            LogUtils.info("chatAccount2-userName--" + value.userName);

                            loadConversation(value);
                        }

                        @Override
                        public void onError(ApiError apiError) {

                            LogUtils.e("chatAccount2:onError" + apiError.toString());
                        }
                    }

                );
        }
    }

    /**
     * Gets or creates the SDK conversation for chatAccount, copies all its stored messages into
     * the list, records the other party's details and marks everything read.
     */
    private void loadConversation(ChatAccountInfo value) {
        final EMConversation conversation =
            EMClient.getInstance().chatManager().getConversation(chatAccount,
                ChatUtils.getConversationType(chatType), true);

        // Even on a null conversation the title is refreshed from any earlier conversationExt.
        if (conversation == null) {

            updateTitle();
            return;
        }

        // The list is cleared and refilled in place so the adapter keeps its reference.
        messages.clear();
        messages.addAll(conversation.getAllMessages());

        if (value != null) {

            // Server info wins over stored messages; the user id is turned into text, and the last
            // field is the literal "NULL".
            conversationExt = new ConversationExt(value.userName, value.headImg, value.userId + "", "NULL");

        } else {

            // With no server info and no stored messages, conversationExt keeps its previous
            // value, which is null on a first load; the stored extension is then left as it is.
            if (messages.size() > 0) {
                // The details are taken from the first message in the list.
                conversationExt = ChatLoginUtils.getConversationExt(messages.get(0));
            }
        }

        // 添加拓展属性
        if (conversationExt != null) {
            // Stored as JSON in the conversation's extension field.
            conversation.setExtField(LoginState.getInstance().gson.toJson(conversationExt));
        }

        // Read before markAllMessagesAsRead below, which clears the unread count; scrollToTip and
        // the history tip use this value.
        unreadCount = conversation.getUnreadMsgCount(); // 获取未读消息数
        updateTitle();

        messageAdapter.setMessages(messages);
        messageAdapter.notifyDataSetChanged();

        // After everything is marked read, a badge update with 0 is posted on the event bus.
        conversation.markAllMessagesAsRead(); // 将所有聊天记录标记为已读
        EventBus.getDefault()
            .post(new AppEvent(EventType.UPDATE_BADGE_ITEM_COUNT, 0));
    }

    @OnClick (value = {
        R.id.chat_msg_state, R.id.chat_msg_new
    })
    @Override
    public void onClick(View v) {
        // The base class runs first. The title-bar back button is handled here as well, though it
        // is not in the @OnClick list.
        super.onClick(v);
        switch (v.getId()) {
        case R.id.layout_titlebar_base_left:
            onBackPressed();
            break;
        case R.id.chat_msg_state:
            // The tip hides itself before scrolling; scrollToTip also resets the matching counter.
            v.setVisibility(View.GONE);
            scrollToTip(true);
            break;
        case R.id.chat_msg_new:
            v.setVisibility(View.GONE);
            scrollToTip(false);
            break;
        default:
            break;
        }
    }

    /**
     * 拍摄照片
     */
    protected void takePicture() {

        // Does nothing when ChatUtils reports no SD card.
        if (!ChatUtils.isSdcardExist()) {
            return;
        }

        // The file is named after the current SDK user plus the millisecond time, e.g. user u1 at
        // time 123 gives u1123.jpg, so captures do not overwrite each other.
        cameraFile =
            new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance()
                .getCurrentUser() + (System.currentTimeMillis() + ".jpg"));

        // Creates the image directory first so the camera app can write into it.
        cameraFile.getParentFile().mkdirs();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The file goes to the camera app as a content URI from FileUriHelper; the photo is later
        // read from cameraFile, not from the result intent.
        startActivityForResult(intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.getUriForFile(this, cameraFile)), REQUEST_CODE_CAMERA);
    }

    /**
     * 点击图库图片
     */
    protected void selectPictureFromLocal() {
        Intent i = null;

        // Older devices get the generic content chooser for images and newer ones the media-store
        // picker; both return a URI under REQUEST_CODE_LOCAL.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
        } else {
            i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        startActivityForResult(i, REQUEST_CODE_LOCAL);
    }

    /**
     * 附近地图
     */
    private void openMapPage(String suffix) {
        // The web page gets the share path and the "map_local" type; the chosen place comes back
        // as JSON under "key_location_data" in onActivityResult.
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("url_key", suffix);
        intent.putExtra("h5_type", "map_local");
        startActivityForResult(intent, REQUEST_CODE_MAP);
    }

    /**
     * 保存聊天记录
     */

    private void saveChatRecord(boolean isText, String content) {
        // Uploads the content with both chat ids. Only sendTextMessage calls this, and only
        // success is logged.
        ApiClient.getInstance()
            .saveChatRecord(selfChatAccount, content, chatAccount)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseCallback<ApplyResult>() {
                @Override
                public void onError(ApiError apiError) {

                }

                @Override
                public void onSuccess(ApplyResult value) {

                    LogUtils.e("保存成功。");
                }
            });
    }

    /**
     * 刷新消息列表
     */
    private void refreshMessages() {

        // Fetches the conversation as a one-to-one chat, creating it if absent, and replaces the
        // list contents with every stored message.
        final EMConversation conversation =
            EMClient.getInstance().chatManager().getConversation(chatAccount, EMConversation.EMConversationType.Chat, true);

        messages.clear();
        messages.addAll(conversation.getAllMessages());

        messageAdapter.setMessages(messages);
    }

    /**
     * 用户点击查看历史消息或新消息，定位到指定位置
     */
    private void scrollToTip(boolean history) {

        // With history set, it jumps to the first unread message: with 30 items and 5 unread, pos
        // = 25, the fifth from the end. Otherwise it goes to the last item. Either way the
        // matching counter drops to 0.
        int pos = 0;
        int itemCount = messageAdapter.getItemCount();

        if (history) {
            pos = itemCount - unreadCount;
            unreadCount = 0;
        } else {
            pos = messageAdapter.getItemCount() - 1;
            newMsgCount = 0;
        }
        layoutManager.smoothScrollToPosition(mRecyclerView, null, pos);
    }

    /**
     * 当列表滑动到历史消息或新消息
     */
    private void showMessageTip(int count, boolean history) {
        if (layoutManager == null) {
            return;
        }

        int firstItemPos = layoutManager.findFirstVisibleItemPosition();
        int lastItemPos = layoutManager.findLastVisibleItemPosition();

        // No tip when the count is below 1, when only one item is visible, or when every item fits
        // on screen: e.g. items 0 to 9 visible out of 10 gives 9 == 10 - 1.
        if (count < 1 || lastItemPos == firstItemPos
            || (lastItemPos - firstItemPos) == messageAdapter.getItemCount() - 1) {
            return;
        }

        if (history) {
            mChatMsgState.setText(count + "条历史消息");
            // The tag records which kind of tip the view shows; onMessageReceived reads the tag on
            // the new-message tip.
            mChatMsgState.setTag(history);
            mChatMsgState.setVisibility(View.VISIBLE);
        } else {
            // No new-message tip when the first visible item is already the last one.
            if ((firstItemPos + 1) == messageAdapter.getItemCount()) {
                return;
            }
            mChatMsgNew.setText(count + "条新信息");
            mChatMsgNew.setTag(history);
            mChatMsgNew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保存消息到数据库
     */

    private void saveMessage(EMMessage msg) {
        // Writes the message into the local SDK store so the next reload of the conversation
        // includes it.
        EMClient.getInstance().chatManager().saveMessage(msg);
    }

    /**
     * 发送消息
     */
    protected void sendMessage(EMMessage msg) {
        // A null message is ignored. Otherwise the message is saved and the list reloaded so it
        // shows, and only then is it sent through the SDK.
        if (msg == null) {
            return;
        }
        saveMessage(msg);
        refreshMessages();
        EMClient.getInstance().chatManager().sendMessage(msg);
    }

    /**
     * Falls back to the mobile number when the user has no name.
     */
    private String getSelfName() {
        String userName = UserManager.getUser().getName();
        if (StringUtils.isEmpty(userName)) {
            return UserManager.getUser().getMobile();
        }
        return userName;
    }

    protected void sendTextMessage(String content) {
        // Like the other send methods, it adds NAME, ID and IMG attributes; sendBuildingCard is
        // the one that sets no IMG.
        EMMessage message = EMMessage.createTxtSendMessage(content, chatAccount);
        message.setStatus(EMMessage.Status.INPROGRESS);

        message.setAttribute("NAME", getSelfName());

        message.setAttribute("ID", UserManager.getUser().getId());

        message.setAttribute("IMG", selfAvatar);

        sendMessage(message);

        // Only text messages are also uploaded to the server record, after being sent.
        saveChatRecord(true, content);
    }

    private void sendImageMessage(String imagePath) {
        // The false argument is the SDK's send-original-image flag.
        final EMMessage message = EMMessage.createImageSendMessage(imagePath, false, chatAccount);

        message.setAttribute("NAME", getSelfName());
        message.setAttribute("ID", UserManager.getUser().getId());
        message.setAttribute("IMG", selfAvatar);
        message.setAttribute(ATTR_IMG_PATH, imagePath);
        message.setAttribute(ATTR_IMG_PATH_KEY, imagePath);
        // TIME holds the send time in milliseconds.
        message.setAttribute("TIME", System.currentTimeMillis());
        sendMessage(message);
    }

    protected void sendPicByUri(Uri selectedImage) {

        String[] filePathColumn = {
            MediaStore.Images.Media.DATA
        };

        // Asks the content resolver for the file path in the DATA column.
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);

        if (cursor != null) {
            String picturePath = null;
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // A missing column or an empty cursor leaves the path null; the literal string "null"
            // is rejected too.
            if (cursor.moveToFirst() && columnIndex != -1) {
                picturePath = cursor.getString(columnIndex);
            }
            cursor.close();

            if (picturePath == null || picturePath.equals("null")) {
                ToastUtils.show(this, getString(R.string.cant_find_pictures));

                return;
            }
            sendImageMessage(picturePath);
        } else {

            // With no cursor, the URI path is taken as a file path, and the file must exist.
            File file = new File(selectedImage.getPath());

            if (!file.exists()) {
                ToastUtils.show(this, getString(R.string.cant_find_pictures));
                return;
            }

            sendImageMessage(file.getAbsolutePath());
        }
    }

    /**
     * 发送位置信息
     */
    private void sendLocationMessage(double longitude, double latitude, String locationAddress, String locName, String toAddress,
            String imgSrc) {

        // The SDK factory takes latitude first, while this method takes longitude first. toAddress
        // is the receiver's account, passed as chatAccount by onActivityResult.
        EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toAddress);
        message.setAttribute("NAME", getSelfName());
        message.setAttribute("ID", UserManager.getUser().getId());
        message.setAttribute("IMG", selfAvatar);
        message.setAttribute(ATTR_IMG_PATH, imgSrc);
        message.setAttribute(ATTR_IMG_PATH_KEY, imgSrc);
        message.setAttribute(ATTR_LOCATION_NAME, locName);
        saveMessage(message);
        sendMessage(message);
    }

    /**
     * 发送楼盘卡片
     */
    private void sendBuildingCard() {
        // Sent as a text message with the body "[楼盘消息]"; the type attribute BUILDING_INFORMATION
        // and the card fields mark it as a card.
        EMMessage message = EMMessage.createTxtSendMessage("[楼盘消息]", chatAccount);

        message.setAttribute("type", "BUILDING_INFORMATION");

        try {

            // The fields come from the SENDJSON extra. getString throws on the first missing key,
            // so the later fields are skipped, but the message is still sent with whatever was
            // set.
            JSONObject jsonObject = new JSONObject(getIntent().getStringExtra(KEY_SEND_JSON));

            message.setAttribute("title", jsonObject.getString("title"));
            message.setAttribute("cover", jsonObject.getString("cover"));
            message.setAttribute("canton", jsonObject.getString("canton"));
            message.setAttribute("features", jsonObject.getString("features"));
            message.setAttribute("price", jsonObject.getString("price"));
            message.setAttribute("id", jsonObject.getString("id"));
            message.setAttribute("houseType", jsonObject.getString("houseType"));
            message.setAttribute("userId", jsonObject.getString("userId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The card carries NAME and ID but no IMG.
        message.setAttribute("NAME", getSelfName());
        message.setAttribute("ID", UserManager.getUser().getId());

        saveMessage(message);
        sendMessage(message);
    }

    protected void sendExpressionMessage(String filePath, String fileName) {
        // ChatUtils builds the message from the path and name passed in.
        final EMMessage message = ChatUtils.createExpressionMessage(chatAccount, filePath, fileName);

        message.setAttribute("NAME", getSelfName());
        message.setAttribute("ID", UserManager.getUser().getId());
        message.setAttribute("IMG", selfAvatar);

        sendMessage(message);
    }

    protected void sendVoiceMessage(String filePath, int length) {
        // length is the recording length reported by the voice recorder view.
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, chatAccount);

        message.setAttribute("NAME", getSelfName());
        message.setAttribute("ID", UserManager.getUser().getId());
        message.setAttribute("IMG", selfAvatar);

        sendMessage(message);
    }

    /**
     * 点击事件, 图片预览、位置查看
     */
    private boolean handleMessageClick(EMMessage message) {

        // Image and location clicks open a viewer. Voice and command messages return false, and
        // every other type returns true without any action.
        switch (message.getType()) {
        case IMAGE:
            // 点击图片预览
            return previewImage(message);
        case LOCATION:
            // 位置查看
            return showLocationDetail(message);
        case VOICE:
            return false;
        case CMD:
            return false;
        }

        return true;

    }

    /**
     * 判断url是否无效
     */
    private boolean isInvalidUrl(String url) {
        // Treats empty text, and the word null in any letter case, as no URL.
        return StringUtils.isEmpty(url) || "null".equalsIgnoreCase(url);
    }

    /**
     * 预览图片
     */
    private boolean previewImage(EMMessage message) {
        // Prefers the thumbnail URL and falls back to the local file path; the viewer opens only
        // when the chosen value is non-empty.
        String fileUrl = ((EMImageMessageBody) message.getBody()).getThumbnailUrl();
        if (isInvalidUrl(fileUrl)) {
            fileUrl = ((EMImageMessageBody) message.getBody()).getLocalUrl();
        }
        ArrayList<String> IMAGE_URLS = new ArrayList<>();
        IMAGE_URLS.add(fileUrl);
        if (!StringUtils.isEmpty(IMAGE_URLS.get(0))) {
            LogUtils.e(fileUrl);
            ProjectBuidingSeePicActivity.start(this, IMAGE_URLS, 0);
        }
        return true;
    }

    /**
     * 预览楼盘卡片
     */
    private boolean previewBuildingCard(EMMessage message) {

        EMLocationMessageBody locBody = (EMLocationMessageBody) message.getBody();

        String cardtype = message.getStringAttribute(ATTR_CARD_TYPE, "");// 卡片类型消息

        if (cardtype.equals("BUILDING_INFORMATION")) {

        }

        return true;
    }

    /**
     * 预览地图详情
     */
    private boolean showLocationDetail(EMMessage message) {
        EMLocationMessageBody loc = (EMLocationMessageBody) message.getBody();

        double latitude = loc.getLatitude();

        double longitude = loc.getLongitude();

        String tempPath = message.getStringAttribute(ATTR_IMG_PATH, "");// 图片

        String imgSrc = message.getStringAttribute(ATTR_IMG_PATH_KEY, "");

        String locationName = message.getStringAttribute(ATTR_LOCATION_NAME, "");// 位置名称

        if (TextUtils.isEmpty(tempPath)) {
        }

        // A latitude or longitude of exactly 0.0 counts as a failed fix and stops with a toast.
        if (latitude == 0.0 || longitude == 0.0) {
            ToastUtils.show(this, "定位有误,不能跳转!");
            return false;
        }

        // Name and address are percent-encoded, e.g. lng 120.1, lat 30.2 and name "A B" give
        // ?lng=120.1&lat=30.2&name=A%20B&address=...
        String url =
            URL_LOCATION_DETAIL + "?lng=" + loc.getLongitude() + "&lat=" + loc.getLatitude() + "&name=" + Uri.encode(locationName)
                + "&address=" + Uri.encode(loc.getAddress());
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("url_key", url);
        startActivity(intent);

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {

            // The photo is the file chosen in takePicture; it is sent only if that file exists.
            if (requestCode == REQUEST_CODE_CAMERA) {
                if (cameraFile == null || !cameraFile.exists()) {
                    return;
                }

                sendImageMessage(cameraFile.getAbsolutePath());
            } else if (requestCode == REQUEST_CODE_LOCAL) {
                if (data == null) {
                    return;
                }

                Uri selectedImage = data.getData();

                if (selectedImage != null) {
                    sendPicByUri(selectedImage);
                }
            } else if (requestCode == REQUEST_CODE_MAP) {
                if (data == null) {
                    return;
                }

                String json = data.getStringExtra("key_location_data");

                // The web page returns LocationData as JSON. An empty string, or a parsed 0 for
                // lng or lat, shows a toast instead of sending a message.
                LocationData info =
                    TextUtils.isEmpty(json) ? null : LoginState.getInstance().gson
                        .fromJson(json, LocationData.class);
                if (info == null || 0 == info.lng || 0 == info.lat) {
                    ToastUtils.show(this, "发送定位失败");
                    return;
                }

                sendLocationMessage(info.lng, info.lat, info.address, info.name, chatAccount, info.imgSrc);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending building card and detaches the receive listener.
        delayHandler.removeCallbacks(sendCardRunnable);
        ChatNotifyReceiver.removeListener(messageListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_chat_room;
    }

    /**
     * Returns the fields as they are at call time, so avatars follow updateTitle and the login
     * session.
     */
    AvatarProvider avatarProvider = new AvatarProvider() {

        @Override
        public String getOtherAvatar() {

            return otherAvatar;
        }

        @Override
        public String getSelfAvatar() {
            return selfAvatar;
        }
    };

    /**
     * 消息列表的点击事件
     */

    private MessageItemClickListener messageItemClickListener = new MessageItemClickListener() {

        @Override
        public boolean onMessageClick(EMMessage message) {

            // The click result is whatever handleMessageClick decides for the message type.
            return handleMessageClick(message);
        }

        @Override
        public void onAvatarClick(String activityId) {

        }

        @Override
        public void onAvatarLongClick(String activityId) {

        }

        @Override
        public void onMessageLongClick(EMMessage message) {

        }
    };

    /**
     * Extends the layout manager to scroll to the newest item when items are added, and to
     * re-check the history tip after each layout.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(this) {

        // 处理问题，当列表有新消息加入时，列表不会滚动到底部
        @Override
        public void onItemsChanged(RecyclerView recyclerView) {
            super.onItemsChanged(recyclerView);
            LogUtils.e("onItemsChanged");
            // A false autoScroll, a missing view or an unchanged wrapper count only resets
            // autoScroll to true. Otherwise the count is recorded and the list scrolls to the last
            // item, e.g. going from 20 to 21 items scrolls to position 20.
            if (!autoScroll || recyclerView == null || lastItemCount == wrapperAdapter.getItemCount()) {
                autoScroll = true;
            } else {
                lastItemCount = wrapperAdapter.getItemCount();
                smoothScrollToPosition(recyclerView, null,
                    recyclerView.getAdapter().getItemCount() - 1);
            }
        }

        // 处理此刻欲定位的消息位置
        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            super.onLayoutCompleted(state);
            LogUtils.e("onLayoutCompleted");
            // Runs after every layout pass, re-checking the history tip against the current
            // unreadCount.
            showMessageTip(unreadCount, true);
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int firstPos = layoutManager.findFirstVisibleItemPosition();
            int lastPos = layoutManager.findLastVisibleItemPosition();

            // 只有自己滑动到和未读消息位置重叠的时候才会取消，unreadCount=0就不会再触发，也不会取消了
            if (firstPos <= messageAdapter.getItemCount() - unreadCount &&
                userScrolled) {
                // Example: 30 items with 5 unread give a threshold of 25. Once a manual move
                // leaves the first visible position at 25 or less, unreadCount becomes 0 and the
                // history tip does not return.
                userScrolled = false;
                unreadCount = 0; // 达到了历史位置，这个时候unreadCount=0，也就是不会弹出历史消息的按钮
                mChatMsgState.setVisibility(View.GONE); // 隐藏未读消息数的提示按钮
            }

            int num = 0;

            // Reaching the bottom clears the new-message count and hides its tip.
            if ((lastPos + 1) >= messageAdapter.getItemCount()) {
                newMsgCount = 0;
                mChatMsgNew.setVisibility(View.GONE);
            }

            // num counts the items below the last visible one.
            num = messageAdapter.getItemCount() - (lastPos + 1);

            // The tip is updated only when it is visible, the count is positive and items remain
            // below.
            if (num <= 0 ||
                newMsgCount <= 0 || mChatMsgNew.getVisibility() != View.VISIBLE ||
                (lastPos >= messageAdapter.getItemCount() - 1)) {
                return;
            }

            // 达到了当前刷新滑动第位置，这个时候newMsgCount的值从未来位置的消息数个数变成当前可见位置的消息个数
            newMsgCount = newMsgCount <= num ? newMsgCount : num;
            // The count is clamped to the items still below: 5 new with lastPos 27 of 30 gives num
            // = 2, so the tip reads 2.
            showMessageTip(newMsgCount, false);
        }
    };

    private MessageListeners.MessageListener messageListener = new MessageListeners.EmptyMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Only messages from chatAccount count, and the loop stops at the first match, so each
            // batch adds at most one to newMsgCount.
            for (EMMessage m : messages) {

                if (chatAccount != null && chatAccount.equals(m.getFrom())) {
                    // 这代表正在跟我聊天的人，在有一条新消息
                    if (messageAdapter != null) {
                        // 未到最底部消息不提示，但是要增加未读消息数量
                        int lastPos = layoutManager.findLastVisibleItemPosition();
                        // A message counts only when the bottom of the list is out of view;
                        // autoScroll is then cleared so the reload does not pull the list down.
                        if ((lastPos + 1) < messageAdapter.getItemCount()) {
                            newMsgCount++;
                            autoScroll = false;
                        }
                    }

                    refreshMessages();

                    break;
                }
            }

            // A true tag on the new-message tip skips showing the tip again.
            Object tag = mChatMsgNew.getTag();
            if (tag != null && (Boolean) tag) {
                return;
            }

            // Runs for every batch, matched or not, with the current newMsgCount.
            showMessageTip(newMsgCount, false);
        }

        @Override
        public void onMessageChanged(EMMessage message, Object messageStatus) {
            // A change to one of the other party's messages reloads the list with autoScroll
            // cleared, so the change does not scroll the list.
            if (message.getFrom().equals(chatAccount)) {
                if (messageAdapter != null) {
                    int lastPos = layoutManager.findLastVisibleItemPosition();
                    if (lastPos < messageAdapter.getItemCount()) {
                        autoScroll = false;
                    }
                }

                refreshMessages();
            }

        }
    };

    private ChatInputMenuListener inputMenuListener =
        new ChatInputMenuListener() {

            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public boolean onVoiceButtonTouch(View v, MotionEvent event) {
                // The recorder view handles the touch and calls back with a file path and length,
                // which are sent as a voice message.
                return mVoiceRecorderView.onPressToSpeakBtnTouch(v, event, (VoiceRecorderCallback) (filePath, length) -> sendVoiceMessage(filePath, length));
            }

            @Override
            public void onExpressionClicked(Emojicon emojicon) {
                // The emojicon's name is passed as the file path and its identity code as the file
                // name.
                sendExpressionMessage(emojicon.getName(), emojicon.getIdentityCode());
            }
        };

    /**
     * Ids arrive as registered in initExtendMenu; any other id does nothing.
     */
    private ChatExtendMenu.ItemClickListener extendMenuItemClickListener = (itemId, view) -> {
        switch (itemId) {

        case ITEM_TAKE_PICTURE:
            takePicture();
            break;
        case ITEM_LOCATION:
            LogUtils.info("chatRoom--点击了定位");
            openMapPage(URL_SHARE_LOCATION);
            break;
        case ITEM_PICTURE:
            selectPictureFromLocal();
            break;

        }

    };
}
