/*
 * Shows one group member's profile (avatar, nickname, introduction) with a blacklist switch and a
 * report action. onCreate registers on the event bus, sets up views, then loadMemberInfo fetches
 * the profile for the intent's "id" and "groupId" and fills the views and the isBlack flag.
 * Tapping the switch opens a removal dialog or an add-to-blacklist dialog, depending on isBlack. A
 * REFRESH_BLACK_DATA event reloads the profile so the switch matches the new state.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.UserProfile;
import com.welronia.zhaofangbao.android.chatgroup.dialog.RemoveBlackUserDialog;
import com.welronia.zhaofangbao.android.chatgroup.dialog.BlackListSimpleDialog;
import com.welronia.zhaofangbao.android.groupmodel.GroupMember;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.notice.AppMsgUtils;
import app.event.EventBusProvider;
import app.event.AppEvent;
import api.ApiClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 成员信息页面
 */

public class MemberInfoActivity extends BaseActivity3 implements View.OnClickListener {

    /**
     * Mirrors the blacklist flag from the last successful load and decides which dialog the switch
     * opens; it stays false until the first response.
     */
    private boolean isBlack = false;
    private ImageView headImage;
    private TextView nameView;
    private TextView profileView;
    private String nickName ;
    private ImageView blackSwitch;
    /**
     * Filled on each load with the nickname and the intent's account id, then handed to the
     * add-to-blacklist dialog; before the first load its fields are unset.
     */
    GroupMember selectedMember = new GroupMember();

    private void loadMemberInfo() {
        // Both ids come from the extras written by start().
        ApiClient.getInstance().queryMemberInfo(getIntent().getStringExtra("id"),getIntent().getStringExtra("groupId"))
                .subscribe(new ApiCallback<UserProfile>() {


                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to the base callback's handling.
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(UserProfile userProfile) {
                        // Logs the whole profile as JSON at debug level.
                        Logger.logDebug("-=-,queryGroupAdminOrHelper:" + new Gson().toJson(userProfile));
                        // The default head image serves both while loading and when the URL fails.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.agent_defaul_head)
                                .error(R.drawable.agent_defaul_head);
                        // Glide is bound to the application context, so the request follows the
                        // app's lifecycle rather than this activity's.
                        Glide.with(App.getInstance()).load(userProfile.getHeadPic()).apply(options).into(headImage);
                        nickName = userProfile.getNickName();
                        selectedMember.setNickName(userProfile.getNickName());
                        selectedMember.setAccountId(getIntent().getStringExtra("id"));
                        nameView.setText(userProfile.getNickName());
                        profileView.setText(userProfile.getIntroduction());
                        isBlack = userProfile.isBlack();
                        if (isBlack) {
                            blackSwitch.setImageResource(R.mipmap.btn_switch_on);
                        } else {
                            blackSwitch.setImageResource(R.mipmap.btn_switch_off);
                        }
                    }
                });
    }

    private void setupViews() {
        /** 标题栏下移一个状态栏的高度*/
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The height comes from the platform dimen resource looked up by name and becomes the
        // title bar's top margin, e.g. a 63 px status bar gives a 63 px margin.
        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        View rlTitleGroup = findViewById(R.id.rl_title_group);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitleGroup.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        rlTitleGroup.setLayoutParams(layoutParams);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_jvbao).setOnClickListener(this);
        blackSwitch = (ImageView) findViewById(R.id.iv_black_selector);
        blackSwitch.setOnClickListener(this);
        headImage = (ImageView) findViewById(R.id.iv_head);

        nameView = (TextView) findViewById(R.id.tv_name);
        profileView=  (TextView) findViewById(R.id.tv_profile);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_jvbao:
                // Builds five fixed report reasons for the picker; the chosen value is not used,
                // and the callback only shows an alert.
                ArrayList<String> list = new ArrayList<>();
                list.add("\u5185\u5bb9\u4e0d\u9002");
                list.add("\u4f4e\u4fd7\u8272\u60c5");
                list.add("\u5e7f\u544a\u8f6f\u6587");
                list.add("\u6d89\u5acc\u8fdd\u6cd5\u72af\u7f6a");
                list.add("\u4fb5\u6743\uff08\u6284\u88ad\u3001\u4fb5\u72af\u540d\u8a89\u7b49\uff09");
                OptionPickerUtils.showPicker(this, list, "", "\u9009\u62e9\u4e3e\u62a5\u7c7b\u578b", new OptionPickerUtils.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(String value) {
                        AppMsgUtils.showAlert(MemberInfoActivity.this, "\u60a8\u7684\u4e3e\u62a5\u5df2\u6536\u5230\uff0c\u6211\u4eec\u4f1a\u5c3d\u5feb\u5904\u7406!");
                    }
                });
                break;
            case R.id.iv_black_selector:
                // A blacklisted member gets the removal dialog with account id, nickname and group
                // id; otherwise selectedMember is wrapped in a one-element list for the add
                // dialog.
                if (isBlack) {
                    RemoveBlackUserDialog dialog = new RemoveBlackUserDialog(this);
                    dialog.show(getIntent().getStringExtra("id"), nickName, getIntent().getStringExtra("groupId"));
                } else {
                    ArrayList<GroupMember> blackList = new ArrayList<>();
                    blackList.add(selectedMember);
                    BlackListSimpleDialog dialog = new BlackListSimpleDialog(this);
                    dialog.showWithMembers(getIntent().getStringExtra("groupId"),blackList);
                    // Resized after showWithMembers: full screen width and 0.6 of the screen
                    // height, e.g. 1080 × 1920 px gives a 1080 × 1152 px dialog.
                    Window dialogWindow = dialog.getWindow();
                    Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                    android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                    p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕宽度
                    p.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
                    dialogWindow.setLayout(p.width,p.height);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        // Registered before the first load so that refresh events raised by the dialogs reach this
        // screen.
        EventBusProvider.getEventBus().register(this);
        setupViews();
        loadMemberInfo();
    }

    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Pair<Integer, String>> event) {
        // Only the event type is checked; the Pair payload is not read.
        if (event.type == AppEvent.EventType.REFRESH_BLACK_DATA) {
            loadMemberInfo();
        }
    }

    /**
     * Writes "groupId" and "id", which loadMemberInfo and the switch dialogs read back.
     */
    public static void start(Activity context,String groupId,String accountId) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        intent.putExtra("groupId",groupId);
        intent.putExtra("id",accountId);
        context.startActivity(intent);
    }
}
