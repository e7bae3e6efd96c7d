/*
 * Shows a group's announcement and lets the group owner edit and save it. start passes the text,
 * group id and owner flag as extras. onCreate binds the views first and then fillData reads the
 * extras, so the views must exist before fillData runs. Saving sends the edited text with
 * updateGroupAnnouncement and closes the screen on success, and an EXIT_GROUP event for the same
 * group also closes it.
 */
package com.welronia.zhaofangbao.android.chatgroup.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;

import org.greenrobot.eventbus.Subscribe;

/**
 * 群公告
 */
public class AnnouncementActivity extends AppCompatActivity {
    private String groupId;
    private TextView tvBody;
    private EditText etBody;
    private TextView tvCommit;
    private boolean isOwner;

    /**
     * The read-only label and the edit box get the same text. Non-owners see only the label,
     * because the owner branch is the only place that changes visibility.
     */
    private void fillData() {
        Intent intent = getIntent();
        tvBody.setText(intent.getStringExtra("ann"));
        etBody.setText(intent.getStringExtra("ann"));
        groupId = intent.getStringExtra("groupId");
        isOwner = intent.getBooleanExtra("isOwner", false);


        if (isOwner) {
            tvBody.setVisibility(View.INVISIBLE);
            etBody.setVisibility(View.VISIBLE);
            tvCommit.setVisibility(View.VISIBLE);


        }

    }

    private void initViews() {
        tvBody = findViewById(R.id.tv_body);
        View ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> {
            finish();
        });

        etBody = findViewById(R.id.et_body);

        tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the edit box text as typed, including an empty string, for the group id
                // read in fillData.
                ApiClient.getInstance().updateGroupAnnouncement(groupId, etBody.getText().toString()).subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Errors go only to the base callback, and the screen stays open with the
                        // edited text.
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(ApiResult result) {
                        // The screen closes only after the server accepts the change.
                        ToastUtils.showLayoutToast("群公告修改成功!");
                        finish();
                    }
                });
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        EventBusProvider.getEventBus().register(this);
        initViews();
        fillData();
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
                // Only an exit from this same group closes the screen.
                if (groupId.equals(event.value)) {
                    finish();
                }
                break;
        }
    }

    public static void start(Context context, String groupId, String ann, boolean isOwner) {
        Intent intent = new Intent(context, AnnouncementActivity.class);
        intent.putExtra("ann", ann);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isOwner", isOwner);

        context.startActivity(intent);
    }
}
