/*
 * Shows a chat group's details and actions: the member grid, name, id, announcement, mute switch
 * and report, exit or disband, plus the blacklist for owners. onCreate reads the user id, group id
 * and owner flag. loadGroupInfo then sets the mute switch from a stored per-group boolean and
 * fetches the group from the IM SDK; when the group arrives it builds the member adapter and calls
 * loadMembers. isOwner is written in order from the intent, then from the group owner compared
 * with the stored chat id, then from groupAdmin membership in the member list, and the last write
 * decides which controls appear and which exit dialog opens. Bus events close the screen, reload
 * members, re-run the info load on an owner change, or update the shown name.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.adapter.ChatGroupInfoMemberAdapter;
import com.welronia.zhaofangbao.android.chatgroup.dialog.ChangeGroupNameDialog;
import com.welronia.zhaofangbao.android.chatgroup.dialog.DestroyGroupDialog;
import com.welronia.zhaofangbao.android.chatgroup.dialog.ExitGroupDialog;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import com.welronia.zhaofangbao.android.utils.ImGroupApi;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import com.bumptech.glide.Glide;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ChatGroupInfoActivity extends BaseActivity3 implements View.OnClickListener {

    /**
     * 群标题数量
     */
    private TextView tvTitle;
    /**
     * 群id
     */
    private TextView tvGroupId;
    /**
     * 群名称
     */
    private TextView tvGroupName;

    /**
     * 本人昵称
     */

    private TextView tvUserName;

    /**
     * 群公告
     */

    private TextView tvAnnouncement;

    /**
     * 群成员
     */

    private GridView gvMembers;

    /**
     * 退群
     */

    private TextView tvExitBtn;
    /**
     * 消息免打扰
     */

    private ImageView ivChangeMsgHint;
    /**
     * 修改群名称
     */

    private View vChangeName;
    /**
     * 更多成员
     */
    private View tvMemberMore;
    /**
     * Blacklist entry row, made visible only by loadMembers for an owner.
     */
    private View rlBlacklistBtn;
    /**
     * Report row, open to every viewer.
     */
    private View rlJvbaoBtn;
    /**
     * Starts from the intent and is overwritten by loadGroupInfo and then by loadMembers. It is
     * read when opening the member list, the announcement screen and the exit dialogs.
     */
    public boolean isOwner;

    public String groupId;
    /**
     * Last text from fetchAnnouncement, null until the first fetch succeeds; it is passed to
     * AnnouncementActivity.
     */
    private String announcement;
    /**
     * Account id from stored prefs, matched against member account ids. The IM owner check uses
     * the separate CHATID value instead.
     */
    private String userId;
    /**
     * Name from the last group fetch. A name-change event updates only the label, not this field.
     */
    private String groupName;

    private ChatGroupInfoMemberAdapter memberAdapter;

    private void loadMembers() {
        String stringType = "";
        ApiClient.getInstance().getGroupMembers(groupId, stringType).subscribe(new ApiCallback<List<ChatMember>>() {

            @Override
            public void onSuccess(List<ChatMember> result) {
                // Counted before the owner's remove cell is added, so the title shows the real
                // number of members.
                int conut = result.size();
                //群标题数量
                String title = "群聊资料(" + conut + ")";
                tvTitle.setText(title);
                // Reset first so that a user who lost admin rights stops counting as owner on
                // reload.
                isOwner = false;
                List<String> mebmbers=new ArrayList<>();
                for (ChatMember m : result) {
                    mebmbers.add(m.getAccountId());
                    if ("groupAdmin".equals(m.getUserType()) && userId.equals(m.getAccountId())) {
                        isOwner = true;
                    }
                }

                // A user no longer in the member list, for example after being removed, leaves the
                // screen before any controls are set up.
                if (!mebmbers.contains(userId)){
                    finish();
                    return;
                }

                // Owner controls follow the ownership recomputed above and are only revealed here.
                if (isOwner) {
                    tvExitBtn.setText("解散群聊");
                    vChangeName.setVisibility(View.VISIBLE);
                    // Only owners get a click listener on the name, so only they can open
                    // ChangeGroupNameDialog.
                    tvGroupName.setOnClickListener(ChatGroupInfoActivity.this);
                    findViewById(R.id.v_blacklist_line).setVisibility(View.VISIBLE);
                    rlBlacklistBtn.setVisibility(View.VISIBLE);
                }

                if (isOwner) {
                    ChatMember remove = new ChatMember();
                    remove.setNickName("移除群聊");
                    remove.setUserType("removeGroup");
                    // The remove cell goes at index 19, the 20th position. With 25 members it sits
                    // before the 20th member; with 10 members it is appended as the 11th entry.
                    if (result.size() > 19) {
                        result.add(19, remove);
                    } else {
                        result.add(remove);
                    }
                }


                memberAdapter.setMembers(result);
                // The count includes the remove cell. An owner with 19 members has 20 entries, so
                // "more" is hidden; with 20 members there are 21 and it is shown.
                tvMemberMore.setVisibility(result.size() <= 20 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtils.showLayoutToast(e.getMessage());
            }
        });
    }

    private void loadGroupInfo() {

        // A stored boolean keyed by the group id drives the mute switch image; true shows the on
        // state.
        if (GlobalSPUtils.getBoolean(groupId)) {
            Glide.with(App.getInstance())
                    .load(R.mipmap.btn_switch_on)
                    .into(ivChangeMsgHint);
        } else {
            Glide.with(App.getInstance())
                    .load(R.mipmap.btn_switch_off)
                    .into(ivChangeMsgHint);
        }

        ImGroupApi.fetchGroup(groupId, new ImGroupApi.SimpleObserver<EMGroup>() {
            @Override
            public void onNext(EMGroup group) {
                // Compares the IM group owner with the stored CHATID. loadMembers runs right after
                // this and replaces the value.
                isOwner = group.getOwner().equals(GlobalSPUtils.getString("CHATID"));
                groupName = group.getGroupName();
                tvGroupId.setText(group.getGroupId());
                tvGroupName.setText(groupName);
                tvUserName.setText(GlobalSPUtils.getString("name"));

                // A new adapter is created on every successful fetch, including the re-fetch after
                // OWNER_CHANGED, so loadMembers fills the current one.
                memberAdapter = new ChatGroupInfoMemberAdapter(ChatGroupInfoActivity.this);
                gvMembers.setAdapter(memberAdapter);
                loadMembers();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLayoutToast(e.getMessage());
            }
        });
        // Started alongside the group fetch without waiting for it.
        loadAnnouncement();

    }

    private void initViews() {
        // user_id is matched against member account ids in loadMembers.
        userId = GlobalSPUtils.getString("user_id");
        Intent intent = getIntent();
        groupId = intent.getStringExtra("groupId");
        isOwner = intent.getBooleanExtra("isOwner", false);
        //群标题数量
        tvTitle = findViewById(R.id.tv_title);
        //群id
        tvGroupId = findViewById(R.id.tv_group_id);
        //群名称
        tvGroupName = findViewById(R.id.tv_group_name);
        //本人昵称
        tvUserName = findViewById(R.id.tv_user_name);
        //群公告
        tvAnnouncement = findViewById(R.id.tv_announcement);
        findViewById(R.id.rl_announcement).setOnClickListener(this);
        // The listener is set here although rlBlacklistBtn is assigned at the end of this method;
        // the row is shown only for owners.
        findViewById(R.id.rl_blacklist_btn).setOnClickListener(this);


        gvMembers = findViewById(R.id.gv_members);
        tvExitBtn = findViewById(R.id.tv_exit_btn);
        tvExitBtn.setOnClickListener(this);
        ivChangeMsgHint = findViewById(R.id.iv_change_msg_hint);
        ivChangeMsgHint.setOnClickListener(this);
        tvMemberMore = findViewById(R.id.tv_member_more);
        findViewById(R.id.tv_member_more).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        vChangeName = findViewById(R.id.v_change_name);
        rlJvbaoBtn = findViewById(R.id.rl_jvbao_btn);
        rlJvbaoBtn.setOnClickListener(this);
        rlBlacklistBtn = findViewById(R.id.rl_blacklist_btn);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_group_name:
                new ChangeGroupNameDialog(this).showDialog(groupId);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_change_msg_hint: {

                // Flips the stored flag and the switch image together, so the image matches the
                // value loadGroupInfo reads next time.
                if (GlobalSPUtils.getBoolean(groupId)) {
                    Glide.with(App.getInstance())
                            .load(R.mipmap.btn_switch_off)
                            .into(ivChangeMsgHint);
                    GlobalSPUtils.setBoolean(groupId, false);
                } else {
                    Glide.with(App.getInstance())
                            .load(R.mipmap.btn_switch_on)
                            .into(ivChangeMsgHint);
                    GlobalSPUtils.setBoolean(groupId, true);
                }
            }
            break;
            case R.id.tv_member_more: {
                GroupMemberActivity.start(this, groupId, isOwner);
            }
            break;
            case R.id.rl_jvbao_btn://举报处理
            {
                ArrayList<String> options = new ArrayList<>();
                options.add("内容不适");
                options.add("低俗色情");
                options.add("广告软文");
                options.add("涉嫌违法犯罪");
                options.add("侵权（抄袭、侵犯名誉等）");

                // Choosing any of the five options shows the same acknowledgement alert.
                OptionPickerUtils.show(this, options, "", "选择举报类型", new OptionPickerUtils.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(String option) {
                        AppMsgUtils.showAlert(ChatGroupInfoActivity.this, "您的举报已收到，我们会尽快处理!");
                    }
                });


            }
            break;
            case R.id.tv_exit_btn:
                // Owners get the disband dialog, matching the button text set in loadMembers;
                // everyone else gets the leave dialog.
                if (isOwner) new DestroyGroupDialog(this).show(groupId);
                else new ExitGroupDialog(this).show(groupId);
                break;
            case R.id.rl_announcement:
                // Passes the cached announcement, which may still be null if the fetch has not
                // returned.
                AnnouncementActivity.start(this, groupId, announcement, isOwner);
                break;
            case R.id.rl_blacklist_btn:
                ChatGroupBlackListActivity.start(this, groupId);

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        EventBusProvider.getEventBus().register(this);

        setContentView(R.layout.activity_chat_group_info);
        initViews();
        loadGroupInfo();
    }

    @Override
    protected void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Object> event) {
        switch (event.type) {
            case EXIT_GROUP:
                if (groupId.equals(event.value)) {
                    finish();
                }
                break;
            case MEMBER_CHANGE:
                if (groupId.equals(event.value)) {
                    loadMembers();
                }
                break;
            case OWNER_CHANGED:
                // The value is a list whose first item is the group id and whose second is the new
                // owner's chat id. Only a handover to the current user on this group is acted on.
                List<String> list = (List<String>) event.value;
                if (list.get(0).equals(groupId) && list.get(1).equals(GlobalSPUtils.getString("CHATID"))) {
                    isOwner = true;
                    // Re-runs the full info load, which recomputes ownership and rebuilds the
                    // member grid with the owner controls.
                    loadGroupInfo();
                }
                break;

            case CHAT_GROUP_CMD_UPDATE_NAME:
                EMMessage value = (EMMessage) event.value;
                // The name message's recipient is the group id, and messages for other groups are
                // skipped.
                if (!groupId.equals(value.getTo())) {
                    break;
                }
                // If the attribute is absent, the label is set to an empty name.
                String newName = value.getStringAttribute("groupName", "");
                tvGroupName.setText(newName);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the announcement is fetched twice on first
        // open. On later returns, such as from AnnouncementActivity, it picks up the edited text.
        if (!groupId.isEmpty()) loadAnnouncement();
    }

    private void loadAnnouncement() {
        ImGroupApi.fetchAnnouncement(groupId, new ImGroupApi.SimpleObserver<String>() {
            @Override
            public void onNext(String s) {
                announcement = s;
                tvAnnouncement.setText(s);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Accepts only a ChatGroupActivity; the id and owner flag become the extras read by initViews.
     */
    public static void start(ChatGroupActivity activity, String id, boolean isOwner) {
        Intent intent = new Intent(activity, ChatGroupInfoActivity.class);
        intent.putExtra("groupId", id);
        intent.putExtra("isOwner", isOwner);
        activity.startActivity(intent);
    }

    /**
     * Changes only the label; groupName keeps its fetched value.
     */
    public void setGroupName(String s) {
        tvGroupName.setText(s);
    }

    public String getGroupName() {
        return groupName;
    }
}
