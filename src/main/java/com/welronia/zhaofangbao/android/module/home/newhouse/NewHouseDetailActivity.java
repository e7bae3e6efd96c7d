/*
 * Shows the detail page for one new-house building, identified by the "buildingId" intent extra.
 * onCreate reads the extras, builds the section index tabs and the helper controllers in
 * initViews, then starts the detail request and wires the click listeners. When the detail
 * response arrives, it is passed to the poster, presenter, section-binder and index controllers,
 * and the join-group list is filled. Fields such as building, partnerTel and groupInfo are set by
 * that response and read later by click handlers, so those handlers must cope with data that has
 * not yet arrived. onDestroy undoes the event-bus and activity-stack registrations made in
 * onCreate and sends a stay-duration tracking event.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.GroupEntry;
import com.welronia.zhaofangbao.android.entry.ListGroup;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildDetail;
import com.welronia.zhaofangbao.android.utils.MyScrollView;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.ScreenshotUtils;
import com.welronia.zhaofangbao.android.module.home.newhouse.detail.DetailIndexController;
import com.welronia.zhaofangbao.android.module.home.newhouse.detail.HouseDetailSectionBinder;
import com.welronia.zhaofangbao.android.module.home.newhouse.detail.NewHouseDetailPresenter;
import com.welronia.zhaofangbao.android.module.home.newhouse.detail.NewHouseDetailPresenter2;
import com.welronia.zhaofangbao.android.module.home.newhouse.detail.NewHouseGalleryPanel;
import com.welronia.zhaofangbao.android.module.home.newhouse.detail.PosterController;
import com.welronia.zhaofangbao.android.module.home.view.AnalystListActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.DeviceUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.JoinGroupDialogFgm2;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;

import org.greenrobot.eventbus.Subscribe;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class NewHouseDetailActivity extends AppCompatActivity {
    /**
     * Receives every scroll offset from the scroll view, and binds the pre-sale button once the
     * detail arrives.
     */
    private DetailIndexController scrollHelper;
    private PosterController posterHelper;
    /**
     * Receives the building info on load, reloads favorite state when a result with request code
     * 1005 returns, reloads sign-up status on every resume, and has its group-buy timer cancelled
     * in onDestroy.
     */
    private NewHouseDetailPresenter2 groupHelper;
    private NewHouseDetailPresenter priceHelper;
    /**
     * Binds every detail section, rebinds the ask and remark sections on bus events, and loads
     * more recommended items when the scroll view reaches the bottom.
     */
    private HouseDetailSectionBinder shareHelper;
    public TextView footerMsgView;
    public LinearLayout indexLayout;
    private LoadingDialogHelper loadingDialog;
    private String buildingId;
    /**
     * Set when the detail response arrives; it stays 0 if the response never comes, and onDestroy
     * then reports a zero duration.
     */
    private long startTime;
    public String source;
    public String sourceId;
    /**
     * Copied from the detail response and dialled by the phone button; it stays null until the
     * response arrives.
     */
    private String partnerTel;
    /**
     * Null until the detail request succeeds. The analyst handler checks for null; the event
     * handler and poster code pass it on unchecked.
     */
    private BuildDetail building;
    public int pendingTab;
    /**
     * Created empty at the start of loadBuildingData, before the request, and filled by
     * bindJoinGroups only when the response lists groups.
     */
    private ListGroup groupInfo;
    private MyScrollView scrollView;
    public int lastScrollY;

    private TextView joinGroupView, phoneView, analystView;
    /**
     * Must stay in step with titleViewIds in initViews: tab k gets id new_house_index_num_k. A
     * 15th title would index past the 14-entry id array and throw.
     */
    public String[] tabTitles = new String[]{
            "基本信息",
            "房价参考",
            "楼盘评测",
            "户型评测",
            "优惠活动",
            "周边配套",
            "楼盘动态",
            "规划公示",
            "沙盘图",
            "置业顾问",
            "用户评论",
            "大家都在问",
            "楼盘文章",
            "猜你喜欢"
    };
    /**
     * fromOpener is true only when startAsOpener launched this screen. Both back paths then
     * relaunch the live detail activity's intent before this screen closes.
     */
    public boolean titleVisible = true, tabsVisible = true, fromOpener = false;
    /**
     * Question and comment totals, written back by HouseDetailSectionBinder.
     */
    public int questionCount, commentCount;

    /**
     * Runs on every resume. It skips consultants and users whose CityManager is not initialized,
     * which this class treats as not logged in. The fragment-tag lookup keeps repeated resumes
     * from stacking a second nickname dialog.
     */
    private void showNickNameDialog() {
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            return;
        }

        // Same initialized check that the PK, join-group and share actions use to send the user to
        // login.
        if (!CityManager.getInstance().initialized) {
            return;
        }

        if (!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))
                && getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
            NickNameSetDialogFgm.newInstance().show(getSupportFragmentManager(), "nick_name_set");
        }
    }

    /**
     * Starts two independent requests: the detail load that drives all binding, and a view report
     * whose result is ignored. A non-empty poster extra is loaded as the background at once,
     * before any response.
     */
    private void loadBuildingData() {
        groupInfo = new ListGroup();
        if (getIntent().getStringExtra("hmfPosterPic") != null &&
                !getIntent().getStringExtra("hmfPosterPic").isEmpty()) {
            posterHelper.loadBackground(getIntent().getStringExtra("hmfPosterPic"));
        }

        ApiClient.getInstance()
                .getBuildingDetail(buildingId)
                .subscribe(new ApiCallback<BuildDetail>() {
                    @Override
                    public void onNext(@NonNull BuildDetail buildDetail) {
                        // The response can arrive after the user has left; binding into a
                        // finishing activity is skipped.
                        if (isFinishing()) {
                            return;
                        }
                        building = buildDetail;
                        partnerTel = building.getPartnerTel();

                        //添加埋点
                        Map map = new HashMap<>();
                        map.put("new_house_build_name", building.getName());
                        map.put("new_house_build_id", building.getId());
                        StayTimeTracker.sendEvent(NewHouseDetailActivity.this, "NewHouseDetail_count", map);
                        // Timing starts at data arrival, not at onCreate, so the reported stay
                        // excludes load time.
                        startTime = SystemClock.elapsedRealtime();

                        // The poster is bound to the building only if the intent carried a poster
                        // extra. The response's own poster then loads and binds again, so with
                        // both present bindBuilding runs twice.
                        if (getIntent().getStringExtra("hmfPosterPic") != null &&
                                !getIntent().getStringExtra("hmfPosterPic").isEmpty()) {
                            posterHelper.bindBuilding(building);
                        }

                        if (buildDetail.getHmfPosterPic() != null &&
                                !buildDetail.getHmfPosterPic().isEmpty()) {
                            posterHelper.loadBackground(buildDetail.getHmfPosterPic());
                            posterHelper.bindBuilding(building);
                        }

                        groupHelper.bindBuildingInfo(buildDetail);
                        priceHelper.showBuilding(buildDetail);


                        shareHelper.bindAll(buildDetail);

                        scrollHelper.bindPreSaleButton(buildDetail);

                        // Fills groupInfo, which the join-group click handler reads.
                        bindJoinGroups(buildDetail);

                        // The loading overlay is hidden 200 ms after binding. On an error it is
                        // hidden at once.
                        App.getMainHandler().postDelayed(() -> findViewById(R.id.rl_loading_view).setVisibility(View.GONE), 200);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading overlay is hidden and a toast shown, but no fields are set,
                        // so building and partnerTel stay null.
                        findViewById(R.id.rl_loading_view).setVisibility(View.GONE);
                        ToastUtils.showLayoutToast("网络开小差了哦");
                    }
                });

        ApiClient.getInstance()
                .reportBuildingView(buildingId)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void bindClickListeners() {
        findViewById(R.id.iv_new_house_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same logic as onBackPressed: the live detail activity is restarted only when
                // this screen was opened as an opener and that activity still exists.
                if (fromOpener && App.liveDetailActivity != null) {
                    startActivity(App.liveDetailActivity.getIntent());
                }
                finish();
            }
        });

        findViewById(R.id.iv_new_house_detail_pk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否登录
                if (!CityManager.getInstance().initialized) {
                    // A user who is not logged in is sent to login, and the PK request is not
                    // sent.
                    startActivity(new Intent(NewHouseDetailActivity.this, UserLoginActivity.class));
                    return;
                }

                ApiClient.getInstance().addBuildingToPk(buildingId).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Only after the server accepts the building is the PK web page opened,
                        // with this buildingId as its query value.
                        CommonWebViewActivity.startWebView(NewHouseDetailActivity.this, "/pk/list?pkNowBuildingId0=" + buildingId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        });

        //判断楼盘是否有群,如果有,弹出群弹窗.

        joinGroupView.setOnClickListener(v -> {
            //判断是否登录
            if (!CityManager.getInstance().initialized) {
                startActivity(new Intent(this, UserLoginActivity.class));
            } else {
                // groupInfo is never null after loadBuildingData. Before the response arrives, or
                // when the building has no groups, its list is empty, so the user sees the network
                // toast instead of the dialog.
                if (groupInfo != null && groupInfo.getListGroup() != null && groupInfo.getListGroup().size() > 0) {
                    JoinGroupDialogFgm2.newInstance(groupInfo, "新房详情页")
                            .withListener(new JoinGroupCallback(this))
                            .show(getSupportFragmentManager(), "joinGroup");
                } else {
                    ToastUtils.showLayoutToast("网络开小差了哦");
                }
            }
        });
        // partnerTel is null until the detail response arrives.
        phoneView.setOnClickListener(v -> DeviceUtils.callPhone(this, partnerTel));

        analystView.setOnClickListener(v -> {
            if (building == null) {
                ToastUtils.showLayoutToast("网络开小差了哦");
                return;
            }
            // Builds the JSON payload by hand. Title, canton and features go through
            // JSONObject.quote, which adds quotes and escapes; a null name becomes
            // String.valueOf's "null" and then the quoted string "null". Cover, price and userId
            // are placed as-is between literal quotes.
            String user_id = GlobalSPUtils.getString("user_id");
            StringBuilder stb = new StringBuilder();
            stb.append("{");
            stb.append("\"title\":").append(JSONObject.quote(String.valueOf(building.getName()))).append(",");
            stb.append("\"cover\":\"").append(building.getLogoPic()).append("\",");
            stb.append("\"canton\":").append(JSONObject.quote(String.valueOf(building.getBuildAddress()))).append(",");
            stb.append("\"features\":").append(JSONObject.quote(String.valueOf(building.getFeatures()))).append(",");//楼盘特点
            stb.append("\"price\":\"").append(building.getPrice()).append("\",");//楼盘价格
            // id and houseType are always sent as empty strings.
            stb.append("\"id\":\"\",");
            stb.append("\"userId\":\"").append(user_id).append("\",");
            stb.append("\"houseType\":\"\"");
            stb.append("}");

            Intent intent = new Intent(this, AnalystListActivity.class);
            intent.putExtra("result", stb.toString());
            startActivity(intent);
        });

        // Every offset goes to the index controller. More items load only when the visible bottom
        // exactly equals the content height: for example scrollY 1200 plus height 800 against a
        // root of 2000.
        scrollView.setOnScrollListener(scrollY -> {
            scrollHelper.onScrollChanged(scrollY);
            if (scrollY + scrollView.getHeight() == findViewById(R.id.ll_root_view).getHeight()) {
                shareHelper.loadMoreLike();
            }
        });
    }

    /**
     * Must run before loadBuildingData and bindClickListeners, because both use the helpers and
     * views created here.
     */
    private void initViews() {
        loadingDialog = new LoadingDialogHelper(this);
        joinGroupView = (TextView) findViewById(R.id.tv_new_house_join_group);
        phoneView = (TextView) findViewById(R.id.tv_new_house_detail_phone);
        analystView = (TextView) findViewById(R.id.tv_new_house_detail_analyst);
        scrollView = (MyScrollView) findViewById(R.id.scr_view);
        footerMsgView = (TextView) findViewById(R.id.tv_footer_msg);
        indexLayout = (LinearLayout) findViewById(R.id.ll_new_house_detail_indexes);

        int[] titleViewIds = new int[]{
                R.id.new_house_index_num_0,
                R.id.new_house_index_num_1,
                R.id.new_house_index_num_2,
                R.id.new_house_index_num_3,
                R.id.new_house_index_num_4,
                R.id.new_house_index_num_5,
                R.id.new_house_index_num_6,
                R.id.new_house_index_num_7,
                R.id.new_house_index_num_8,
                R.id.new_house_index_num_9,
                R.id.new_house_index_num_10,
                R.id.new_house_index_num_11,
                R.id.new_house_index_num_12,
                R.id.new_house_index_num_13
        };

        for (String title : tabTitles) {
            View tabView = View.inflate(this, R.layout.new_house_detail_index_item_layout, null);
            TextView textView = (TextView) tabView.findViewById(R.id.new_house_detail_index_item_tv);
            // The child count before each add gives the position of the tab, so indexLayout must
            // be empty when the loop starts.
            tabView.setId(titleViewIds[indexLayout.getChildCount()]);
            textView.setText(title);
            indexLayout.addView(tabView);
        }

        // Each helper takes this activity and reads its public fields and views. The gallery panel
        // is constructed without a reference being kept.
        scrollHelper = new DetailIndexController(this);
        posterHelper = new PosterController(this);
        groupHelper = new NewHouseDetailPresenter2(this);
        priceHelper = new NewHouseDetailPresenter(this);
        shareHelper = new HouseDetailSectionBinder(this);


        new NewHouseGalleryPanel(this);
    }

    public void showLoading() {
        // loadingDialog is created in initViews; calls made before that do nothing.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1005 is handled, and the result code and data are ignored.
        if (requestCode == 1005) {
            groupHelper.loadFavoriteState();
        }
    }

    @Override
    public void onBackPressed() {
        if (fromOpener && App.liveDetailActivity != null) {
            startActivity(App.liveDetailActivity.getIntent());
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before the layout is inflated.
        setTransparentStatusBar(this);
        // Matched by the removal in onDestroy.
        App.getActivityStack().add(this);
        setContentView(R.layout.activity_new_house_detail);
        // Needed for onEventHouseDetail to receive events; it is unregistered in onDestroy.
        EventBusProvider.getEventBus().register(this);

        if (App.liveDetailActivity != null && !App.liveDetailActivity.isResumeSkipped) {
            App.attachLiveFloatWindow(this);
        }


        // The extras must be read before loadBuildingData, which sends buildingId in its requests.
        fromOpener = getIntent().getBooleanExtra("opener", false);
        buildingId = getIntent().getStringExtra("buildingId");
        source = getIntent().getStringExtra("source");
        sourceId = getIntent().getStringExtra("sourceId");
        initViews();
        loadBuildingData();
        bindClickListeners();
    }


    @Override
    protected void onDestroy() {
        //页面停留时间
        String time = StayTimeTracker.formatDuration(startTime == 0 ? 0L : SystemClock.elapsedRealtime() - startTime);
        Map map = new HashMap<>();
        // Name and id are added only when present; stay_duration is always sent.
        if (null != building) {
            if (null != building.getName()) {
                map.put("new_house_build_name", building.getName());
            }
            if (null != building.getId()) {
                map.put("new_house_build_id", building.getId());
            }
        }
        map.put("stay_duration", time);
        StayTimeTracker.sendEvent(this, "NewHouseDetail_duration", map);

        // The group-buy timer is stopped before teardown.
        groupHelper.cancelGroupBuyTimer();
        EventBusProvider.getEventBus().unregister(this);
        App.getActivityStack().remove(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventHouseDetail(AppEvent<Pair<Integer, String>> event) {
        // Only the ask and comment submission events are handled. Both pass building, which is
        // null if an event arrives before the detail response.
        if (event.type == AppEvent.EventType.FINISH_SUBMIT_ASK) {
            shareHelper.bindAsk(building);
        } else if (event.type == AppEvent.EventType.FINISH_SUBMIT_COMMENT) {
            shareHelper.bindRemark(building);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showNickNameDialog();
        // Sign-up status is reloaded on every return to the screen, not only on first load.
        groupHelper.loadSignUpStatus();
    }

    /**
     * With no groups, the join button is hidden and the phone button gets only a 32-pixel right
     * margin. With groups, the button is shown, the phone button gets 32 pixels on both sides, and
     * each item's five group fields are copied into a GroupEntry.
     */
    private void bindJoinGroups(BuildDetail buildDetail) {
        if (null == buildDetail) return;
        if (null == buildDetail.getListGroup() || buildDetail.getListGroup().size() <= 0) {
            joinGroupView.setVisibility(View.GONE);
            setViewMargins(phoneView, 0, 0, 32, 0);
        } else {
            joinGroupView.setVisibility(View.VISIBLE);
            setViewMargins(phoneView, 32, 0, 32, 0);
            List<BuildDetail.GroupItem> list = buildDetail.getListGroup();
            List<GroupEntry> entryList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                GroupEntry groupEntry = new GroupEntry();
                groupEntry.setGroupId(list.get(i).getGroupId());
                groupEntry.setGroupImg(list.get(i).getGroupImg());
                groupEntry.setGroupIntroduce(list.get(i).getGroupIntroduce());
                groupEntry.setGroupTitle(list.get(i).getGroupTitle());
                groupEntry.setGroupType(list.get(i).getGroupType());
                entryList.add(groupEntry);
            }
            // This replaces any earlier list. It relies on groupInfo having been created in
            // loadBuildingData.
            groupInfo.setListGroup(entryList);
        }
    }

    public void showLoadingMessage(String message) {
        if (loadingDialog != null) {
            loadingDialog.showWithMessage(message);
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A user who is not logged in is sent to login. Otherwise a spinner is shown while the server
     * decides whether this share earns currency. The answer picks the share variant and is stored
     * under shareIsHaveHouseCurrency.
     */
    public void shareBuilding(BuildDetail detail) {
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(this, UserLoginActivity.class));
            return;
        }

        showLoading();

        ApiClient.getInstance()
                .checkToShare("shareNewHouse", detail.getId(), "")
                .subscribe(new ApiCallback<Map>() {
                    @Override
                    public void onError(Throwable e) {
                        // The spinner is hidden after the base callback's error handling.
                        super.onError(e);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Map stringObjectMap) {
                        hideLoading();
                        Logger.logError("-=-,checkToShare:" + stringObjectMap);
                        // The value is compared with the string "true", so a Boolean true in the
                        // map fails the test and takes the plain branch.
                        if ("true".equals(stringObjectMap.get("success"))) {
                            //新房是否显示分享币
                            GlobalSPUtils.setString("shareIsHaveHouseCurrency", "true");
                            // The web URL for id 88 is H5_BASE_URL +
                            // "/newHouse/shareDetail/88?id=88&accoundId=…&userType=…". The path
                            // appends the poster extra as-is, which Java concatenation turns into
                            // "null" when the extra is absent.
                            ShareUtils.shareWebPageTyped(NewHouseDetailActivity.this,
                                    "【" + detail.getName() + "】" + "新房",
                                    "",
                                    AppConstants.H5_BASE_URL + "/newHouse/shareDetail/" + detail.getId()
                                            + "?id=" + detail.getId()
                                            + "&accoundId=" + GlobalSPUtils.getUserInfo().getId()
                                            + "&userType=" + GlobalSPUtils.getUserInfo().getUserType(),
                                    null,
                                    "packageA/newFloatDesc?cityCode=" + CityManager.getInstance().getCityCode()
                                            + "&id=" + detail.getId()
                                            + "&accoundId=" + GlobalSPUtils.getUserInfo().getId()
                                            + "&userType=" + GlobalSPUtils.getUserInfo().getUserType()
                                            + "&userId=" + GlobalSPUtils.getString("user_id")
                                            + "&hmfPosterPic=" + getIntent().getStringExtra("hmfPosterPic"),
                                    "YOUR_MINI_PROGRAM_ID",
                                    BitmapUtils.captureContentArea(NewHouseDetailActivity.this),
                                    "",
                                    detail.getId(),
                                    "shareNewHouse"
                            );
                        } else {
                            //新房是否显示分享币
                            GlobalSPUtils.setString("shareIsHaveHouseCurrency", "false");
                            // Same title, URL, path and screenshot as the typed share, without the
                            // trailing id and share-type arguments.
                            ShareUtils.shareWebWithCover(NewHouseDetailActivity.this,
                                    "【" + detail.getName() + "】" + "新房",
                                    "",
                                    AppConstants.H5_BASE_URL + "/newHouse/shareDetail/" + detail.getId()
                                            + "?id=" + detail.getId()
                                            + "&accoundId=" + GlobalSPUtils.getUserInfo().getId()
                                            + "&userType=" + GlobalSPUtils.getUserInfo().getUserType(),
                                    null,
                                    "packageA/newFloatDesc?cityCode=" + CityManager.getInstance().getCityCode()
                                            + "&id=" + detail.getId()
                                            + "&accoundId=" + GlobalSPUtils.getUserInfo().getId()
                                            + "&userType=" + GlobalSPUtils.getUserInfo().getUserType()
                                            + "&userId=" + GlobalSPUtils.getString("user_id")
                                            + "&hmfPosterPic=" + getIntent().getStringExtra("hmfPosterPic"),
                                    "YOUR_MINI_PROGRAM_ID",
                                    BitmapUtils.captureContentArea(NewHouseDetailActivity.this)
                            );
                        }
                    }
                });

    }

    /**
     * Sets only building and poster; the screen opens without source or opener.
     */
    public static void startDetail(Context activity, String buildingId, String hmfPosterPic) {
        Intent i = new Intent(activity, NewHouseDetailActivity.class);
        i.putExtra("buildingId", buildingId);
        i.putExtra("hmfPosterPic", hmfPosterPic);
        activity.startActivity(i);
    }

    public void showPosterView(BuildDetail buildDetail) {
        // v_haibao is disabled while the poster is up, and re-enabled by a tap on the capture area
        // or on the background.
        findViewById(R.id.v_haibao).setClickable(false);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View waiterHaiBaoView;
        // The consultant layout, with the user's phone, name, avatar and WeChat, is used only when
        // the stored user type is consultant and the stored BUILDING_ID equals this buildingId.
        if ("consultant".equals(GlobalSPUtils.getString("USERTYPE")) && buildingId.equals(GlobalSPUtils.getString("BUILDING_ID"))) {
            waiterHaiBaoView = View.inflate(this, R.layout.new_house_detail_haibao_consult, null);
            //初始化布局控件
            TextView tv_phone_num = (TextView) waiterHaiBaoView.findViewById(R.id.tv_phone_num);//电话号码
            TextView tv_wechat_num = (TextView) waiterHaiBaoView.findViewById(R.id.tv_wechat_num);//微信号
            TextView tv_name = (TextView) waiterHaiBaoView.findViewById(R.id.tv_name);//名字
            ImageView iv_photo = (ImageView) waiterHaiBaoView.findViewById(R.id.iv_photo);//头像

            tv_phone_num.setText(GlobalSPUtils.getUserInfo().getMobile());
            tv_name.setText(GlobalSPUtils.getUserInfo().getName());
            Glide.with(App.getInstance())
                    .load(GlobalSPUtils.getUserInfo().getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_photo);
            tv_wechat_num.setText(GlobalSPUtils.getString("WECHAT"));

        } else {
            waiterHaiBaoView = View.inflate(this, R.layout.new_house_detail_haibao_normal, null);
        }
        ImageView imageView = (ImageView) waiterHaiBaoView.findViewById(R.id.iv_img);
        Glide.with(App.getInstance()).asBitmap().load(buildDetail.getLogoPic()).into(imageView);
        ((TextView) waiterHaiBaoView.findViewById(R.id.tv_building_name)).setText(buildDetail.getName());
        ((TextView) waiterHaiBaoView.findViewById(R.id.tv_price)).setText(buildDetail.getPrice());
        ((TextView) waiterHaiBaoView.findViewById(R.id.tv_address)).setText("地址:" + buildDetail.getBuildAddress());

        ImageView iv_code = (ImageView) waiterHaiBaoView.findViewById(R.id.iv_recode_img);

        //获取二维码
        ApiClient.getInstance().getQrCodeUrl("" + buildingId, "packageA/newFloatDesc", "84").subscribe(new ApiCallback<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                Glide.with(App.getInstance()).asBitmap().load(s).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_code);
            }
        });

        waiterHaiBaoView.setLayoutParams(param);
        RelativeLayout posterGroup = (RelativeLayout) findViewById(R.id.new_house_detail_poster_group);
        posterGroup.setVisibility(View.VISIBLE);
        // Each call adds a new poster view; the background tap is the only path that removes it.
        posterGroup.addView(waiterHaiBaoView);

        // Re-enables v_haibao but leaves the poster on screen.
        waiterHaiBaoView.findViewById(R.id.rl_detail_haibao_jietu_view).setOnClickListener(v -> {
            findViewById(R.id.v_haibao).setClickable(true);
        });//转发图
        // A tap on the background hides the poster view and removes it from the poster group.
        waiterHaiBaoView.setOnClickListener(v -> {
            //隐藏
            findViewById(R.id.v_haibao).setClickable(true);
            waiterHaiBaoView.setVisibility(View.GONE);
            posterGroup.removeView(waiterHaiBaoView);
        });//背景图
        waiterHaiBaoView.findViewById(R.id.tv_share_btn).setOnClickListener(v -> {
            // The capture area is grabbed as it looks at tap time, so a QR code that has not
            // loaded yet is missing from the shared image.
            Bitmap screenShot = ScreenshotUtils.captureView(waiterHaiBaoView.findViewById(R.id.rl_detail_haibao_jietu_view));
            //分享二维码和截图
            ShareUtils.showImageShareBoard(this, screenShot);
        });
    }

    /**
     * The only starter that sets opener to true, so back navigation from here returns to the live
     * detail activity.
     */
    public static void startAsOpener(Context context, String buildingId, String hmfPosterPic, String source, String sourceId) {
        Intent i = new Intent(context, NewHouseDetailActivity.class);
        i.putExtra("buildingId", buildingId);
        i.putExtra("opener", true);
        i.putExtra("hmfPosterPic", hmfPosterPic);
        i.putExtra("source", source);
        i.putExtra("sourceId", sourceId);
        context.startActivity(i);
    }

    /**
     * Carries accountId in addition to building and poster extras, without source or opener.
     */
    public static void startWithAccount(Context context, String buildingId, String accountId, String hmfPosterPic) {
        Intent i = new Intent(context, NewHouseDetailActivity.class);
        i.putExtra("buildingId", buildingId);
        i.putExtra("hmfPosterPic", hmfPosterPic);
        i.putExtra("accountId", accountId);
        context.startActivity(i);
    }

    /**
     * Same extras as startAsOpener except the opener flag.
     */
    public static void startFromTitleBar(BaseTitleBarActivity activity, String buildingId, String hmfPosterPic, String source, String sourceId) {
        Intent i = new Intent(activity, NewHouseDetailActivity.class);
        i.putExtra("buildingId", buildingId);
        i.putExtra("hmfPosterPic", hmfPosterPic);
        i.putExtra("source", source);
        i.putExtra("sourceId", sourceId);
        activity.startActivity(i);
    }

    private static void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Margins are in raw pixels. Views whose layout params do not support margins are left
        // untouched.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status must be cleared for the transparent color to apply. The fullscreen
        // layout flag draws content under the status bar, and the light flag switches the bar's
        // icons to dark.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        int vis = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        //(改变状态栏字体颜色)适配6.0+手机
        vis = vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(vis);
        window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
    }

    /**
     * Only forwards to shareBuilding, which does the login check and the share request.
     */
    public void onBuildingLoaded(BuildDetail building) {
        shareBuilding(building);
    }
}
