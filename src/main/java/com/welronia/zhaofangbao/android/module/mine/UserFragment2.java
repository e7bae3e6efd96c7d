/*
 * Drives a user-center screen: it fills a header, counters, a verification state and a pager of
 * the user's properties from several ApiClient requests, and routes taps to login, settings, web
 * pages or publish screens. The header drawn depends on LoginState, checked in initView and again
 * on each REFRESH_USER_LOGIN event. Both header branches start the same four loaders, whose
 * callbacks later overwrite the views. verifyState is written only by loadVerifyStatus and read by
 * the click handler, so until that reply arrives a tap on the settle-in entry takes the
 * application-page branch. The stored XINFASTATE string gates several entries, and the inner pager
 * adapter calls back into the fragment for toasts and activity starts.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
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
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.entry.PropertyPage;
import com.welronia.zhaofangbao.android.entry.MyCenterCounts;
import com.welronia.zhaofangbao.android.entry.VerifyStatusBean;
import com.welronia.zhaofangbao.android.module.home.PublishRentHouseActivity;
import com.welronia.zhaofangbao.android.module.home.PublishSecondHouseActivity;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UserFragment2 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.user_head_tx)
    TextView mUserHeadTx;
    @BindView(R.id.user_head_settings)
    ImageView mUserHeadSettings;
    @BindView(R.id.user_head_image)
    XCRoundRectImageView mUserHeadImage;
    @BindView(R.id.my_agent_tx)
    TextView mMyAgentTx;
    @BindView(R.id.user_my_order)
    TextView mUserMyOrder;
    @BindView(R.id.user_my_see_house)
    TextView mUserMySeeHouse;
    @BindView(R.id.user_my_new)
    TextView mUserMyNew;
    @BindView(R.id.user_my_second)
    TextView mUserMySecond;
    @BindView(R.id.user_my_rental)
    TextView mUserMyRental;
    @BindView(R.id.my_agent)
    LinearLayout mMyAgent;
    @BindView(R.id.my_attention)
    LinearLayout mMyAttention;
    @BindView(R.id.user_ruzhu)
    TextView ruzhu;
    @BindView(R.id.user_my_ask)
    TextView userMyAsk;
    @BindView(R.id.user_my_tools1)
    TextView mUserMyTools1;
    @BindView(R.id.user_my_tools2)
    TextView mUserMyTools3;
    @BindView(R.id.user_my_tools4)
    TextView mUserMyTools4;
    @BindView(R.id.user_my_scan_history_tx)
    TextView mUserMyScanHistoryTx;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.user_my_scan_history)
    LinearLayout mUserMyScanHistory;
    @BindView(R.id.user_head_tx_tip)
    TextView userHeadTxTip;
    @BindView(R.id.my_head_rl)
    RelativeLayout mMyHeadRL;
    @BindView(R.id.vp_property)
    ViewPager vpProperty;
    @BindView(R.id.indicator)
    CirclePageIndicator mCirclePageIndicator;
    @BindView(R.id.my_publish)
    LinearLayout mMyPublish;
    @BindView(R.id.user_my_layout)
    LinearLayout UserMyLayout;
    @BindView(R.id.home_tab_layout1)
    LinearLayout homeTabLayout1;
    @BindView(R.id.home_tab_layout2)
    RelativeLayout homeTabLayout2;
    /**
     * Holds the result of loadVerifyStatus: 0 until a reply arrives, then 1 for "PASS", 2 for
     * "WAIT" and 3 for any other status. A failed request leaves the previous value. Only the
     * settle-in click reads it.
     */
    int verifyState = 0;

    /**
     * Kept so setPropertyPager can detach the listener it added on the previous load.
     * loadMyProperties runs on every resume, so without the removal each reload would stack
     * another listener on the same pager.
     */
    private ViewPager.OnPageChangeListener propertyPageListener;

    /**
     * Draws the signed-in header and starts the four loaders whose callbacks fill the counters,
     * scan history, verification and property pager later. The text and icons set here appear at
     * once, before any of those replies.
     */
    public void refreshLoggedInView(){
        loadUserInfo();
        loadScanHistoryCount();
        loadVerifyStatus();
        loadMyProperties();
        userHeadTxTip.setVisibility(View.GONE);
        // A login name that passes PhoneUtils.isMobile is shown through DimenUtils.formatMobile;
        // otherwise the account name from UserManager is used.
        if(PhoneUtils.isMobile(PhoneUtils.getLoginName())){
            mUserHeadTx.setText(DimenUtils.formatMobile(PhoneUtils.getLoginName()));
        }else  {
            mUserHeadTx.setText(UserManager.getUser().getName());
        }

        // The avatar is loaded only when a head image value exists, and the default user head
        // drawable is shown if loading fails. With no value the view keeps its current image, such
        // as the logo set by showLoggedOutView.
        if (UserManager.getUser().getHeadImg() != null){
            ImageLoader.with(getActivity())
                    .asBitmap()
                    .load(UserManager.getUser().getHeadImg())
                    .error(R.drawable.user_head_image)
                    .into(mUserHeadImage);
        }
        // An XINFASTATE value of "0" gives this entry the shop label and icon and shows
        // UserMyLayout; any other value gives the settle-in label and icon and hides it. The same
        // check also picks the click route for this entry and for publishing.
        if(UserManager.getString("XINFASTATE").equals("0")){
            Drawable drawable= getResources().getDrawable(R.drawable.icon_dianpu);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are first
            // set to its minimum size; otherwise the icon would have empty bounds and would not be
            // shown.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ruzhu.setCompoundDrawables(null,drawable, null, null);
            ruzhu.setText("我的店铺");
            UserMyLayout.setVisibility(View.VISIBLE);
        }else {
            Drawable drawable= getResources().getDrawable(R.drawable.personal_btn_settledin);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ruzhu.setCompoundDrawables(null,drawable, null, null);
            ruzhu.setText("入驻楼盘");
            UserMyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the header to the login prompt with the logo and the settle-in entry. It still fires
     * the same four loaders, so the counters and pager show whatever the server returns for a
     * signed-out session, or the failure defaults.
     */
    public void showLoggedOutView(){
        loadUserInfo();
        loadScanHistoryCount();
        loadVerifyStatus();
        loadMyProperties();

        mUserHeadTx.setText("登录/注册");
        userHeadTxTip.setVisibility(View.VISIBLE);
        mUserHeadImage.setImageResource(R.drawable.aboutus_logo);
        Drawable drawable= getResources().getDrawable(R.drawable.personal_btn_settledin);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ruzhu.setCompoundDrawables(null,drawable, null, null);
        ruzhu.setText("入驻楼盘");
        UserMyLayout.setVisibility(View.GONE);
    }

    /**
     * Refreshes verification and properties on each resume, so a settle-in application or a
     * property added on another screen is shown on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadVerifyStatus();
        loadMyProperties();
    }

    //设置监听事件
    @Override
    public void initViews() {
        // Adds the default ripple feedback to the header and to the counter and favourites
        // entries. This only changes touch feedback; clicks are wired by the @OnClick binding.
        RippleUtils.applyRippleDefault(mUserHeadTx);
        RippleUtils.applyRippleDefault(mUserHeadSettings);
        RippleUtils.applyRippleDefault(mUserMyNew);//我的收藏-新房
        RippleUtils.applyRippleDefault(mUserMySecond);//我的收藏-二手房
        RippleUtils.applyRippleDefault(mUserMyRental);//我的收藏-出租房
        RippleUtils.applyRippleDefault(mUserMyOrder);//我的预约
        RippleUtils.applyRippleDefault(mMyAgent);//我的经纪人
        RippleUtils.applyRippleDefault(mUserMyScanHistory);
        RippleUtils.applyRippleDefault(mUserMySeeHouse);
        RippleUtils.applyRippleDefault(mMyAttention);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets a dark status-bar font at 0.5 alpha over the yellow title color through
        // ImmersionBar, then picks the signed-in or signed-out header from the current LoginState.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).statusBarColor(R.color.color_yellow_title).init();

        //判断是否登录,然后再获取用户信息
        if (LoginState.getInstance().isLoggedIn()) {
            refreshLoggedInView();
        } else {
            showLoggedOutView();
        }
    }

    /**
     * Handles AppEvent posts received through EventBus. A REFRESH_USER_LOGIN event with a true
     * value redraws the signed-in view and one with a false value the signed-out view. Other event
     * types, or a value that is neither, are only logged.
     */
    @Subscribe
    public void onEventMainThread(AppEvent<Boolean> event) {
        LogUtils.d("Home--user-event" + event.type);
        if (event.type == AppEvent.EventType.REFRESH_USER_LOGIN && event.value == Boolean.TRUE) {
            refreshLoggedInView();
        } else if (event.type == AppEvent.EventType.REFRESH_USER_LOGIN && event.value == Boolean.FALSE) {
            showLoggedOutView();
        }
    }

    /**
     * Runs when the fragment is shown or hidden among sibling fragments. On becoming visible it
     * reconnects chat with the stored sessionId if the user is signed in and EMClient reports no
     * connection. It then reloads the signed-in data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("UserFragment:onHiddenChanged:hidden = " + hidden);
        if (!hidden) {
            if (LoginState.getInstance().isLoggedIn() && !EMClient.getInstance().isConnected()) {
                ChatLoginUtils.login(UserManager.getString("sessionId"));
            }
            if (LoginState.getInstance().isLoggedIn()) {
                loadUserInfo();
                loadVerifyStatus();
                loadMyProperties();

            }
            // Unlike the other loaders, the scan history count is reloaded even when signed out,
            // so the counter falls to "0" if the request fails or returns no items.
            loadScanHistoryCount();
        }
    }

    /**
     * 获取用户相关计数统计
     */
    private void loadUserInfo() {
        // Fetches the counter totals. Every path of both callbacks ends in bindUserStats, so the
        // four counters are rewritten on each call.
        ApiClient.getInstance().getUserCounts()
                .subscribe(new ResponseCallback<MyCenterCounts>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(MyCenterCounts response) {
                        // A null body is treated like an empty result, so the counters are bound
                        // from a fresh MyCenterCounts rather than left unchanged.
                        if (response == null) {
                            response = new MyCenterCounts();
                        }
                        bindUserStats(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // On failure the counters are reset to the values of a default
                        // MyCenterCounts instead of keeping the numbers already shown.
                        bindUserStats(new MyCenterCounts());
                        apiError.printStackTrace();
                    }
                });
    }

    /**
     * Shows the total scan-history count, requested with the arguments 1 and 3. The total is shown
     * only when the returned list has at least one entry, so a reply with totalCount 5 but an
     * empty val still shows "0".
     */
    private void loadScanHistoryCount() {
        ApiClient.getInstance().getScanHistory(1, 3)
                .subscribe(new ResponseCallback<HistoryData>() {
                    @Override
                    public void onSuccess(HistoryData data) {
                        if (data != null && data.val != null
                                && data.val.size() >= 1) {
                            // Joining with "" gives setText a String. If totalCount is an int,
                            // passing it alone would pick the setText overload that takes a
                            // resource id.
                            mUserMyScanHistoryTx.setText("" + data.totalCount);
                        } else {
                            mUserMyScanHistoryTx.setText("0");
                        }
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        mUserMyScanHistoryTx.setText("0");
                    }
                });
    }

    /**
     * Maps the server's verification status onto verifyState; only a successful reply changes the
     * field.
     */
    private void loadVerifyStatus() {
        ApiClient.getInstance().getVerifyStatus().subscribe(new ResponseCallback<VerifyStatusBean>() {

            @Override
            public void onSuccess(VerifyStatusBean parsedResponse) {
                // verifyStatus is compared with "PASS" and "WAIT". Any other string, including an
                // empty one, gives state 3, which the settle-in click treats like 0 by opening the
                // application page.
                if (parsedResponse.verifyStatus.equals("PASS")) {
                    verifyState = 1; //通过
                } else if (parsedResponse.verifyStatus.equals("WAIT")) {
                    verifyState = 2; //待审核
                } else {
                    verifyState = 3;
                }
            }

            // A failed request is ignored, so verifyState keeps its last value, which is 0 on a
            // fresh fragment.
            @Override
            public void onFailure(ApiError apiError) {

            }
        });
    }

    /**
     * Writes the agent, question, appointment and visit-history counts into their text views. Each
     * value is joined with "" so that setText receives a String rather than a number it could read
     * as a resource id.
     */
    private void bindUserStats(MyCenterCounts response) {
        mMyAgentTx.setText("" + String.valueOf(response.myAgentCount));
        userMyAsk.setText("" + response.myQuestionCount);
        mUserMyOrder.setText("" + response.myAppointmentCount);
        mUserMySeeHouse.setText("" + response.myVisitHouseHistoryCount);
    }

    @Override
    @OnClick({R.id.user_head_tx, R.id.user_head_settings, R.id.user_head_image,
            R.id.user_my_new, R.id.user_my_second, R.id.user_my_rental, R.id.user_ruzhu,
            R.id.my_agent, R.id.my_attention, R.id.user_my_order_layout, R.id.my_publish, R.id.user_my_kefu,
            R.id.user_my_info, R.id.user_my_ask_layout, R.id.user_my_tools1, R.id.user_my_tools2, R.id.user_my_tools4,
            R.id.user_my_scan_history, R.id.user_my_see_house_layout, R.id.tv_add_property})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_head_tx://跳转到登陆页面
                // A tap on the name while signed in does nothing; only a signed-out tap opens
                // UserLoginActivity.
                if (!LoginState.getInstance().isLoggedIn()) {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
                break;
            case R.id.user_head_settings:
                startActivity(new Intent(getActivity(), UserSettingActivity.class));
                break;
            case R.id.my_agent:
                openWebPageIfLoggedIn("/my/agent");
                break;
            case R.id.my_publish:
                // Opening MyProperty3Activity needs a signed-in account whose XINFASTATE is not
                // "0". Each refusal shows a toast and returns from onClick.
                if (!LoginState.getInstance().isLoggedIn()) {
                    ToastUtils.show(getActivity(), "请您先登录");
                    return;
                }
                if(UserManager.getString("XINFASTATE").equals("0")) {
                    ToastUtils.show(getActivity(), "当前账号无操作权限!");
                    return;
                }
                startActivity(new Intent(getActivity(), MyProperty3Activity.class));
                break;
            case R.id.tv_add_property://添加新的房产
                if (!LoginState.getInstance().isLoggedIn()) {
                    ToastUtils.show(getActivity(), "请您先登录");
                    return;
                }
                if(UserManager.getString("XINFASTATE").equals("0")) {
                    ToastUtils.show(getActivity(), "当前账号无操作权限!");
                    return;
                }
                // Beyond the two checks shared with my_publish, adding a property needs a bound
                // mobile number. checkMobileBound opens the binding screen and returns false when
                // the number is empty.
                if (checkMobileBound()) {
                    SelectAddHouseActivity.start(context);
                }
                break;
            case R.id.user_head_image:
                if (LoginState.getInstance().isLoggedIn()) {
                    startActivity(new Intent(getActivity(), UserCenterActivity.class));
                }
                break;
            case R.id.user_my_order_layout:
                openWebPageIfLoggedIn("/my/appoint");
                break;
            case R.id.user_my_see_house_layout:
                openWebPageIfLoggedIn("/my/seeHouseHistory");
                break;
            case R.id.user_my_new:
                openWebPageIfLoggedIn("/my/collect/newHouse");
                break;
            case R.id.user_my_second:
                openWebPageIfLoggedIn("/my/collect/secondHouse");
                break;
            case R.id.user_my_rental:
                openWebPageIfLoggedIn("/my/collect/rentalHouse");

                break;
            case R.id.user_my_scan_history:
                openWebPageIfLoggedIn("/my/history");
                break;
            case R.id.user_ruzhu:
                // The settle-in entry needs a login. With XINFASTATE "0" it opens the agent detail
                // page for the current user id, so id 42 gives
                // "/agent/detail/42?userType=0&isSpecialUser=1". Otherwise it follows verifyState:
                // 1 opens the building page, 2 shows a pending toast, and 0 or 3 opens the
                // application page.
                if(!LoginState.getInstance().isLoggedIn()){
                    ToastUtils.show(getActivity(), "请您先登录");
                    return;
                }
                if(UserManager.getString("XINFASTATE").equals("0")){
                    CommonWebViewActivity.start(getContext(),"/agent/detail/"+UserManager.getUser().getId()+"?userType=0&isSpecialUser=1");
                }else {
                    if (verifyState == 1) {
                        LogUtils.i("HOUSE_DONGTAI===已入住");
                        CommonWebViewActivity.start(getContext(), "/enter/enterBuilding");
                    } else if (verifyState == 2) {
                        ToastUtils.show(getActivity(), "您的入驻申请正在审核中，请关注系统消息");
                    } else {
                        CommonWebViewActivity.start(getContext(), "/enter");
                    }
                }
                break;

            // Customer service and the two tool pages below open without any login check.
            case R.id.user_my_kefu:
                CommonWebViewActivity.start(getContext(), "/customerService");
                break;
            case R.id.user_my_info:
                openWebPageIfLoggedIn("/my/collect/advice");
                break;
            case R.id.user_my_ask_layout:
                openWebPageIfLoggedIn("/my/putQuestionsTo");
                break;

            case R.id.user_my_tools1:
                CommonWebViewActivity.start(getContext(), "/tools/page/mortgage-gjj.html");
                break;
            case R.id.user_my_tools2:
                CommonWebViewActivity.start(getContext(), "/tools/page/taxation-new.html");
                break;
            case R.id.user_my_tools4:
                // The call entry checks for a SIM card through PhoneUtils and shows a long toast
                // if none is present; otherwise it passes the fixed number to callPhone.
                if (!PhoneUtils.hasSimCard(context)) {
                    ToastUtils.showLong(context, "请插入SIM卡!");
                    return;
                }
                callPhone("0000-00000000");
                break;
            case R.id.my_attention:
                // my_attention opens the same new-house favourites page as user_my_new.
                openWebPageIfLoggedIn("/my/collect/newHouse");
                break;
        }
    }

    /**
     * Returns true only when signed in with a non-empty mobile number. An empty mobile opens
     * BindMobileActivity and a signed-out user is sent to UserLoginActivity; both return false so
     * the caller stops.
     */
    private boolean checkMobileBound() {
        if (LoginState.getInstance().isLoggedIn()) {
            if (StringUtils.isEmpty(UserManager.getUser().getMobile())) {
                startActivity(new Intent(getActivity(), BindMobileActivity.class));
                return false;
            } else {
                return true;
            }
        } else {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            return false;
        }
    }

    /**
     * Opens a relative web path in CommonWebViewActivity when signed in; otherwise it shows the
     * login toast and opens nothing.
     */
    private void openWebPageIfLoggedIn(String url) {
        if (LoginState.getInstance().isLoggedIn()) {
            CommonWebViewActivity.start(getContext(), url);
        } else {
            ToastUtils.show(getActivity(), "请您先登录");
        }
    }

    /**
     * Tab 1 shows homeTabLayout1 and hides homeTabLayout2. Tab 0, chosen when properties exist,
     * does the reverse. Any other value leaves both unchanged.
     */
    private void switchHomeTab(int tab) {
        switch (tab) {
            case 1:
                homeTabLayout1.setVisibility(View.VISIBLE);
                homeTabLayout2.setVisibility(View.GONE);
                break;
            case 0:
                homeTabLayout1.setVisibility(View.GONE);
                homeTabLayout2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Loads the user's properties and picks the layout. A non-empty val list selects tab 0 and
     * fills the pager. A null body, a null or empty list, or a failed request selects tab 1. Both
     * callbacks call hideLoading first.
     */
    private void loadMyProperties() {

        ApiClient.getInstance().getMyProperties()
                .subscribe(new ResponseCallback<MyPropertyBean>() {
                    @Override
                    public void onSuccess(MyPropertyBean myPropertyBean) {
                        hideLoading();
                        if (myPropertyBean != null && myPropertyBean.val!=null&& myPropertyBean.val.size() > 0) {
                            List<MyPropertyBean.Val> list = myPropertyBean.val;
                            if (list == null || list.isEmpty()) {
                                switchHomeTab(1);
                                return;
                            }
                            switchHomeTab(0);
                            setPropertyPager(list);
                        } else {
                            switchHomeTab(1);
                        }
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        hideLoading();
                        switchHomeTab(1);
                    }
                });

    }

    /**
     * set vp adapter and page change listener
     */
    private void setPropertyPager(final List<MyPropertyBean.Val> items) {
        // A new adapter is built on each load with skipLastPosition false, and its getCount
        // returns the list size. The indicator is told to ignore its last position and is then
        // attached to the pager.
        ViewPagerAdapter2 pagerAdapter = new ViewPagerAdapter2(getContext(), items, false);
        vpProperty.setAdapter(pagerAdapter);
        mCirclePageIndicator.setIgnoreLastPosition(true);
        mCirclePageIndicator.setViewPager(vpProperty);
        // Removes the listener from the previous load before adding the new one, so one listener
        // reacts to page changes.
        if (propertyPageListener != null) {
            vpProperty.removeOnPageChangeListener(propertyPageListener);
        }
        propertyPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // When the selected position equals the list size, this opens MyProperty3Activity
                // and moves the pager back to index size - 1. For a list of three, position 3
                // would lead back to item 2.
                if (position == items.size()) {
                    startActivity(new Intent(getActivity(), MyProperty3Activity.class));
                    vpProperty.setCurrentItem(items.size() - 1);
                    //跳转到我房
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpProperty.addOnPageChangeListener(propertyPageListener);
    }

    /**
     * Fetches a house's status and acts on the returned status string. The insert states open a
     * publish screen prefilled from the first property entry. The edit states open a detail page
     * with fromType=publish. The two fail states show a confirmation dialog. fail_detail shows the
     * message and reloads the properties. Unknown statuses do nothing.
     */
    private void routeHouseStatus(String houseId, final String houseType, String type) {

        ApiClient.getInstance().fetchHouseInfo(houseId, houseType, type)
                .subscribe(new ResponseCallback<PropertyPage>() {

                    @Override
                    public void onSuccess(PropertyPage propertyResultBean) {
                        switch (propertyResultBean.getStatus()) {

                            case "success_rent_insert":
                                // Every field comes from getPropertyList().get(0), so these cases
                                // expect at least one entry. Numeric fields are joined with "" to
                                // pass them as Strings, followed by the source tag "home", houseId
                                // and the building id.
                                PublishRentHouseActivity.launchFromBuilding(getActivity(),
                                        propertyResultBean.getPropertyList().get(0).getBuilding_name(),
                                        propertyResultBean.getPropertyList().get(0).getDoor_num(),
                                        propertyResultBean.getPropertyList().get(0).getBedroom() + "",
                                        propertyResultBean.getPropertyList().get(0).getHall() + "",
                                        propertyResultBean.getPropertyList().get(0).getToilet() + "",
                                        propertyResultBean.getPropertyList().get(0).getHouseArea() + "", "home", houseId,
                                        propertyResultBean.getPropertyList().get(0).getBuilding_id());
                                break;

                            case "success_sell_insert":
                                PublishSecondHouseActivity.startWithBuildingInfo(getActivity(),
                                        propertyResultBean.getPropertyList().get(0).getBuilding_name(),
                                        propertyResultBean.getPropertyList().get(0).getBuilding_num(),
                                        propertyResultBean.getPropertyList().get(0).getUnit_num(),
                                        propertyResultBean.getPropertyList().get(0).getDoor_num(),
                                        propertyResultBean.getPropertyList().get(0).getBedroom() + "",
                                        propertyResultBean.getPropertyList().get(0).getHall() + "",
                                        propertyResultBean.getPropertyList().get(0).getToilet() + "",
                                        propertyResultBean.getPropertyList().get(0).getHouseArea() + "", "home", houseId,
                                        propertyResultBean.getPropertyList().get(0).getBuilding_id());
                                break;

                            case "success_rent_edit":
                                // For a newHouse type the rent detail page uses the rentalHouseId
                                // from the reply; other types use the houseId passed in. For
                                // example, houseId "8" gives
                                // "/rentHouse/detail/8?fromType=publish".
                                if (houseType.equals("newHouse")) {
                                    CommonWebViewActivity.start(context,
                                            buildDetailUrl(2, propertyResultBean.getPropertyList().get(0).getRentalHouseId() + "") + "?fromType=publish");
                                } else {
                                    CommonWebViewActivity.start(context,
                                            buildDetailUrl(2, houseId) + "?fromType=publish");
                                }
                                break;

                            case "success_sell_edit":
                                // The sale path splits the same way: newHouse builds the
                                // second-hand path from secondHouseId in the reply, and other
                                // types use houseId.
                                if (houseType.equals("newHouse")) {
                                    CommonWebViewActivity.start(context,
                                            "/secondHandHouse/detail/" + propertyResultBean.getPropertyList().get(0).getSecondHouseId() + "?fromType=publish");
                                } else {
                                    CommonWebViewActivity.start(context,
                                            buildDetailUrl(1, houseId) + "?fromType=publish");
                                }
                                break;

                            case "fail_rent":
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage(propertyResultBean.getStatusMsg());
                                // The positive button has no listener, so it only closes the
                                // dialog; the negative button opens the second-hand detail page
                                // for houseId.
                                builder.setPositiveButton("再想想", null);
                                builder.setNegativeButton("去停售", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        CommonWebViewActivity.start(context,
                                                buildDetailUrl(1, houseId) + "?fromType=publish");
                                    }
                                });
                                builder.create().show();
                                break;

                            case "fail_sell":
                                // Reuses the builder variable declared in the fail_rent case,
                                // which is in scope for the whole switch. Here the negative button
                                // opens the rent detail page for houseId.
                                builder = new AlertDialog.Builder(getContext());
                                builder.setMessage(propertyResultBean.getStatusMsg());
                                builder.setPositiveButton("再想想", null);
                                builder.setNegativeButton("去停租", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        CommonWebViewActivity.start(context,
                                                buildDetailUrl(2, houseId) + "?fromType=publish");
                                    }
                                });
                                builder.create().show();
                                break;

                            case "fail_detail":
                                ToastUtils.show(getActivity(), propertyResultBean.getStatusMsg());
                                // After the message it reloads the property list, which can switch
                                // the layout back to tab 1.
                                loadMyProperties();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        error.printStackTrace();
                    }
                });
    }

    // 2 = rent, 1 = second-hand, 0 = new house
    private String buildDetailUrl(int houseType, String houseId) {
        // A type other than 0, 1 or 2 keeps base empty, so only the id is returned. For example,
        // type 1 with id "7" gives "/secondHandHouse/detail/7", and type 2 with a null id gives
        // "/rentHouse/detail/".
        String base = "";
        if (houseType == 2) {
            base = "/rentHouse/detail/";
        } else if (houseType == 1) {
            base = "/secondHandHouse/detail/";
        } else if (houseType == 0) {
            base = "/newHouse/detail/";
        }
        return base + nullToEmpty(houseId);
    }
    /**
     * Pager adapter for the property cards. As an inner class its click handlers use the
     * fragment's getActivity and startActivity. It inflates one view per list item and returns
     * that view as the page key.
     */
    public class ViewPagerAdapter2 extends PagerAdapter {
        private List<MyPropertyBean.Val> items;
        private LayoutInflater inflater;
        /**
         * Set by both constructors and false unless the three-argument form passes true.
         */
        private boolean skipLastPosition;
        private Context context;

        public ViewPagerAdapter2(Context context, List<MyPropertyBean.Val> items) {
            this.context = context;
            this.items = items;
            this.inflater = LayoutInflater.from(context);
            skipLastPosition = false;
        }

        public ViewPagerAdapter2(Context context, List<MyPropertyBean.Val> items, boolean skipLastPosition) {
            this.context = context;
            this.items = items;
            this.inflater = LayoutInflater.from(context);
            this.skipLastPosition = skipLastPosition;
        }

        @Override
        public int getCount() {
            // The page count is the list size, and each page index maps to the item at that index.
            return items.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final MyPropertyBean.Val item = items.get(position);
            View convertView = inflater.inflate(R.layout.view_vp_item2, container, false);
            ImageView imageView = convertView.findViewById(R.id.home_tab2_image);
            TextView name = convertView.findViewById(R.id.home_tab2_name);
            TextView tv_geju = convertView.findViewById(R.id.home_tab2_geju);
            TextView tv_num = convertView.findViewById(R.id.home_tab2_num);
            ImageView verifyStatus = convertView.findViewById(R.id.verifyStatus);
            // Integer addition runs before the string join, so position 0 in a list of 3 shows
            // "1/3", not "01/3".
            tv_num.setText(position + 1 + "/" + items.size());
            tv_num.setVisibility(View.VISIBLE);
            ImageLoader.with(context)
                .asBitmap()
                .placeholder(R.drawable.home_house_default)
                .centerCrop()
                .load(item.imageUrl)
                .into(imageView);

            name.setText(item.houseName);
            // The layout line joins bedroom, hall and area with their unit suffixes through
            // StringUtils.format; the hall suffix ends in two spaces that separate it from the
            // area.
            tv_geju.setText(StringUtils.format(item.bedroom , "室") + StringUtils.format(item.hall  , "厅  ") + StringUtils.format(item.houseArea , "㎡"));
            // The verified badge is shown only when item.verifyStatus is true.
            verifyStatus.setVisibility(item.verifyStatus ? View.VISIBLE : View.GONE);
            TextView tv_price = convertView.findViewById(R.id.new_rl_room_price1);
            tv_price.setText(item.salePrice+"万");
            LinearLayout homequchuzu=(LinearLayout)convertView.findViewById(R.id.home_quchuzu);
            LinearLayout homequchushou=(LinearLayout)convertView.findViewById(R.id.home_quchushou);
            homequchushou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both action buttons refuse with a toast when XINFASTATE is "0". Otherwise
                    // the sell button opens SelectSaleHouseWayActivity and the rent button opens
                    // PublishRentHouseActivity; neither passes data from this item.
                    if(UserManager.getString("XINFASTATE").equals("0")){
                        ToastUtils.show(getActivity(), "当前账号无操作权限!");
                        return;
                    }
                    SelectSaleHouseWayActivity.start(context);
                }
            });
            homequchuzu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(UserManager.getString("XINFASTATE").equals("0")){
                        ToastUtils.show(getActivity(), "当前账号无操作权限!");
                        return;
                    }
                    startActivity(new Intent(context, PublishRentHouseActivity.class));
                }
            });
            // The inflated view is added to the container and returned as the page key, which
            // isViewFromObject and destroyItem depend on.
            container.addView(convertView);

            return convertView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // An identity check works because instantiateItem returns the page view itself as the
            // key.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes a page view the pager no longer keeps; object is the view that
            // instantiateItem returned.
            container.removeView((View) object);
        }
    }
    static String nullToEmpty(String s) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both become ""; any
        // other string is returned unchanged.
        if(TextUtils.isEmpty(s)) {
            return "";
        }
        return s;
    }
    @Override
    public int getLayoutId() {
        // Supplies frag_main_user2 as the layout this fragment inflates.
        return R.layout.frag_main_user2;
    }

    public boolean hasTitleBar() {
        // Reports that this fragment has a title bar by returning true on every call.
        return true;
    }

}
