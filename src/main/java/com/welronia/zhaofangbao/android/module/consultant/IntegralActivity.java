/*
 * Shows the user's points targets and a list of tasks, and sends each task's button to where that
 * task can be done. initData colors the status bar and title bar, wires the task adapter with its
 * empty and error views, and requests the profile for the ACCOUNTID extra to keep the building
 * name and id. Each onResume reloads the targets and the task list, so both refresh when the user
 * comes back from a task. The details, exchange and jifenwanfa buttons open other screens or a web
 * page. A task tap may post a sticky event, store a FINDTYPE preference and finish the screen.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.IntegralConfig;
import com.welronia.zhaofangbao.android.entry.Task;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import app.error.ErrorHandler;
import api.ApiClient;
import app.notice.AppMsgUtils;
import app.event.AppEvent;
import app.prefs.GlobalSPUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseTitleBarActivity {
    @BindView(R.id.aimIntegral)
    TextView aimIntegral;
    @BindView(R.id.aimCorn)
    TextView aimCorn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TaskAdapter taskAdapter;
    /**
     * Holds the last successful non-empty load, or null. TaskAdapter reads its size to hide the
     * divider under the last row, and onError reuses it to keep older rows on screen.
     */
    private List<Task> taskList;
    private View emptyView, errorView;
    /**
     * Set only by the profile request in initData. Until that request succeeds, buildingId stays
     * null and task 10004 shows an error message instead of opening its page.
     */
    private String buildingName;
    private String buildingId;

    // 获取任务列表
    private void loadTasks() {
        // Each successful load replaces the list with a fresh copy, so a resume or retry never
        // repeats rows from an earlier load.
        ApiClient.getInstance().fetchTasks()
                .subscribe(new ApiCallback<List<Task>>() {
                    @Override
                    public void onSuccess(List<Task> tasks) {
                        // A null or empty response counts as no tasks: the list is cleared and the
                        // empty view is shown.
                        if (tasks != null && tasks.size() > 0) {
                            taskList = new ArrayList<>(tasks);
                            taskAdapter.setNewData(taskList);

                        } else {
                            taskList = null;
                            taskAdapter.setNewData(taskList);
                            taskAdapter.setEmptyView(emptyView);

                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // On failure any previous rows are shown again, and errorView becomes the
                        // view for the empty case. The toast appears only when old rows remain;
                        // with no rows, the adapter shows errorView and its retry button instead.
                        taskAdapter.setNewData(taskList);
                        taskAdapter.setEmptyView(errorView);
                        if (taskList != null && taskList.size() > 0) {
                            AppMsgUtils.showMessage(activity, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    private void loadAimData() {
        ApiClient.getInstance().fetchAimData()
                .subscribe(new ApiCallback<IntegralConfig>() {
                    @Override
                    public void onSuccess(IntegralConfig integral) {
                        aimIntegral.setText(integral.getAimIntegral());
                        aimCorn.setText(integral.getAimCorn());
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showMessage(activity, e.message);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, including the first, so points and task counts update
        // after returning from another screen.
        loadAimData();
        loadTasks();
    }

    @OnClick({R.id.details, R.id.exchange, R.id.jifenwanfa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.details:
                IntegralDetailActivity.start(activity);
                break;
            case R.id.exchange:
                // 积分兑换
                ExChangeActivity.start(activity);

                break;
            case R.id.jifenwanfa:
                // 积分玩法
                CommonWebViewActivity.startWebView((Context) activity, "/consultant/integralPlay");

                break;

        }

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, IntegralActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_F9DD51));
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.color_F9DD51));
        setTitleBar(-1, R.string.consultant_integral, -1, R.drawable.nav_back, -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        taskAdapter = new TaskAdapter(R.layout.item_integral);
        recyclerView.setAdapter(taskAdapter);
        // adapter的空数据视图
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // Setting a no-op listener makes the view clickable, so taps on it are consumed there.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // adapter 的错误视图
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView errorRetry = errorView.findViewById(R.id.tv_retry);
        errorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns only the task request, not the targets request.
                loadTasks();
            }
        });

        // Fetched once per creation rather than on resume, so buildingName and buildingId keep the
        // first successful answer.
        String accountId = getIntent().getStringExtra("ACCOUNTID");
        ApiClient.getInstance().fetchUserProfile(accountId)
                .subscribe(new ApiCallback<UserProfile2>() {
                    @Override
                    public void onSuccess(UserProfile2 user) {
                        buildingName = user.getBuildingName();
                        // Concatenation turns the id into text, which later goes into the web page
                        // path for task 10004.
                        buildingId = user.getBuildingId() + "";
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showMessage(activity, e.message);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    private class TaskAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {
        TaskAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Task task) {
            helper.setText(R.id.item_taskcontent, task.getTaskcontent());
            helper.setText(R.id.item_taskscore, "+" + task.getTaskscore());
            helper.setText(R.id.item_details, task.getDetails());
            final TextView jumpView = helper.getView(R.id.item_jump);
            // Picks one of three states from the counts. A count of 0 shows "去完成". A count equal
            // to maxNum shows "已完成" in grey. Anything else shows progress, so num 2 with maxNum 5
            // gives "2/5次". A task with num 0 and maxNum 0 takes the first branch.
            if (task.getNum() == 0) {
                jumpView.setText("去完成");
                jumpView.setTextColor(getResources().getColor(R.color.color_535353));
                jumpView.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from18));

            } else if (task.getNum() == task.getMaxNum()) {
                jumpView.setText("已完成");
                jumpView.setTextColor(getResources().getColor(R.color.color_bcbcbc));
                jumpView.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from20));
            } else {
                jumpView.setText(task.getNum() + "/" + task.getMaxNum() + "次");
                jumpView.setTextColor(getResources().getColor(R.color.color_535353));
                jumpView.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from18));
            }
            // Checks the button's current label, not the counts, so a task labelled "已完成" does
            // nothing on tap. Ids other than 10000 to 10004 also do nothing.
            jumpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (task.getId() == 10000) {
                        if (!jumpView.getText().toString().equals("已完成")) {
                            TipDialog tipDialog = new TipDialog(activity, "请在安居鹿小程序中完成此任务；微信搜索安居鹿即可进入小程序。", false);
                            tipDialog.show();

                        }

                    } else if (task.getId() == 10001) {

                        if (!jumpView.getText().toString().equals("已完成")) {
                            // EventBus keeps a sticky event for subscribers that register later,
                            // so the event outlasts this screen's finish(). FINDTYPE is stored
                            // alongside it.
                            EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.WENWEN, 0));
                            GlobalSPUtils.setString("FINDTYPE", "1");
                            finish();
                        }

                    } else if (task.getId() == 10002) {
                        if (!jumpView.getText().toString().equals("已完成")) {
                            GlobalSPUtils.setString("FINDTYPE", "0");
                            EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.ZIXUN, 0));
                            finish();
                        }

                    } else if (task.getId() == 10003) {
                        if (!jumpView.getText().toString().equals("已完成")) {
                            EventBus.getDefault().postSticky(new AppEvent(AppEvent.EventType.WENWEN, 0));
                            GlobalSPUtils.setString("FINDTYPE", "0");
                            finish();
                        }

                    } else if (task.getId() == 10004) {
                        // 发布楼盘动态
                        if (!jumpView.getText().toString().equals("已完成")) {
                            if (buildingId == null) {
                                AppMsgUtils.showMessage(activity, getResources().getString(R.string.http_error));
                            } else {
                                // The building name is encoded with Uri.encode because it goes
                                // into a query parameter. The id goes into the path as it is.
                                CommonWebViewActivity.startWebView((Context) activity, "/enter/publishDynamic/" + buildingId + "?buildingName=" + Uri.encode(buildingName));
                            }
                        }
                    }

                }
            });


            // Hides the divider under the last row. taskList and the adapter data come from the
            // same list in onSuccess, so their sizes match.
            if (helper.getLayoutPosition() == taskList.size() - 1) {
                helper.setVisible(R.id.line, false);
            } else {
                helper.setVisible(R.id.line, true);
            }


        }
    }
}
