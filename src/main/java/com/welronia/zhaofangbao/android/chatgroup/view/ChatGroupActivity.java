/*
 * Runs a group chat screen on the Hyphenate chat SDK. onCreate reads the group id, name and
 * "opener" flag from the intent, builds the presenters, requests permissions, wires the views and
 * then loads group info, members and recent history. Incoming messages arrive as EventBus
 * AppEvents and are merged into the ChatGroupAdapter list: an edited message replaces the one it
 * names, a duplicate is skipped, and anything else is appended. The input bar switches among
 * keyboard, voice, emoji panel and "more" panel through three flags, each paired with a bottom
 * margin on the message list.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ImagePickerUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.adapter.ChatEmojiAdapter;
import com.welronia.zhaofangbao.android.chatgroup.adapter.ChatGroupAdapter;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.MapLocation;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import com.welronia.zhaofangbao.android.groupmodel.LabelItem;
import com.welronia.zhaofangbao.android.chatgroup.helper.BreakNewsPresenter;
import com.welronia.zhaofangbao.android.chatgroup.helper.ChatInputPresenter;
import com.welronia.zhaofangbao.android.chatgroup.helper.CodePresenter;
import com.welronia.zhaofangbao.android.chatgroup.helper.SharePresenter;
import com.welronia.zhaofangbao.android.chatgroup.helper.VotePresenter;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ImGroupApi;
import com.welronia.zhaofangbao.android.utils.KeyboardVisibilityHelper;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import top.zibin.luban.OnCompressListener;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * One onClick switch handles the header, input-bar and more-panel buttons. The adapter and all
 * four presenters are constructed with this activity as their argument.
 */
public class ChatGroupActivity extends BaseActivity3 implements View.OnClickListener {
    private XRecyclerView messageList;
    public ChatGroupAdapter adapter;
    private TextView titleView;
    private ImageView changeInputButton;
    private TextView micInputView;
    private EditText textInput;
    private ImageView smileButton;
    private ImageView moreButton;
    private RecyclerView emojiList;
    private View morePanel;
    private View emojiPanel;

    /**
     * groupId
     */
    private String groupId;
    /**
     * Comes from the "groupName" intent extra and is written to the title only when fetchGroup
     * succeeds.
     */
    public String groupName;
    /**
     * Stays null until ImGroupApi.fetchGroup delivers the group.
     */
    public String groupDescription;
    /**
     * Reassigned with createIfNotExists true by loadGroupInfo and by both append methods.
     */
    public EMConversation conversation;

    /**
     * Read from the "user_id" preference and matched against each member's account id. When the
     * current user is not in the member list, the screen finishes.
     */
    private String currentUserId;


    /**
     * Asks for camera, storage, location and audio permissions in one batch under request code 68.
     * Only onFailed acts, by offering a dialog that leads to settings. Nothing else in the screen
     * waits for this result.
     */
    @SuppressLint("InlinedApi")
    private void requestPermissions() {
        AndPermission.with(this)
                .requestCode(68)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // Must match the requestCode(68) passed above, or the settings dialog
                        // never appears.
                        if (requestCode == 68) {
                            AndPermission.defaultSettingDialog(ChatGroupActivity.this, 400).setTitle("权限申请失败")
                                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                    .setPositiveButton("好，去设置").setNegativeButton("取消", (dialog, which) -> {
                            }).show();
                        }

                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                    }
                })
                .start();
    }


    /**
     * 是否语音输入
     */
    private boolean voiceInputMode = false;
    /**
     * The click handlers that turn on one of emojiPanelShown, morePanelShown or voiceInputMode
     * turn the other two off. Keep that rule when adding a panel or mode.
     */
    private boolean emojiPanelShown = false;
    private boolean morePanelShown = false;
    /**
     * Created in onCreate before initViews. The send-button toggles, location and image sending,
     * and insertEmoji's mentionMap writes all go through it.
     */
    public ChatInputPresenter chatInputHelper;
    private TextView memberCountView;
    /**
     * The only presenter kept in a field; onActivityResult passes it the path list returned under
     * request code 1001.
     */
    private BreakNewsPresenter attachmentSender;
    /**
     * The camera, location and album codes are matched in onActivityResult; code 1001 is matched
     * there as a literal.
     */
    private final int cameraRequestCode = 1403;
    private final int locationRequestCode = 1303;
    private final int albumRequestCode = 1002;
    /**
     * Read from the "opener" extra in onCreate and checked by both onBackPressed and the back
     * icon.
     */
    public boolean openedFromOther = false;

    /**
     * Shows the loading dialog that scrollToUnreadMention dismisses, after the member list has
     * loaded.
     */
    private void initViews() {
        showLoadingDialog();
        currentUserId = GlobalSPUtils.getString("user_id");
        findViewById(R.id.iv_back).setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);
        memberCountView = findViewById(R.id.tv_title_num);

        findViewById(R.id.iv_chat_group_info).setOnClickListener(this);
        micInputView = findViewById(R.id.tv_chat_group_mic_input);
        changeInputButton = findViewById(R.id.iv_chat_group_change_input);
        changeInputButton.setOnClickListener(this);
        textInput = findViewById(R.id.et_chat_group_text_input);
        smileButton = findViewById(R.id.iv_chat_group_smile);
        smileButton.setOnClickListener(this);
        moreButton = findViewById(R.id.iv_chat_group_more);
        moreButton.setOnClickListener(this);

        messageList = findViewById(R.id.rlv_chat_group_body);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(RecyclerView.VERTICAL);


        messageList.setLayoutManager(layout);
        // Pull-to-refresh at the top loads older history; load-more is switched off below, so its
        // callback only resets the footer.
        messageList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                messageList.loadMoreComplete();
            }

            @Override
            public void onRefresh() {
                // Fetches the page older than lastMessageId and prepends it.
                loadMoreMessages();
            }
        });
        messageList.setLoadingMoreEnabled(false);
        messageList.setPullRefreshEnabled(true);

        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(1) is false when no more content lies below, so atBottom is
                // true only at the end. onEventMainThread uses it to decide whether a new message
                // should scroll the list.
                atBottom = !recyclerView.canScrollVertically(1);
            }
        });

        adapter = new ChatGroupAdapter(this);
        messageList.setAdapter(adapter);


        // Watches the first child of the content view. When the keyboard opens, the listener
        // closes any panel, leaves voice mode and restores the 49dp margin, so the three flags
        // match what is on screen.
        KeyboardVisibilityHelper.observe(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int heightDiff, int totalHeight) {
                messageList.scrollToPosition(adapter.getItemCount());
                if (emojiPanelShown) {
                    emojiPanel.setVisibility(View.GONE);
                    smileButton.setImageResource(R.mipmap.chat_group_smile);
                    emojiPanelShown = false;
                }
                if (morePanelShown) {
                    ChatGroupActivity.this.morePanel.setVisibility(View.GONE);
                    textInput.requestFocus();
                    ChatGroupActivity.this.morePanelShown = false;
                }
                if (voiceInputMode) {
                    changeInputButton.setImageResource(R.mipmap.chat_group_mic);
                    textInput.setVisibility(View.VISIBLE);
                    micInputView.setVisibility(View.GONE);
                    textInput.requestFocus();
                    // The send button comes back only if the kept text has non-blank content: "  "
                    // trims to length 0 and leaves it hidden.
                    if (textInput.getText().toString().trim().length() > 0) {
                        chatInputHelper.showSendButton();
                    }
                    voiceInputMode = false;
                }
                // 49dp is the margin for the bare input bar; the emoji panel uses 289dp and the
                // more panel uses 249dp.
                setBottomMargin(AppUtils.dpToPx(49));
            }

            @Override
            public void onKeyboardHidden(int heightDiff, int totalHeight) {
            }
        });

        emojiList = findViewById(R.id.rcv_chat_emoji);
        morePanel = findViewById(R.id.ll_chat_group_more);
        emojiPanel = findViewById(R.id.rl_chat_group_emoji);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_location).setOnClickListener(this);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.iv_remove_char).setOnClickListener(this);

        // Set through RecyclerView's single-listener setter, which is stored apart from listeners
        // added with addOnScrollListener. The atBottom tracker above therefore still runs.
        messageList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            boolean scrolledRight = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dx > 0) {
                    scrolledRight = true;
                } else {
                    scrolledRight = false;
                }
            }
        });

        // Only BreakNewsPresenter is kept in a field; the other three presenters are built with
        // this activity and not referenced again here.
        new VotePresenter(this);
        attachmentSender = new BreakNewsPresenter(this);
        new CodePresenter(this);
        new SharePresenter(this);
    }

    /**
     * On ACTION_DOWN above the focused view, hides the keyboard and closes both panels before
     * normal dispatch. Other actions take the same route as Activity's default dispatch, which
     * calls onUserInteraction only on ACTION_DOWN.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isTouchOutside returns false for a null view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (emojiPanelShown) {
                        emojiPanel.setVisibility(View.GONE);
                        smileButton.setImageResource(R.mipmap.chat_group_smile);
                        emojiPanelShown = false;
                    }
                    if (morePanelShown) {
                        ChatGroupActivity.this.morePanel.setVisibility(View.GONE);
                        morePanelShown = false;
                    }
                    // Resets to 49dp even when no panel was open, because the keyboard has just
                    // been hidden.
                    setBottomMargin(AppUtils.dpToPx(49));
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * A null data intent returns before the switch, so no request code is handled when the
     * launched screen returns no intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    // The "select_result" extra holds a list of path strings that attachmentSender
                    // turns into image messages.
                    ArrayList<String> result = data.getStringArrayListExtra("select_result");
                    attachmentSender.addImages(result);
                }
                break;
            case albumRequestCode:
                // Resolves the picked content Uri to a file path through MediaStore's DATA column.
                Cursor cursor = this.getContentResolver().query(data.getData(), null, null, null, null);
                if (cursor == null) {
                    ToastUtils.showToast("图片发送失败");
                    break;
                }
                String fileInfo = null;
                int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A missing DATA column gives index -1, and the loop ends at once. Otherwise
                // fileInfo keeps the path from the last row.
                for (cursor.moveToFirst(); dataColumn >= 0 && !cursor.isAfterLast(); cursor.moveToNext()) {
                    fileInfo = cursor.getString(dataColumn);
                }
                cursor.close();
                if (fileInfo == null) {
                    ToastUtils.showToast("图片发送失败");
                    break;
                }
                // The compressed file, not the original, goes through sendImageFile's label check.
                AppUtils.compressImage(new File(fileInfo), new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        sendImageFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("图片发送失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onStart() {

                    }
                });
                break;
            case locationRequestCode:
                String info = data.getStringExtra("key_location_data");
                // An empty or missing extra yields null instead of being parsed; otherwise the
                // JSON is read with the shared CityManager gson.
                MapLocation location = TextUtils.isEmpty(info) ? null : CityManager.getInstance().gson.fromJson(info, MapLocation.class);
                // A zero longitude or latitude counts as no location. For example, lng 0 with lat
                // 31.2 returns without sending.
                if (location == null || 0 == location.lng || 0 == location.lat) {
                    return;
                }
                chatInputHelper.sendLocation(location.lng, location.lat, location.address, location.name, location.imgSrc);
                break;
            case cameraRequestCode:
                // ACTION_IMAGE_CAPTURE was launched without EXTRA_OUTPUT, so the camera returns
                // only a thumbnail Bitmap under "data".
                Bitmap bm = data.getParcelableExtra("data");
                if (bm == null) {
                    ToastUtils.showToast("图片发送失败");
                    break;
                }
                File file = new File(ImagePickerUtils.getImageDir() + System.currentTimeMillis() + "bitmap.jpg");
                // Try-with-resources closes the stream on both paths. On IOException the case
                // breaks before compression, so nothing is sent.
                try (BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(file))) {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("图片发送失败");
                    break;
                }

                ArrayList<File> filesList = new ArrayList<>();
                filesList.add(file);
                // A one-element list, so onSuccess hands the single compressed file to
                // sendImageFile.
                AppUtils.compressImages(filesList, new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        sendImageFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("图片发送失败");
                    }

                    @Override
                    public void onStart() {

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same check as the back icon in onClick; change the two together.
        if (openedFromOther && App.liveDetailActivity != null) {
            Activity activity = App.liveDetailActivity;
            startActivity(activity.getIntent());
        }
        super.onBackPressed();
    }

    /**
     * Puts "groupId" and "groupName" extras, which onCreate reads back; no "opener" extra is
     * added.
     */
    public static void start(Activity activity, String groupId, String groupName) {
        Intent intent = new Intent(activity, ChatGroupActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        activity.startActivity(intent);
    }

    /**
     * Marks the launch with "opener", so back and the back icon first restart
     * App.liveDetailActivity's intent. start leaves this flag false.
     */
    public static void startFromOpener(Activity context, String groupId, String groupName) {
        Intent intent = new Intent(context, ChatGroupActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("opener", true);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (openedFromOther && App.liveDetailActivity != null) {
                    Activity activity = App.liveDetailActivity;
                    startActivity(activity.getIntent());
                }
                finish();
                break;
            case R.id.iv_chat_group_change_input:
                // The button shows the mode a tap switches to. Entering voice shows the keyboard
                // icon (chat_group_input), and returning to text shows chat_group_mic.
                int resId = R.mipmap.chat_group_input;
                if (voiceInputMode) {
                    textInput.setVisibility(View.VISIBLE);
                    micInputView.setVisibility(View.GONE);
                    textInput.requestFocus();
                    showKeyboard(textInput);
                    resId = R.mipmap.chat_group_mic;
                    if (textInput.getText().toString().trim().length() > 0) {
                        chatInputHelper.showSendButton();
                    }
                } else {
                    textInput.setVisibility(View.GONE);
                    micInputView.setVisibility(View.VISIBLE);
                    chatInputHelper.hideSendButton();
                    hideKeyboard();
                    // Scrolls to messages.size(), the end of the list, once the keyboard is
                    // dismissed.
                    messageList.getLayoutManager().scrollToPosition(adapter.getMessages().size());
                }
                if (emojiPanelShown) {
                    emojiPanel.setVisibility(View.GONE);
                    smileButton.setImageResource(R.mipmap.chat_group_smile);
                    setBottomMargin(AppUtils.dpToPx(49));
                    emojiPanelShown = false;
                }
                if (morePanelShown) {
                    this.morePanel.setVisibility(View.GONE);
                    morePanelShown = false;
                    setBottomMargin(AppUtils.dpToPx(49));
                }
                ImageLoader.with(App.getInstance()).load(resId)
                        .into(changeInputButton);
                // Flipped after the branches, so every test above reads the mode as it was before
                // this tap.
                voiceInputMode = !voiceInputMode;
                break;
            case R.id.iv_chat_group_smile:
                if (emojiPanelShown) {
                    emojiPanel.setVisibility(View.GONE);
                    smileButton.setImageResource(R.mipmap.chat_group_smile);
                    showKeyboard(textInput);
                    setBottomMargin(AppUtils.dpToPx(49));
                } else {
                    hideKeyboard();
                    smileButton.setImageResource(R.mipmap.chat_group_input);
                    // The emoji panel appears 100 ms after hideKeyboard, while the icon and the
                    // 289dp margin change at once. emojiPanelShown is already true by the time the
                    // panel shows.
                    App.getMainHandler().postDelayed(() -> {
                        emojiPanel.setVisibility(View.VISIBLE);
                        textInput.requestFocus();
                    }, 100);
                    setBottomMargin(AppUtils.dpToPx(289));
                    messageList.getLayoutManager().scrollToPosition(adapter.getMessages().size());
                }
                if (morePanelShown) {
                    this.morePanel.setVisibility(View.GONE);
                    morePanelShown = false;
                }
                if (voiceInputMode) {
                    textInput.setVisibility(View.VISIBLE);
                    micInputView.setVisibility(View.GONE);
                    ImageLoader.with(App.getInstance()).load(R.mipmap.chat_group_mic)
                            .into(changeInputButton);
                    voiceInputMode = false;
                }
                // Flipped last, so the branch above tested the state before the tap.
                emojiPanelShown = !emojiPanelShown;
                break;
            case R.id.iv_chat_group_more:
                if (morePanelShown) {
                    this.morePanel.setVisibility(View.GONE);
                    textInput.requestFocus();
                    showKeyboard(textInput);
                    setBottomMargin(AppUtils.dpToPx(49));
                } else {
                    hideKeyboard();
                    this.morePanel.setVisibility(View.VISIBLE);
                    if (emojiPanelShown) {
                        emojiPanel.setVisibility(View.GONE);
                        smileButton.setImageResource(R.mipmap.chat_group_smile);
                        emojiPanelShown = false;
                    }
                    if (voiceInputMode) {
                        textInput.setVisibility(View.VISIBLE);
                        micInputView.setVisibility(View.GONE);
                        changeInputButton.setImageResource(R.mipmap.chat_group_mic);
                        voiceInputMode = false;
                    }
                    // 249dp leaves room for the more panel below the list.
                    setBottomMargin(AppUtils.dpToPx(249));
                    messageList.getLayoutManager().scrollToPosition(adapter.getMessages().size());
                    textInput.requestFocus();
                }
                morePanelShown = !morePanelShown;
                break;
            case R.id.iv_chat_group_info:
                // ownerAccount is null until fetchGroup or a member load sets it.
                // String.equals(null) is false, so an early tap passes false.
                ChatGroupInfoActivity.start(this, groupId, GlobalSPUtils.getString("CHATID").equals(ownerAccount));
                break;
            case R.id.iv_remove_char:
                // Backspace deletes one char before the cursor, or two when the text up to the
                // cursor ends with any string from AppUtils.getEmojis(). With pos 4 and a match,
                // delete(2, 4) removes chars 2 and 3. A cursor at 0 deletes nothing.
                int pos = textInput.getSelectionStart();
                if (pos > 0) {
                    String input = textInput.getText().toString();
                    if (!TextUtils.isEmpty(input)) {
                        String prePart = input.substring(0, pos);
                        int removeCount = 1;
                        for (String s : AppUtils.getEmojis()) {
                            if (prePart.endsWith(s)) {
                                removeCount = 2;
                            }
                        }
                        textInput.getEditableText().delete(prePart.length() - removeCount, pos);
                    }
                }
                break;
            case R.id.tv_camera:
                // No EXTRA_OUTPUT is set, so the result carries the thumbnail read under "data" in
                // onActivityResult.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                this.startActivityForResult(intent, cameraRequestCode);
                break;
            case R.id.tv_album:
                Intent albumIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(albumIntent, albumRequestCode);
                break;

            case R.id.tv_location:
                // The web page returns the chosen place as JSON in "key_location_data", which is
                // parsed into MapLocation.
                Intent sendLocationIntent = new Intent(this, CommonWebViewActivity.class);
                sendLocationIntent.putExtra("url_key", "/shareLocation/share");
                sendLocationIntent.putExtra("h5_type", "map_local");
                startActivityForResult(sendLocationIntent, locationRequestCode);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white status bar, and on API 23+ light status bar icons so they stay visible on
        // the white background.
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_chat_group);

        // Registered before any loading, so events posted during setup reach this screen. It is
        // unregistered in onDestroy.
        EventBusProvider.getEventBus().register(this);

        // The intent extras must be read before initViews and loadGroupInfo, which both use
        // groupId.
        openedFromOther = getIntent().getBooleanExtra("opener", false);
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");

        chatInputHelper = new ChatInputPresenter(this);

        requestPermissions();
        initViews();
        // Must follow initViews: it sets the title and the emojiList adapter, and its callbacks
        // scroll messageList.
        loadGroupInfo();
    }

    /**
     * Written by fetchGroup's owner and by the member list's "groupAdmin" entry; whichever
     * callback returns last wins.
     */
    public String ownerAccount;

    /**
     * Updated on each scroll by the listener added in initViews.
     */
    public boolean atBottom;

    /**
     * Stops voice playback, drops the EventBus registration and marks the group conversation read.
     * getConversation creates the conversation if needed, so it is not null here.
     */
    @Override
    protected void onDestroy() {
        if (adapter.voicePlayer != null && adapter.voicePlayer.isPlaying()) {
            adapter.voicePlayer.stop();
        }
        super.onDestroy();
        EventBusProvider.getEventBus().unregister(this);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId
                , EMConversation.EMConversationType.GroupChat, true);
        conversation.markAllMessagesAsRead();
    }

    /**
     * With greenrobot's default thread mode the handler runs on the posting thread. That is why
     * the message merges are posted to the main handler.
     */
    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
        switch (event.type) {
            case EXIT_CHAT_GROUP: {
                finish();
                break;
            }
            case CHAT_GROUP_CMD:
            case UPDATE_GROUP_COTENT: {
                // Messages for other groups are ignored, because getTo() must equal this groupId.
                if (event.value != null && groupId.equals(((EMMessage) event.value).getTo())) {
                    // Auto-scrolls only when the user was already at the end, so reading older
                    // history is not interrupted.
                    if (atBottom) {
                        App.getMainHandler().post(() -> appendMessageAndScroll((EMMessage) event.value));
                    } else {
                        App.getMainHandler().post(() -> appendMessage((EMMessage) event.value));
                    }
                }
                break;
            }
            case EXIT_GROUP: {
                // The event value is a group id, which refreshMembers itself posts when the
                // current user is gone.
                if (groupId.equals(event.value)) {
                    finish();
                }
                break;
            }
            case OWNER_CHANGED:
            // Owner and member changes both refetch the member list, which refreshes the count,
            // the owner and the adapter.
            case MEMBER_CHANGE: {
                refreshMembers();
                break;
            }
            case CHAT_GROUP_CMD_UPDATE_NAME: {
                EMMessage i = (EMMessage) event.value;
                if (!groupId.equals(i.getTo())) {
                    break;
                }
                // A message without the attribute sets an empty title.
                String name = i.getStringAttribute("groupName", "");
                titleView.setText(name);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // Stops playback when the screen leaves the foreground, matching onDestroy.
        if (adapter.voicePlayer != null && adapter.voicePlayer.isPlaying()) {
            adapter.voicePlayer.stop();
        }
        super.onPause();
    }

    /**
     * Uploads the file as form part "file" to checkImageLabel and sends it through chatInputHelper
     * only for label "Normal" or "Ad". Any other label or a request error shows the same failure
     * toast. A null file returns before the loading dialog is shown.
     */
    private void sendImageFile(File file) {
        if (file == null) {
            return;
        }
        showLoadingDialog();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The result of this build() is discarded, but the builder keeps the part, so the build()
        // below still includes it.
        builder.addFormDataPart("file", file.getName(), requestFile).build();

        MultipartBody multiBody = builder.build();

        ApiClient.getInstance().checkImageLabel(multiBody).subscribe(new ApiCallback<LabelItem>() {

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                e.printStackTrace();
                ToastUtils.showToast("发送失败,图片不合法!");
            }

            @Override
            public void onSuccess(LabelItem response) {
                dismissLoadingDialog();
                if ("Normal".equals(response.getLabel()) || "Ad".equals(response.getLabel())) {
                    chatInputHelper.sendImage(Uri.fromFile(file));
                    ToastUtils.showToast("发送成功!");
                } else {
                    ToastUtils.showToast("发送失败,图片不合法!");
                }
            }
        });
    }

    /**
     * Replaced wholesale by each member fetch, not merged.
     */
    public List<ChatMember> members = new ArrayList<>();

    /**
     * Repeats loadGroupInfo's member handling, then refreshes the adapter instead of loading
     * history. If the current user is missing, it finishes and posts EXIT_GROUP for this group.
     */
    private void refreshMembers() {
        ApiClient.getInstance().getGroupMembers(groupId, "").subscribe(new ApiCallback<List<ChatMember>>() {

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull List<ChatMember> list) {
                members = list;
                // For example, 12 members show as "(12)".
                memberCountView.setText("(" + members.size() + ")");
                List<String> accounts = new ArrayList<>();
                for (ChatMember groupMember : list) {
                    // When several members have "groupAdmin", the last one in list order becomes
                    // ownerAccount.
                    if ("groupAdmin".equals(groupMember.getUserType())) {
                        ownerAccount = groupMember.getChatAccount();
                    }
                    accounts.add(groupMember.getAccountId());
                }
                if (!accounts.contains(currentUserId)) {
                    // 退群操作
                    finish();
                    EventBusProvider.getEventBus().post(new AppEvent<>(AppEvent.EventType.EXIT_GROUP, groupId));
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Posts CHANGE_GROUP, then starts the group fetch and the member fetch in parallel. The
     * history load waits for the members, and the emoji grid is wired here.
     */
    private void loadGroupInfo() {
        EventBusProvider.getEventBus().post(new AppEvent<>(AppEvent.EventType.CHANGE_GROUP, null));

        conversation = EMClient.getInstance().chatManager().getConversation(groupId
                , EMConversation.EMConversationType.GroupChat, true);
        // The unread count is read before markAllMessagesAsRead below would reset it.
        // scrollToUnreadMention needs the count from before that reset.
        final int unreadTotal = conversation == null ? 0 : conversation.getUnreadMsgCount();
        ImGroupApi.fetchGroup(groupId, new ImGroupApi.SimpleObserver<EMGroup>() {

            @Override
            public void onNext(EMGroup group) {
                ownerAccount = group.getOwner();
                titleView.setText(groupName);
                groupDescription = group.getDescription();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        ApiClient.getInstance().getGroupMembers(groupId, "").subscribe(new ApiCallback<List<ChatMember>>() {

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(@io.reactivex.annotations.NonNull List<ChatMember> list) {
                members = list;
                memberCountView.setText("(" + members.size() + ")");
                List<String> accounts = new ArrayList<>();
                for (ChatMember groupMember : list) {
                    if ("groupAdmin".equals(groupMember.getUserType())) {
                        ownerAccount = groupMember.getChatAccount();
                    }
                    accounts.add(groupMember.getAccountId());
                }
                if (!accounts.contains(currentUserId)) {
                    // 退群操作
                    finish();
                    EventBusProvider.getEventBus().post(new AppEvent<>(AppEvent.EventType.EXIT_GROUP, groupId));
                }
                // Runs only when the member list loads, so a failed member fetch also skips
                // loading history and dismissing the dialog.
                scrollToUnreadMention(unreadTotal);
            }
        });

        // An 8-column grid; tapping a cell inserts that TextView's text at the cursor.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
        emojiList.setLayoutManager(mStaggeredGridLayoutManager);
        emojiList.setAdapter(new ChatEmojiAdapter(this, v -> {
            int index = textInput.getSelectionStart();
            textInput.getText().insert(index, ((TextView) v).getText());
        }));

        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    protected void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView may return null before the window's decor exists, and then nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The paging cursor: the id of the first message in the latest page. It is "" before
     * scrollToUnreadMention's first load.
     */
    private String lastMessageId = "";

    /**
     * refreshComplete runs on both success and error, so the pull header always stops. An empty
     * page leaves lastMessageId unchanged.
     */
    public void loadMoreMessages() {
        ImGroupApi.fetchRecentMessages(groupId, lastMessageId, new ImGroupApi.SimpleObserver<List<EMMessage>>() {

            @Override
            public void onError(Throwable e) {
                messageList.refreshComplete();
                super.onError(e);
            }

            @Override
            public void onNext(List<EMMessage> messages) {
                messageList.refreshComplete();
                if (messages == null || messages.size() == 0) {
                    return;
                }
                // The first message of each page becomes the cursor for the next, older page.
                lastMessageId = messages.get(0).getMsgId();
                adapter.prependMessages(messages);
            }
        });
    }

    private void setBottomMargin(int pixelValue) {
        // The cast holds only while messageList sits in a RelativeLayout. The value is in pixels,
        // so callers convert with AppUtils.dpToPx.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) messageList.getLayoutParams();
        lp.bottomMargin = pixelValue;
        messageList.setLayoutParams(lp);
    }

    /**
     * Fetches the latest max(unreadTotal, 10) messages, so 3 unread fetches 10 and 25 unread
     * fetches 25. It replaces the adapter list and by default scrolls to list.size(), the end.
     * With unread messages, it scrolls instead to the first unread one whose noticeList holds the
     * stored CHATID.
     */
    private void scrollToUnreadMention(int unreadTotal) {
        ImGroupApi.fetchHistoryMessages(groupId, "", Math.max(unreadTotal, 10), new ImGroupApi.SimpleObserver<List<EMMessage>>() {

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                super.onError(e);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull List<EMMessage> list) {
                dismissLoadingDialog();
                if (list.size() > 0) {
                    lastMessageId = list.get(0).getMsgId();
                }
                adapter.setMessages(list);
                int position = list.size();
                if (unreadTotal > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Scans only the last unreadTotal messages, so 10 fetched with unreadTotal 3
                        // checks i = 7, 8 and 9. The first message whose noticeList holds CHATID
                        // becomes the scroll target.
                        if (i < list.size() - unreadTotal) {
                            continue;
                        }
                        Map<String, Object> ext = list.get(i).ext();
                        // Messages without a noticeList ext string are skipped before any JSON
                        // parsing.
                        String noticeListStr = (String) ext.get("noticeList");
                        if(noticeListStr==null||noticeListStr.isEmpty()){
                            continue;
                        }
                        EMMessage message = list.get(i);
                        JSONArray names = null;
                        try {
                            names = message.getJSONArrayAttribute("noticeList");
                            if (names.length() > 0) {
                                boolean found = false;
                                for (int j = 0; j < names.length(); j++) {
                                    String str = names.getString(j);
                                    if (GlobalSPUtils.getString("CHATID").equals(str)) {
                                        position = i;
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    break;
                                }
                            }
                        } catch (HyphenateException | JSONException e) {
                            // A parse failure skips only this message, and the scan goes on.
                            e.printStackTrace();
                        }
                    }
                }
                messageList.getLayoutManager().scrollToPosition(position);
            }
        });
    }


    /**
     * Drops a message older than messages.get(0). A message whose "msgId" attribute names an
     * existing id replaces that entry in a new list. Otherwise the message is appended to the
     * adapter's own list unless its id is already there.
     */
    public void appendMessage(EMMessage message) {
        conversation = EMClient.getInstance().chatManager().getConversation(groupId
                , EMConversation.EMConversationType.GroupChat, true);
        List<EMMessage> messages = adapter.getMessages();
        if (messages.size() > 0) {
            EMMessage last = messages.get(0);
            // For example, with the first message at time 1000, an incoming message at 990 gives
            // -10 and is dropped.
            if (message.getMsgTime() - last.getMsgTime() < 0) {
                return;
            }
            String oldMsgId = message.getStringAttribute("msgId", "");
            List<EMMessage> array = new ArrayList<>();
            boolean replaced = false;
            for (EMMessage existing : messages) {
                if (existing.getMsgId().equals(oldMsgId)) {
                    array.add(message);
                    replaced = true;
                    continue;
                }
                array.add(existing);
            }
            if (replaced) {
                adapter.setMessages(array);
                return;
            }
        }
        boolean exist = false;
        for (EMMessage existing : messages) {
            if (existing.getMsgId().equals(message.getMsgId())) {
                exist = true;
            }
        }
        if (!exist) {
            messages.add(message);
        }
        adapter.setMessages(messages);
    }

    /**
     * Same merge rules as appendMessage, plus a scroll to the end in both outcomes. Change the
     * rules in both methods together.
     */
    public void appendMessageAndScroll(EMMessage message) {
        conversation = EMClient.getInstance().chatManager().getConversation(groupId
                , EMConversation.EMConversationType.GroupChat, true);
        List<EMMessage> messages = adapter.getMessages();
        if (messages.size() > 0) {
            EMMessage last = messages.get(0);
            if (message.getMsgTime() - last.getMsgTime() < 0) {
                return;
            }
            String oldMsgId = message.getStringAttribute("msgId", "");
            List<EMMessage> array = new ArrayList<>();
            boolean replaced = false;
            for (EMMessage existing : messages) {
                if (existing.getMsgId().equals(oldMsgId)) {
                    array.add(message);
                    replaced = true;
                    continue;
                }
                array.add(existing);
            }
            if (replaced) {
                adapter.setMessages(array);
                messageList.scrollToPosition(adapter.getItemCount());
                return;
            }
        }
        boolean exist = false;
        for (EMMessage existing : messages) {
            if (existing.getMsgId().equals(message.getMsgId())) {
                exist = true;
            }
        }
        if (!exist) {
            messages.add(message);
        }
        adapter.setMessages(messages);
        messageList.scrollToPosition(adapter.getItemCount());
    }

    private Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        // The quality-80 size over 200 KB; for example, 600 KB gives 3.0.
        double ratio = byteArrayOutputStream.toByteArray().length / 1024.0 / 200.0; // 倍数

        int quality = 100;
        // The first test reads the quality-80 output; after that the loop re-encodes at 90, 80 and
        // so on down to 0. Sizes are integer KB, so 205000 bytes gives 200 and stops the loop.
        while ((byteArrayOutputStream.toByteArray().length / 1024) > 200 && quality > 0) {  // 压缩后图片大于200kb时继续压缩
            quality -= 10;
            byteArrayOutputStream.reset(); // 清空输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        Bitmap newBitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, null);

        // Returns the top-left region of the decoded bitmap, sized to the original width and
        // height divided by ratio.
        return Bitmap.createBitmap(newBitmap, 0, 0, (int) (bitmap.getWidth() / ratio), (int) (bitmap.getHeight() / ratio));
    }

    /**
     * True only for a touch above the top edge of the focused view. Touches to its side or below
     * count as inside, and no focus gives false.
     */
    private boolean isTouchOutside(View v, MotionEvent ev) {
        if (v != null) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            return ev.getY() < l[1];
        }
        return false;
    }

    private void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as an implicit request, not a forced one.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Writes a quality-100 JPEG to "checkpic" under external storage, named by the current millis.
     * The File is returned even if the write threw, since the IOException is only printed.
     */
    public File saveBitmapToFile(Bitmap bitmap) {

        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/checkpic/"
                + System.currentTimeMillis() + "bitmap.jpg");
        file.getParentFile().mkdirs();
        try {
            BufferedOutputStream fout = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Inserts the text plus a space at the cursor and records it in chatInputHelper.mentionMap
     * under uName. It then leaves voice mode so the text field is visible before the keyboard
     * opens.
     */
    public void insertEmoji(String uName, String emoji) {
        int index = textInput.getSelectionStart();
        textInput.getText().insert(index, emoji+" ");

        chatInputHelper.mentionMap.put(uName, emoji+" ");

        if(voiceInputMode){
            textInput.setVisibility(View.VISIBLE);
            micInputView.setVisibility(View.GONE);
            changeInputButton.setImageResource(R.mipmap.chat_group_mic);
            voiceInputMode = false;
        }

        showKeyboard(textInput);
    }
}
