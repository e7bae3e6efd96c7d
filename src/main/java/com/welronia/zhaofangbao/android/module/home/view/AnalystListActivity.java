/*
 * Shows a paged, pull-to-refresh list of analysts (LiveRoom items) and routes taps either into a
 * live room or to an analyst detail screen. loadAnalysts is the single loader. The refresh
 * listener resets page to 1, the load-more listener raises it, and the callbacks replace or append
 * to the analysts list that the adapter also displays. A live room needs a login and, when it has
 * a password, a server-side check in verifyLivePassword before LiveDetailActivity opens. Row
 * buttons either open a callback dialog or look up a chat account and open a chat. Each resume may
 * show a nickname dialog to logged-in users who are not consultants.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.HelperAnalystInfo;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.adapter.AnalystListAdapter;
import com.welronia.zhaofangbao.android.module.home.feed.LiveRoom;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;
import com.welronia.zhaofangbao.android.widget.PasswordDialog;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity adds itself to App's activity stack in onCreate and removes itself in onDestroy, so
 * the entry lasts exactly as long as this screen.
 */
public class AnalystListActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private AnalystListAdapter adapter;
    private List<LiveRoom> analysts; //咨询师列表
    private LoadingDialogHelper loadingHelper;//loading
    private ImageView backView;//返回
    /**
     * The 1-based page last requested. Load more raises it before the request, and a failed later
     * page lowers it back, so it names the last page that loaded or is loading.
     */
    private int page = 1;
    private String pageSize="15";
    private View emptyView;//空视图
    private View errorView;//错误视图
    /**
     * Forwarded as the "result" extra to AnalystDetailActivity. onCreate overwrites it with this
     * activity's own "result" extra, which is null when the intent has none, as with start().
     */
    private String source ="";
    public static void start(Context context){
        Intent intent=new Intent(context,AnalystListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar. On API 23 and later the light-status-bar flag turns the status icons
        // dark so they stay visible on white.
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_analyst_list);
        initView();
        App.getActivityStack().add(this);

        // Loads page 1, since page starts at 1. source is read afterwards, which is fine because
        // it is only used when a row is tapped.
        loadAnalysts();
        if (getIntent() != null)
            source = getIntent().getStringExtra("result");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getActivityStack().remove(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so a user who logs in elsewhere and comes back
        // can still be asked for a nickname.
        showNickNameDialog();
    }

    public void initView(){
        loadingHelper = new LoadingDialogHelper(this);
        // Created before the adapter, which is handed this same list, so that load-more appends to
        // analysts show up in the adapter.
        analysts =new ArrayList<>();
        refreshLayout = findViewById(R.id.srl_analyst);
        recyclerView=findViewById(R.id.rv_analyst);
        backView = findViewById(R.id.iv_analyst_list_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AnalystListAdapter(R.layout.analyst_list_item,analysts);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve without adding the view anywhere. The adapter shows it only while it has no
        // rows.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView tvRetry = errorView.findViewById(R.id.tv_retry);
        // Retry reloads whatever page currently holds. After a first-page error that is page 1.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAnalysts();
            }
        });
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A liveStatus of 1 marks an analyst who is live now. Any other value opens the
                // analyst detail screen instead.
                boolean isLiving = analysts.get(position).getLiveStatus()==1;
                if (isLiving){
                    if (!CityManager.getInstance().initialized) {
                        //没有登录。跳转到登陆界面
                        startActivity(new Intent(AnalystListActivity.this, UserLoginActivity.class));
                        return;
                    }
                    // A password value of 0 means the room is open, so the live screen starts
                    // directly with the room's chat room, live id, title and head image.
                    if (analysts.get(position).getPassword() == 0) {
                        LiveDetailActivity.start(AnalystListActivity.this, analysts.get(position
                        ).getChatRoom(), analysts.get(position).getLiveId(), analysts.get(position).getTitle(),analysts.get(position).getHeadUrl());
                    } else {
                        if (App.liveDetailActivity != null) {
                            // If the running LiveDetailActivity is already playing this same live
                            // in play mode 3, it is reopened without asking for the password
                            // again.
                            if (App.liveDetailActivity.playerView.getPlayMode() == 3 && App.liveDetailActivity.liveId.equals(analysts.get(position).getLiveId())) {
                                LiveDetailActivity.start(AnalystListActivity.this, analysts.get(position).getChatRoom(), analysts.get(position).getLiveId(), analysts.get(position).getTitle(),analysts.get(position).getHeadUrl());
                                return;
                            }
                        }
                        verifyLivePassword(analysts.get(position));
                    }
                }else {
                    Intent intent =new Intent(AnalystListActivity.this,AnalystDetailActivity.class);
                    intent.putExtra("id",""+analysts.get(position).getId());
                    intent.putExtra("result",source);
                    startActivity(intent);
                }
            }
        });
//        item 中的按钮的事件处理
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_appointment_call_back:
                       // The login check for this button happens inside requestCallBack, while the
                       // consult button checks before openChat.
                       requestCallBack(""+analysts.get(position).getId());
                        break;
                    case R.id.tv_online_consult:
                        if (!CityManager.getInstance().initialized) {
                            //没有登录。跳转到登陆界面
                            startActivity(new Intent(AnalystListActivity.this, UserLoginActivity.class));
                            return;
                        }
                        openChat(""+analysts.get(position).getId());
                        break;
                        default:
                            break;
                }
            }
        });
        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page advances before the request. The onError path undoes this with page-- so
                // that a retry asks for the same page.
                page++;
                loadAnalysts();
            }
        }, recyclerView);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load more is switched off so that it cannot raise page while page 1 reloads.
                // onSuccess switches it back on.
                adapter.setEnableLoadMore(false);
                page =1;
                loadAnalysts();
                // The pull spinner is stopped at once rather than when the response arrives. The
                // list itself reflects the reload.
                refreshLayout.setRefreshing(false);
            }
        });
        adapter.setEmptyView(emptyView);

    }

    /**
     * Requests the current page. Page 1 replaces the list and later pages append to it; the
     * callbacks drop a response whose page is no longer the current one.
     */
    private void loadAnalysts() {
        // Snapshot of the page this request is for. Example: page 2 is in flight when the user
        // pulls to refresh, so page becomes 1. When the page-2 reply arrives, requestPage is 2 and
        // page is 1, so it is ignored.
        final int requestPage = page;
        ApiClient.getInstance().getAnalystList(page+"",pageSize).subscribe(new ApiCallback<List<LiveRoom>>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                if (requestPage != page) return;
                if (page == 1) {
                    // Rebinds the current rows and installs the error view as the empty view,
                    // which appears only if there are no rows. The toast covers the case where old
                    // rows hide that error view.
                    adapter.setNewData(analysts);
                    adapter.setEmptyView(errorView);
                    if (analysts != null && analysts.size() > 0)
                        AppMsgUtils.showInfo(AnalystListActivity.this, getResources().getString(R.string.http_error));
                } else {
                    // Rolls back the increment done by the load-more listener, so the next
                    // load-more asks for the same page again.
                    page--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(AnalystListActivity.this, getResources().getString(R.string.http_error));
                }
            }

            @Override
            public void onSuccess(List<LiveRoom> liveRooms) {
                if (requestPage != page) return;
                // A null first-page body clears the list and returns before the final adapter call.
                if (liveRooms ==null && page == 1){
                    analysts =null;
                    adapter.setNewData(analysts);
                    return;
                }
                // Page 1 replaces the whole list. An empty reply clears it and puts emptyView back
                // in place of any errorView set by an earlier failure.
                if (page == 1) {
                    if (liveRooms != null && liveRooms.size() > 0) {
                        analysts=liveRooms;
                        adapter.setNewData(analysts);

                    } else {
                        analysts =null;
                        adapter.setNewData(analysts);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    if (liveRooms != null && liveRooms.size() > 0) {
                        // Appends in place to analysts, the list last given to setNewData, then
                        // tells the adapter about the change and ends the load-more state.
                        analysts.addAll(liveRooms);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        // An empty later page marks the end, so the adapter stops asking for more.
                        adapter.loadMoreEnd();
                    }
                }
                // Reached on every success path except the null first page. It turns load more
                // back on after a refresh disabled it.
                adapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * Asks for the room password in a PasswordDialog and sends it to the server. The live screen
     * opens only when the reply's verificationStatus is the string "true".
     */
    private void verifyLivePassword(final LiveRoom house) {
        PasswordDialog dialog = new PasswordDialog(this);
        dialog.setOnPasswordListener(new PasswordDialog.PasswordListener() {
            @Override
            public void onPasswordEntered(String password) {
                ApiClient.getInstance().checkLivePassword(house.getLiveId(), password).subscribe(new ApiCallback<Object> () {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            // The result is re-parsed as JSON from its toString() form. If that
                            // text is not valid JSON, the stack trace is printed and the user sees
                            // nothing.
                            JSONObject object = new JSONObject(result.toString());
                            // optString returns "" for a missing key, so a reply without
                            // verificationStatus counts as a wrong password.
                            String status = object.optString("verificationStatus");
                            if (status.equals("true")) {
                                LiveDetailActivity.start(AnalystListActivity.this, house.getChatRoom(),
                                        house.getLiveId(), house.getTitle(), house.getHeadUrl());
                            } else {
                                AppMsgUtils.showAlert(AnalystListActivity.this, "密码错误");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException error) {
                        // A request failure is logged and the user is told the check failed.
                        error.printStackTrace();
                        AppMsgUtils.showAlert(AnalystListActivity.this, "密码验证失败，请重试");
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Sends a user who is not logged in to the login screen. Otherwise it opens an AnalystDialog
     * for the given analyst id.
     */
    private void requestCallBack(String id){
        if (!CityManager.getInstance().initialized) {
            //没有登录。跳转到登陆界面
            startActivity(new Intent(AnalystListActivity.this, UserLoginActivity.class));
            return;
        }
        callBackDialog =new AnalystDialog(AnalystListActivity.this,id);
        callBackDialog.show();
    }
    /**
     * Holds the last callback dialog opened, replaced on each tap.
     */
    private  AnalystDialog callBackDialog;

    /**
     * Shows the loading dialog, then fetches helper info for the analyst id and opens a chat with
     * the helper's chat account when isHelper is true, or with the analyst's account otherwise.
     */
    private void openChat(String id){
        showLoading();
        ApiClient.getInstance().getHelperInfo(id).subscribe(new ApiCallback<HelperAnalystInfo>() {
            @Override
            public void onError(Throwable error) {
                // An error only hides the loading dialog and logs, so the tap ends silently.
                hideLoading();
                Logger.logDebug("-=-,getHelper,onError:"+error.getMessage());
            }

            @Override
            public void onSuccess(HelperAnalystInfo data) {
                Logger.logDebug("-=-,getHelper,onSuccess:"+new Gson().toJson(data));
                if (data.isHelper()){
                    ChatUserActivity.start(AnalystListActivity.this,data.getHelperChatAccount());
                }else {
                    ChatUserActivity.start(AnalystListActivity.this,data.getAnalystChatAccount());
                }
                // Hidden after the chat screen is started, so the loading dialog covers the whole
                // lookup.
                hideLoading();
            }
        });

    }

    /**
     * The loading helpers ignore calls while loadingHelper is null, which is the case before
     * initView runs.
     */
    private void showLoading() {
        if (loadingHelper != null) {
            loadingHelper.show();
        }
    }

    private void showLoadingMessage(String message) {
        if (loadingHelper != null)
            loadingHelper.showWithMessage(message);
    }

    private void hideLoading() {
        if (loadingHelper != null)
            loadingHelper.dismiss();
    }
    //昵称
    private void showNickNameDialog() {
        //如果身份为咨询师不必填写昵称
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")){
            return;
        }
        //如果没有登录先不显示昵称设置窗口
        if (!CityManager.getInstance().initialized){
            return;
        }
        //  2 已修改昵称后不再展示。
        if (!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))
                && getSupportFragmentManager().findFragmentByTag("nick_name_set") == null)
        {
            NickNameSetDialogFgm
                    .newInstance()
                    .show(getSupportFragmentManager(), "nick_name_set");
        }
    }

}
