/*
 * Bottom sheet in the live room that lists the users invited for a room and links to the
 * invitation rules. onCreate sizes the window and calls initList, which sets up the recycler and
 * fetches the list once. setupAdapter then builds the adapter and a pull-to-refresh listener;
 * refresh repeats the request and swaps the new data into that same adapter. Load more has nothing
 * to page through and ends at once.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.Invitee;
import com.welronia.zhaofangbao.android.module.home.adapter.InviteAdapter;
import com.welronia.zhaofangbao.android.module.live.view.InvitationRuleActivity;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.target.AppActivityTarget;

import app.error.ErrorHandler;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class InviteDialog extends Dialog {
    /**
     * Kept as LiveDetailActivity because openRulePage reads isVideoMode and playerView from it.
     */
    private LiveDetailActivity activity;
    private XRecyclerView recyclerView;
    private InviteAdapter adapter;
    private String roomId;

    public InviteDialog(@NonNull LiveDetailActivity context, String roomId) {
        super(context, R.style.giftDialogStyle);
        this.activity = context;
        this.roomId = roomId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_dialog);
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is the display height minus 100dp. For example, a 1920px display at 3x density
        // gives 1920 - 300 = 1620px, leaving a strip of the room visible above the bottom-aligned
        // sheet.
        params.height = getWindow().getWindowManager().getDefaultDisplay().getHeight()
                - AppUtils.dpToPx(100);
        params.gravity = Gravity.BOTTOM;
        // Writes the changed width, height and gravity back so the window uses them.
        getWindow().setAttributes(params);
        this.setCanceledOnTouchOutside(true);

        findViewById(R.id.iv_out_invite_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initList();
    }

    /**
     * Opens the invitation rule page. On Android 6 and later without overlay permission, it first
     * shows a rationale whose executor targets the activity with request code 400.
     */
    private void openRulePage() {
        // Without overlay permission, ask for it first; cancelling still opens the rule page
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(
                    new AppActivityTarget(activity), 400))
                    .setTitle("直播悬浮窗权限未开启").setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?").setPositiveButton("好，去设置").setNegativeButton("取消", (dialog, which) -> InvitationRuleActivity.start(activity, roomId))
                    .show();
            return;
        }
        // In video mode the player is switched to play mode 3 before leaving; the permission
        // branch above skips this step.
        if (activity.isVideoMode) {
            activity.playerView.requestPlayMode(3);
        }
        InvitationRuleActivity.start(activity, roomId);
    }

    private void initList() {
        recyclerView = ((XRecyclerView) findViewById(R.id.invite_recyclerview));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        findViewById(R.id.tv_invitation_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRulePage();
            }
        });
        // Runs after the layout manager is set, because the callback attaches an adapter to this
        // recycler.
        loadInvitees();
    }

    /**
     * On an empty result the empty hint is shown. An error prints the stack trace and sets up an
     * empty list so that pull to refresh can try again.
     */
    private void loadInvitees() {
        ApiClient.getInstance().getInviteList(roomId).subscribe(new ApiCallback<List<Invitee>>() {
            @Override
            public void onSuccess(List<Invitee> data) {
                if(data.size() == 0){
                    InviteDialog.this.findViewById(R.id.tv_invite_empty).setVisibility(View.VISIBLE);
                }else{
                    InviteDialog.this.findViewById(R.id.tv_invite_empty).setVisibility(View.GONE);
                }
                setupAdapter(data);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                setupAdapter(new ArrayList<Invitee>());
            }
        });
    }

    /**
     * Relies on setupAdapter having created adapter; its only caller is the refresh listener that
     * setupAdapter itself installs.
     */
    private void updateInvitees(List<Invitee> invitees) {
        adapter.setData(invitees);
    }

    /**
     * Builds a new adapter and loading listener. It is reached once per dialog from loadInvitees,
     * on success and on failure alike.
     */
    private void setupAdapter(List<Invitee> invitees) {
        adapter = new InviteAdapter(R.layout.inivte_list_item, invitees);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // There is no paging, so load more is closed immediately.
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onRefresh() {
                // Refresh repeats the whole request. refreshComplete() runs on success and on error
                // alike.
                ApiClient.getInstance().getInviteList(roomId).subscribe(new ApiCallback<List<Invitee>>() {
                    @Override
                    public void onSuccess(List<Invitee> data) {
                        recyclerView.refreshComplete();
                        if(data.size() == 0){
                            InviteDialog.this.findViewById(R.id.tv_invite_empty).setVisibility(View.VISIBLE);
                        }else{
                            InviteDialog.this.findViewById(R.id.tv_invite_empty).setVisibility(View.GONE);
                        }
                        updateInvitees(data);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // A failed refresh keeps the list's previous data and empty-hint state.
                        e.printStackTrace();
                        recyclerView.refreshComplete();
                    }
                });
            }
        });
    }
}
