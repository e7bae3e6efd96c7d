/*
 * Main personal-center page. It shows a header with head image and name, counters for listings,
 * agents, reports, follows, appointments and visits, a scan-history carousel, and tiles that open
 * web pages or native screens. The header is drawn by showLoggedInUser or showLoggedOutUser,
 * chosen from LoginState in initView and again whenever a REFRESH_USER_LOGIN event arrives; both
 * also reload counts and history through ApiClient. Each reload replaces the history adapter and
 * rewrites every counter. Most tiles require login and show a toast otherwise.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.welronia.common.base.BaseFragment;
import app.event.AppEvent;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.LoginState;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.ChatLoginUtils;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.common.utils.RippleUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HistoryData;
import com.welronia.zhaofangbao.android.entry.MyCenterCounts;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.widget.CustomViewPage;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心主页面
 */
public class UserFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.user_head_image)
    XCRoundRectImageView mUserHeadImage;//头像
    @BindView(R.id.user_head_tx)
    TextView mUserHeadTx;//用户昵称
    @BindView(R.id.user_head_settings)
    ImageView mUserHeadSettings;//用户设置
    @BindView(R.id.user_my_new)
    TextView mUserMyNew;//新房
    @BindView(R.id.user_my_second)
    TextView mUserMySecond;//二手房
    @BindView(R.id.user_my_rental)
    TextView mUserMyRental;//出租
    @BindView(R.id.user_my_order)
    TextView mUserMyOrder;//我的预约
    @BindView(R.id.my_agent)
    LinearLayout mMyAgent;
    @BindView(R.id.user_my_scan_history)
    RelativeLayout mUserMyScanHistory;//我的足迹
    @BindView(R.id.user_my_see_house)
    TextView mUserMySeeHouse;//看房
    @BindView(R.id.my_attention)
    RelativeLayout mMyAttention;//我的关注

    @BindView(R.id.user_my_tools1)
    TextView mUserMyTools1;//房贷计算器
    @BindView(R.id.user_my_tools2)
    TextView mUserMyTools3;//二手房税费
    @BindView(R.id.user_my_tools4)
    TextView mUserMyTools4;//平台客服

    @BindView(R.id.my_publish_tx)//委托房源count
            TextView mMyPublishTx;

    @BindView(R.id.my_agent_tx)
    TextView mMyAgentTx;

    @BindView(R.id.my_evaluation_report_tx)//评估报告count
            TextView mMyEvaluationReportTx;

    @BindView(R.id.user_my_scan_history_tx)
    TextView mUserMyScanHistoryTx;
    @BindView(R.id.user_scan_history_view_pager)
    CustomViewPage viewPager;
    @BindView(R.id.user_scan_history_indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.my_publish)
    LinearLayout mMyPublish;
    @BindView(R.id.my_evaluation_report)//评估报告
            LinearLayout mMyEvaluationReport;
    @BindView(R.id.my_head_rl)
    RelativeLayout mMyHeadRL;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;

    /**
     * Rebuilt on every history load and attached to viewPager and indicator; it is never reused
     * between loads.
     */
    HistoryViewPagerAdapter historyAdapter;

    /**
     * Both requests are sent before the header is filled; their callbacks update the views later,
     * whatever order they finish in.
     */
    public void showLoggedInUser() {
        loadUserCounts();
        //获取浏览历史
        loadScanHistory();
        // Same rule as the profile screen: a login phone that passes the mobile check is shown
        // masked instead of the account name.
        if (PhoneUtils.isMobileNumber(PhoneUtils.getLoginPhone())) {
            mUserHeadTx.setText(DimenUtils.maskPhoneNumber(PhoneUtils.getLoginPhone()));
        } else {
            mUserHeadTx.setText(UserManager.getUser().getName());
        }
        // Without a head URL the previous image is kept, so after a logout the default set by
        // showLoggedOutUser stays.
        if (UserManager.getUser().getHeadImg() != null) {
            ImageLoader.with(getActivity()).asBitmap()
                    .load(UserManager.getUser().getHeadImg())
                    .placeholder(R.drawable.my_defaultimage)
                    .into(mUserHeadImage);
        }
    }

    public void showLoggedOutUser() {
        // Counts and history are requested even when logged out; a failure resets them to empty
        // defaults.
        loadUserCounts();
        loadScanHistory();
        mUserHeadTx.setText("未登录/点击登录");
        mUserHeadImage.setImageResource(R.drawable.my_defaultimage);
    }

    @Override
    public void initViews() {
        // Ripple feedback covers the header and follow tiles; the tool tiles and the publish,
        // report and add-listing views get none here.
        RippleUtils.applyRippleDefault(mUserHeadTx);
        RippleUtils.applyRippleDefault(mUserHeadSettings);
        RippleUtils.applyRippleDefault(mUserMyNew);
        RippleUtils.applyRippleDefault(mUserMySecond);
        RippleUtils.applyRippleDefault(mUserMyRental);
        RippleUtils.applyRippleDefault(mUserMyOrder);
        RippleUtils.applyRippleDefault(mMyAgent);
        RippleUtils.applyRippleDefault(mUserMyScanHistory);
        RippleUtils.applyRippleDefault(mUserMySeeHouse);
        RippleUtils.applyRippleDefault(mMyAttention);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets a dark status-bar font over a transparent color so the header shows beneath the
        // status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.transparent)
                .init();

        // Login state is read once here; later changes arrive through onEventMainThread.
        if (LoginState.getInstance().isLoggedIn) {
            // The logged-in branch also fills the name and head image; both branches request
            // counts and history.
            showLoggedInUser();
        } else {
            showLoggedOutUser();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_main_user;
    }


    @Override
    public boolean isLazyLoad() {
        return true;
    }


    /**
     * Receives REFRESH_USER_LOGIN events, such as the one UserCenterActivity posts after a
     * head-image upload. TRUE redraws as logged in, FALSE as logged out, and any other type or
     * value is ignored.
     */
    @Subscribe
    public void onEventMainThread(AppEvent<Boolean> busEvent) {
        if (busEvent.type == AppEvent.EventType.REFRESH_USER_LOGIN && busEvent.value == Boolean.TRUE) {
            showLoggedInUser();
        } else if (busEvent.type == AppEvent.EventType.REFRESH_USER_LOGIN && busEvent.value == Boolean.FALSE) {
            showLoggedOutUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.debug("UserFragment:onHiddenChanged:hidden = " + hidden);
        // Only the hidden-to-shown change refreshes; hiding does nothing beyond logging.
        if (!hidden) {
            /*
             * 如果用户已经登录，判断是否连接环信云客户
             */
            if (LoginState.getInstance().isLoggedIn && !EMClient.getInstance().isConnected()) {
                // Reconnects chat with the stored sessionId when the user is logged in but
                // EMClient reports no connection.
                ChatLoginUtils.loginChat(UserManager.getString("sessionId"));
            }
            //每次重新显示刷新一次
            if (LoginState.getInstance().isLoggedIn) {
                loadUserCounts();
            }
            loadScanHistory();
        }
    }


    private void loadUserCounts() {
        // A null body or an error shows an empty MyCenterCounts, so the counters are rewritten
        // on every load.
        ApiClient.getInstance().getUserCounts().subscribe(new ResponseCallback<MyCenterCounts>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(MyCenterCounts data) {
                final MyCenterCounts countsResponse;
                // A null body is replaced by a default instance so showUserCounts never reads from
                // null.
                if (data == null) {
                    countsResponse = new MyCenterCounts();
                } else {
                    countsResponse = data;
                }
                // Both callbacks end in showUserCounts, so an empty or failed answer still
                // overwrites counts left from an earlier account.
                showUserCounts(countsResponse);
            }

            @Override
            public void onError(ApiErrors.ApiError apiError) {
                showUserCounts(new MyCenterCounts());
                apiError.printStackTrace();
            }
        });
    }

    private void loadScanHistory() {
        ApiClient.getInstance().getScanHistory(1, 3)
                .subscribe(new ResponseCallback<HistoryData>() {
                    @Override
                    public void onSuccess(HistoryData data) {
                        // The title uses the server's totalCount, not the list size: three
                        // returned items with totalCount 12 read 浏览记录(12). A null or empty list
                        // shows 浏览记录(0) and hides the indicator.
                        if (data != null && data.val != null && data.val.size() >= 1) {
                            String historyTitle = "浏览记录(" + data.totalCount + ")";
                            indicator.setVisibility(View.VISIBLE);
                            mUserMyScanHistoryTx.setText(historyTitle);
                        } else {
                            mUserMyScanHistoryTx.setText("浏览记录(0)");
                            indicator.setVisibility(View.GONE);
                        }
                        // Non-null data passes data.val as it is; only a null response gets a
                        // fresh empty list.
                        if (data != null) {
                            historyAdapter = new HistoryViewPagerAdapter(data.val, getContext());
                        } else {
                            historyAdapter = new HistoryViewPagerAdapter(new ArrayList<HistoryData.HistoryItem>(), getContext());
                        }
                        viewPager.setAdapter(historyAdapter);
                        // The indicator is re-attached after each setAdapter so its dots follow
                        // the new adapter.
                        indicator.setViewPager(viewPager);
                    }

                    @Override
                    public void onError(ApiErrors.ApiError apiError) {
                        // Errors mirror the empty-success case: a zero title, a hidden indicator
                        // and an empty carousel.
                        mUserMyScanHistoryTx.setText("浏览记录(0)");
                        indicator.setVisibility(View.GONE);
                        ArrayList<HistoryData.HistoryItem> emptyHistoryItems = new ArrayList<>();
                        historyAdapter = new HistoryViewPagerAdapter(emptyHistoryItems, getContext());
                        viewPager.setAdapter(historyAdapter);
                        indicator.setViewPager(viewPager);
                    }
                });
    }

    private void showUserCounts(MyCenterCounts userCounts) {
        // Three rows print the bare number; the others wrap it in a label through %s, e.g. a
        // new-house count of 5 shows 新房(5).
        mMyPublishTx.setText(String.valueOf(userCounts.myPropertyCount));//委托房源count
        mMyAgentTx.setText(String.valueOf(userCounts.myAgentCount));//经纪人
        mMyEvaluationReportTx.setText(String.valueOf(userCounts.myEvaluateReportCount));//评估报告count

        mUserMyNew.setText(String.format("新房(%s)", userCounts.myAttentionNewHouseCount));//关注新房
        mUserMySecond.setText(String.format("二手房(%s)", userCounts.myAttentionSecondHandCount));//关注二手
        mUserMyRental.setText(String.format("出租(%s)", userCounts.myAttentionRentalHouseCount));//关注出租
        mUserMyOrder.setText(String.format("我的预约(%s)", userCounts.myAppointmentCount));//我的预约count
        mUserMySeeHouse.setText(String.format("看房记录(%s)", userCounts.myVisitHouseHistoryCount));//房源看房记录
    }

    @Override
    @OnClick({R.id.user_head_image, R.id.user_head_tx, R.id.user_head_settings, R.id.user_my_scan_history,
            R.id.my_agent, R.id.user_my_order, R.id.user_my_new, R.id.user_my_second, R.id.user_my_rental,
            R.id.user_my_tools1, R.id.user_my_tools2, R.id.user_my_tools4, R.id.user_my_see_house,
            R.id.my_publish, R.id.my_evaluation_report, R.id.tv_add_property})
    public void onClick(View v) {
        // Tiles that go through openWebPage need login; the two tool pages open without it.
        switch (v.getId()) {
            case R.id.user_my_new://新房
                openWebPage("/my/collect/newHouse");
                break;
            case R.id.user_my_second://二手房
                openWebPage("/my/collect/secondHouse");
                break;
            case R.id.user_my_rental://出租
                openWebPage("/my/collect/rentalHouse");
                break;
            case R.id.my_agent://我的经纪人
                openWebPage("/my/agent");
                break;
            case R.id.user_head_image://头像
                // The head image opens the profile screen only when logged in; when logged out the
                // tap does nothing, and login starts from the name text instead.
                if (LoginState.getInstance().isLoggedIn) {
                    startActivity(new Intent(getActivity(), UserCenterActivity.class));
                }
                break;
            case R.id.user_head_settings://设置
                // Settings open whatever the login state.
                startActivity(new Intent(getActivity(), UserSettingActivity.class));
                break;
            case R.id.user_head_tx://用户名
                if (!LoginState.getInstance().isLoggedIn) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.user_my_order://我的预约
                openWebPage("/my/appoint");
                break;
            case R.id.user_my_scan_history://浏览记录
                openWebPage("/my/history");
                break;
            case R.id.user_my_see_house://看房记录
                openWebPage("/my/seeHouseHistory");
                break;
            case R.id.user_my_tools1://房贷计算器
                // Tool pages pass relative paths, like the other web tiles, to
                // CommonWebViewActivity.
                CommonWebViewActivity.start(getContext(), "/tools/page/mortgage-gjj.html");
                break;
            case R.id.user_my_tools2://二手房税费
                CommonWebViewActivity.start(getContext(), "/tools/page/taxation-new.html");
                break;
            case R.id.user_my_tools4://平台客服
                // The support line is dialed only if a SIM card is present; otherwise a long toast
                // asks for one.
                if (!PhoneUtils.hasSimCard(mContext)) {
                    ToastUtils.showLongToast(mContext, "请插入SIM卡!");
                } else {
                    callPhone("0000-0000000");
                }
                break;
            case R.id.my_publish://委托房源
                // Delegated listings and the report screen are native activities behind the same
                // login check, with a toast when logged out.
                if (LoginState.getInstance().isLoggedIn) {
                    startActivity(new Intent(getActivity(), MyProperty3Activity.class));
                } else {
                    ToastUtils.showToast(getActivity(), "请您先登录");
                }
                break;
            // Adding a listing needs login and a bound mobile; a missing mobile opens
            // BindMobileActivity and stops here.
            case R.id.tv_add_property:
                if (LoginState.getInstance().isLoggedIn) {
                    if (!ensureMobileBound()) {
                        // Returning here skips SelectAddHouseActivity, because the bind screen is
                        // already open.
                        return;
                    } else {
                        SelectAddHouseActivity.start(mContext);
                    }
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.my_evaluation_report://评估房源
                if (LoginState.getInstance().isLoggedIn) {
                    startActivity(new Intent(getActivity(), UserAssessReportActivity.class));
                } else {
                    ToastUtils.showToast(getActivity(), "请您先登录");
                }
                break;
        }
    }

    /**
     * Returns true only when logged in with a non-empty mobile; every false result has already
     * started the bind-mobile or login screen.
     */
    private boolean ensureMobileBound() {
        if (LoginState.getInstance().isLoggedIn) {
            if (StringUtils.isEmpty(UserManager.getUser().getMobile())) {
                startActivity(new Intent(getActivity(), BindMobileActivity.class));
                return false;
            }
        } else {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Opens the relative path in CommonWebViewActivity when logged in; otherwise it only shows a
     * toast.
     */
    private void openWebPage(String url) {
        if (LoginState.getInstance().isLoggedIn) {
            CommonWebViewActivity.start(getContext(), url);
        } else {
            ToastUtils.showToast(getActivity(), "请您先登录");
        }
    }
}
