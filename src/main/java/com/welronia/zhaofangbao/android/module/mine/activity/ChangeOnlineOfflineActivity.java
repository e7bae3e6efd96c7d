/*
 * Lets a customer-service user confirm an online or offline status, received as an intent extra,
 * together with one chosen auto-reply message and one chosen reply time window. Each onResume
 * fetches both lists from the server into autoReplyInfo and rebuilds their rows. Each row's
 * checkmark view is kept in contentViews or timeViews, so a tap can hide every mark, show its own,
 * and record the row position in contentIndex or timeIndex. Adding or editing a message opens
 * AddAutoReplyActivity, and coming back runs onResume and a reload; saving a time or deleting
 * either kind of entry reloads directly on success. Confirming sends the status with the two
 * selected ids.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.OptionPickerUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ContentTimeline;
import com.welronia.zhaofangbao.android.widget.SwipeMenuLayout;

import api.ApiClient;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置上下线
 */
@SuppressLint("NonConstantResourceId")
public class ChangeOnlineOfflineActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_state)
    TextView tv_state;//客服状态
    /**
     * Emptied and refilled by renderContentViews with one inflated row per auto-reply message.
     */
    @BindView(R.id.ll_auto_reply_content)
    LinearLayout ll_auto_reply_content;
    @BindView(R.id.rl_add_auto_reply_content)
    RelativeLayout rl_add_auto_reply_content;//添加自动回复内容
    /**
     * Emptied and refilled by renderTimeViews with one inflated row per time window.
     */
    @BindView(R.id.ll_auto_reply_time)
    LinearLayout ll_auto_reply_time;
    @BindView(R.id.rl_add_auto_reply_time)
    RelativeLayout rl_add_auto_reply_time;//添加自动回复时间
    @BindView(R.id.tv_ok)
    TextView tv_ok;//确定按钮

    /**
     * Raw extra string: only the exact value "true" is shown and posted as online, any other value
     * as offline, and saveStatus sends it back unchanged.
     */
    private String status;//客服状态

    /**
     * Checkmark ImageViews of the rows, added in row order, so position i matches item i; a tap
     * hides all of them before showing its own.
     */
    private final List<View> contentViews = new ArrayList<>();
    private final List<View> timeViews = new ArrayList<>();

    /**
     * Stays null until the first successful load, and saveStatus returns early while it is null.
     */
    private ContentTimeline autoReplyInfo;//自动回复内容

    /**
     * A position in autoReplyInfo.getTime(), not an id; saveStatus turns it into an id only when
     * sending.
     */
    private int timeIndex = 0;

    /**
     * A position in autoReplyInfo.getContent(); the first row is chosen when no item is flagged
     * and no row has been tapped.
     */
    private int contentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_online_offline;
    }

    /**
     * 删除内容
     * @param replyId
     */
    private void deleteContent(String replyId) {
        // On success the whole screen is reloaded from the server instead of the row being removed
        // locally, so rows and both indexes are rebuilt; a failure is ignored and the list stays
        // as shown.
        ApiClient.getInstance().deleteAutoReplyContent(replyId).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
                loadData();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 删除时间
     * @param replyId
     */
    private void deleteTime(String replyId) {
        // Same reload-on-success pattern as deleteContent, for a time entry.
        ApiClient.getInstance().deleteAutoReplyTime(replyId).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
                loadData();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.online_offline_detail, 
                -1, R.drawable.nav_back, -1);
        // The label and colour only show the requested status; nothing here changes it, and
        // saveStatus sends this same string.
        if (getIntent() != null) {
            status = getIntent().getStringExtra("status");
            if (status.equals("true")) {
                tv_state.setText("在线");
                tv_state.setTextColor(getResources().getColor(R.color.color_36BF40));
            } else {
                tv_state.setText("离线");
                tv_state.setTextColor(getResources().getColor(R.color.color_888888));
            }
        }
    }

    private void loadData() {
        hideLoading();
        // One call returns both lists. On success the model replaces autoReplyInfo and both
        // sections are rebuilt, messages first; on error the previous rows and selections remain.
        ApiClient.getInstance().getAutoReplyInfo().subscribe(new ApiCallback<ContentTimeline>() {
            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(ContentTimeline model) {
                dismissLoading();
                autoReplyInfo = model;
                renderContentViews();
                renderTimeViews();
            }
        });
    }

    private void renderContentViews() {
        // Both the tracking list and the container are emptied first. Without this, each reload
        // would append duplicate rows and stale marks. The choice starts again from the reloaded
        // list too, as a delete or an add moves the rows under an earlier index.
        contentViews.clear();
        ll_auto_reply_content.removeAllViews();
        contentIndex = 0;
        for (int i = 0; i < autoReplyInfo.getContent().size(); i++) {
            View view = View.inflate(this,
                    R.layout.view_content_auto_reply, null);
            RelativeLayout rl_content_main = view.findViewById(R.id.rl_content_main);
            TextView tv_auto_reply = view.findViewById(R.id.tv_auto_reply);
            tv_auto_reply.setText(autoReplyInfo.getContent().get(i).getContent());
            ImageView iv_choose_content = view.findViewById(R.id.iv_choose_content);
            RelativeLayout rl_edit = view.findViewById(R.id.rl_edit);
            RelativeLayout el_delete = view.findViewById(R.id.el_delete);
            SwipeMenuLayout swipe_menu = view.findViewById(R.id.swipe_menu);
            // Swiping is switched off for the first row only, so that row does not reveal its edit
            // and delete buttons.
            if (i == 0) {
                swipe_menu.setSwipeEnable(false);
            }
            // If several items are flagged, the last one wins. If none is flagged, contentIndex
            // stays 0.
            if (autoReplyInfo.getContent().get(i).isStatus()) {
                iv_choose_content.setVisibility(View.VISIBLE);
                contentIndex = i;
            } else {
                iv_choose_content.setVisibility(View.INVISIBLE);
            }
            // The listeners look up the item by this position when tapped; this stays correct
            // because every reload rebuilds all rows and listeners from the new list.
            final int index = i;
            rl_edit.setOnClickListener(v -> {
                swipe_menu.close();
                editContent(autoReplyInfo.getContent().get(index).getId(),
                        autoReplyInfo.getContent().get(index).getContent());
            });
            el_delete.setOnClickListener(v -> {
                swipe_menu.close();
                deleteContent(autoReplyInfo.getContent().get(index).getId());
            });
            // Selection is local only: every checkmark is hidden, this one shown, and its position
            // stored; nothing is sent until tv_ok is tapped. Example: tapping the third row sets
            // contentIndex to 2.
            rl_content_main.setOnClickListener(v -> {
                for (View view1 : contentViews)
                    view1.setVisibility(View.INVISIBLE);
                iv_choose_content.setVisibility(View.VISIBLE);
                contentIndex = index;
            });
            contentViews.add(iv_choose_content);
            ll_auto_reply_content.addView(view);
        }
    }

    private void renderTimeViews() {
        // Same reset as for message rows, so a reload after saving or deleting a time starts from
        // a fresh list and selection.
        timeViews.clear();
        ll_auto_reply_time.removeAllViews();
        timeIndex = 0;
        for (int i = 0; i < autoReplyInfo.getTime().size(); i++) {
            View view = View.inflate(this,
                    R.layout.view_content_auto_reply_time, null);
            RelativeLayout rl_time_main = view.findViewById(R.id.rl_time_main);
            TextView tv_auto_reply_time = view.findViewById(R.id.tv_auto_reply_time);
            tv_auto_reply_time.setText(autoReplyInfo.getTime().get(i).getContent());
            ImageView iv_choose_time = view.findViewById(R.id.iv_choose_time);
            RelativeLayout rl_edit = view.findViewById(R.id.rl_edit);
            RelativeLayout el_delete = view.findViewById(R.id.el_delete);
            SwipeMenuLayout swipe_menu = view.findViewById(R.id.swipe_menu);
            if (i == 0) {
                swipe_menu.setSwipeEnable(false);
            }
            // As with content, the last flagged time sets timeIndex; with none flagged, it stays
            // 0.
            if (autoReplyInfo.getTime().get(i).isStatus()) {
                iv_choose_time.setVisibility(View.VISIBLE);
                timeIndex = i;
            } else {
                iv_choose_time.setVisibility(View.INVISIBLE);
            }
            final int index = i;
            // The row's current start and end are handed to the picker as presets, and its id is
            // kept so saveTime updates this entry.
            rl_edit.setOnClickListener(v -> {
                swipe_menu.close();
                editTime(autoReplyInfo.getTime().get(index).getId(),
                        autoReplyInfo.getTime().get(index).getStartTime(),
                        autoReplyInfo.getTime().get(index).getEndTime());
            });
            el_delete.setOnClickListener(v -> {
                swipe_menu.close();
                deleteTime(autoReplyInfo.getTime().get(index).getId());
            });
            rl_time_main.setOnClickListener(v -> {
                for (View view1 : timeViews)
                    view1.setVisibility(View.INVISIBLE);
                iv_choose_time.setVisibility(View.VISIBLE);
                timeIndex = index;
            });
            timeViews.add(iv_choose_time);
            ll_auto_reply_time.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData also refreshes the lists each time the user returns
        // from AddAutoReplyActivity.
        loadData();
    }

    @OnClick({R.id.rl_add_auto_reply_content, R.id.rl_add_auto_reply_time, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_auto_reply_content:
                // An empty id and text open the add screen blank; editContent passes a real id and
                // text instead.
                AddAutoReplyActivity.start(activity, "" , "");
                break;
            case R.id.rl_add_auto_reply_time:
                // The picker starts with empty presets. An empty pick on either end becomes
                // "00:00", and an empty timeId, unlike the row id editTime passes, separates an
                // add from an edit.
                OptionPickerUtils.showTimePicker(ChangeOnlineOfflineActivity.this,
                        "", "", (startTime, endTime) -> {
                    if (startTime.length() == 0) startTime = "00:00";
                    if (endTime.length() == 0) endTime = "00:00";
                    saveTime("", startTime, endTime);
                });
                break;
            case R.id.tv_ok:
                saveStatus();
                break;
        }
    }

    /**
     * Sends the status received in the intent, unchanged, with the ids of the selected content and
     * time. Nothing is sent until both lists are loaded and hold an entry at the chosen indexes.
     */
    private void saveStatus() {
        if (autoReplyInfo == null || contentIndex >= autoReplyInfo.getContent().size()
                || timeIndex >= autoReplyInfo.getTime().size()) {
            return;
        }
        // The bounds check above guarantees both lookups succeed; with three messages and
        // contentIndex 2, the third message's id is sent.
        String contentId = autoReplyInfo.getContent().get(contentIndex).getId();
        String timeId = autoReplyInfo.getTime().get(timeIndex).getId();
        ApiClient.getInstance().changeServiceStatus(status, contentId, timeId)
                .subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The same event type is posted with the status as a boolean, true only for the
                // string "true"; then the raw string is stored under customerServiceStatus before
                // the screen closes.
                if (status.equals("true")) {
                    EventBusProvider.getEventBus().post(new AppEvent(
                            AppEvent.EventType.SERVICE_CHANGE_ONLINE_OFFLINE, true));
                } else
                    EventBusProvider.getEventBus().post(new AppEvent(
                            AppEvent.EventType.SERVICE_CHANGE_ONLINE_OFFLINE, false));
                GlobalSPUtils.setString("customerServiceStatus", status);
                finish();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Shared by add and edit: the row id, or an empty string for a new time, goes to the server
     * with both times. A successful save reloads both lists; a failure is ignored.
     */
    private void saveTime(String timeId, String startTime, String endTime) {
        ApiClient.getInstance().saveAutoReplyTime(timeId, startTime, endTime).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                loadData();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void editContent(String contentId , String content) {
        // Opens the add screen prefilled with this message's id and text, so it edits rather than
        // adds.
        AddAutoReplyActivity.start(activity, contentId, content);
    }

    private void editTime(String timeId , String startTime, String endTime) {
        OptionPickerUtils.showTimePicker(ChangeOnlineOfflineActivity.this,
                startTime, endTime, (start, end) -> {
            if (start.length() == 0) start = "00:00";
            if (end.length() == 0) end = "00:00";
            saveTime(timeId, start, end);
        });
    }

    /**
     * 跳转到Activity
     * @param context 上下文
     */
    public static void start(Context context, String status) {
        // The status goes under the "status" key that initData reads; only the exact string "true"
        // is shown as online.
        Intent intent = new Intent(context, ChangeOnlineOfflineActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }
}
