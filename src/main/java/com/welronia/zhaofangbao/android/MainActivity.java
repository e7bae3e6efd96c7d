/*
 * Hosts the app's five-tab main screen and drives startup work around it. initView builds the
 * ViewPager with five fragments and links it to the bottom bar both ways, then sets up push, runs
 * StartupTasks and asks for location and storage permissions. A granted permission request leads
 * through checkCityChange or checkLocationSettings to requestLocation and locateCity, which write
 * the chosen city into CityManager and GlobalSPUtils and post city events. EventBus events from
 * elsewhere switch tabs, open lives or clear chat and session data on logout, so the registration
 * in initView must be matched by the unregister in onDestroy.
 */
package com.welronia.zhaofangbao.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.util.Pair;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.amap.api.maps.MapsInitializer;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.welronia.common.base.BaseDialogFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.PushUtils;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.City;
import com.welronia.zhaofangbao.android.entry.CityListResponse;
import com.welronia.zhaofangbao.android.entry.HomePageBannerEntry;
import com.welronia.zhaofangbao.android.entry.LiveResponse;
import com.welronia.zhaofangbao.android.module.find.FindFragment;
import com.welronia.zhaofangbao.android.module.find.LiveDetailLauncher;
import com.welronia.zhaofangbao.android.module.home.feed.HomeJumpInfo;
import com.welronia.zhaofangbao.android.module.home.fragment.HomeFragment;
import com.welronia.zhaofangbao.android.module.home.listener.ViewPagerScrolledListener;
import com.welronia.zhaofangbao.android.module.home.listener.ActionCallback;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.view.PositionPermissionDialogFgm;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.live.view.LiveFragment;
import com.welronia.zhaofangbao.android.module.message.MsgFragment;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.dialog.UserOfflineDialog;
import com.welronia.zhaofangbao.android.module.mine.fragment.MineFragment;
import com.welronia.zhaofangbao.android.presenter.StartupTasks;
import com.welronia.zhaofangbao.android.utils.SettingsUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;
import com.welronia.zhaofangbao.android.widget.QuitAppDialog;
import com.welronia.zhaofangbao.android.binding.ActivityMainBinding;
import com.welronia.zhaofangbao.base.BaseActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import app.event.AppEvent;
import app.event.EventBusProvider;
import app.error.ErrorHandler;
import app.location.LocationHelper;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import api.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 主页界面
 */

public class MainActivity extends BaseActivity<StartupTasks, ActivityMainBinding> {

    /**
     * Supplies the live id, chat room, title, picture and password flag that jumpToCurrentLive
     * opens; it starts empty, so its values come from whoever sets this public field.
     */
    public HomePageBannerEntry liveInfo = new HomePageBannerEntry();

    BottomNavigationBar mNavigationBar;

    /**
     * Request codes for opening the login screen before a live: jumpToLive passes
     * REQUEST_LIVE_LOGIN, handleSmallOpenApp passes REQUEST_SMALL_APP_LOGIN, and jumpToCurrentLive
     * passes the literal 100, equal to the current REQUEST_LIVE_LOGIN value.
     */
    public static int REQUEST_LIVE_LOGIN = 100;
    public static int REQUEST_SMALL_APP_LOGIN = 200;

    /**
     * JSON payload copied from the smallOpenApp extra in onResume and parsed by
     * handleSmallOpenApp, which then clears both this field and the extra so the same jump is not
     * replayed.
     */
    private String smallOpenAppParam;
    /**
     * requestLocation posts message 0 to the app's main handler after 2 * 1000 = 2000 ms; nothing
     * in this class consumes the message.
     */
    private final static int MSG_DELAY_LOCATION = 0;
    private final static int DELAY_LOCATION_MS = 2 * 1000;

    @Override
    protected void initView() {
        setTranslucentStatusBar(this);
        // The binding must be set before setContentView and before initViewPager, which reach
        // every view only through getBinding().
        setBinding(ActivityMainBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        // Registers this instance with App before StartupTasks is constructed with it and run.
        App.setMainActivity(this);
        setViewModel(new StartupTasks(this));

        // Registered early so events posted during startup reach onEventMainThread; onDestroy
        // removes the registration.
        EventBusProvider.getEventBus().register(this);

        // AMap privacy consent is declared here, before the permission flow can reach
        // requestLocation and LocationHelper.
        MapsInitializer.updatePrivacyShow(App.getInstance(), true, true);
        MapsInitializer.updatePrivacyAgree(App.getInstance(), true);

        // Push setup, startup tasks and the permission request all run before the pager exists;
        // the permission result arrives later through permissionCallback.
        initPush();
        getViewModel().runAll();
        requestPermissions();
        // Resets the FINDTYPE preference to "0" each time this screen is created.
        GlobalSPUtils.setString("FINDTYPE", "0");

        // The pager and its adapter must exist before the tab from the position extra is selected;
        // with no extra it defaults to 0, the home page.
        initViewPager();
        // startWithPosition 带来的底部分页
        getBinding().navTab.selectTab(getIntent().getIntExtra("position", 0));
    }

    //跳到现场直播
    public void jumpToCurrentLive() {
        // A false initialized flag sends the user to the login screen with liveType 15 instead of
        // opening the live, under request code 100.
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            intent.putExtra("liveLogin", true);
            intent.putExtra("liveType", 15);
            startActivityForResult(intent, 100);
        } else {
            // Password flag 1 routes through password verification; any other value opens the live
            // detail directly.
            if (liveInfo.getPassword() == 1) {
                LiveDetailLauncher.verifyPasswordAndOpen(this, liveInfo.getLiveId(),
                        liveInfo.getChatRoom(), liveInfo.getLiveTitle(), liveInfo.getPic());
            } else {
                LiveDetailLauncher.openLiveDetail(this, liveInfo.getLiveId(),
                        liveInfo.getChatRoom(), liveInfo.getLiveTitle(), liveInfo.getPic());
            }
        }
    }

    /**
     * Back never closes the screen directly. It asks through QuitAppDialog, and only a confirm
     * calls quitApp.
     */
    @Override
    public void onBackPressed() {
        QuitAppDialog.newInstance()
                .setCallback(new BaseDialogFragment.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        App.getInstance().quitApp();
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(getSupportFragmentManager(), "QUIT");
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to a destroyed activity.
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Maps event types onto the page order built in initViewPager: 0 home, 1 find, 3 message, 4
     * mine; page 2 is not selected here but reached only through jumpToLive. The Pair payload is
     * not read.
     */
    @Subscribe
    public void onEventMainThread(AppEvent<Pair<Integer, String>> event) {
        switch (event.type) {
            case JUMP_HOME:
                getBinding().navTab.selectTab(0);
                break;
            case ZIXUN:
            case WENWEN:
                getBinding().navTab.selectTab(1);
                break;
            case JUMP_MSG:
            case JUMP_TO_MSG:
                getBinding().navTab.selectTab(3);
                break;
            case UPDATE_BADGE_ITEM_COUNT:
                getBinding().navTab.updateBadgeCount();
                break;
            case JUMP_TO_MY:
                getBinding().navTab.selectTab(4);
                break;
            case LIVE_JUMP:
                jumpToLive();
                break;
            // USER_ONLINE has no break: after returning to the home tab and showing the offline
            // dialog, it continues into the USER_LOGOUT cleanup below.
            case USER_ONLINE:
                getBinding().navTab.selectTab(0);
                showLoginPrompt();
            case USER_LOGOUT:
                // Removes every conversation the chat client holds, then clears all tab badges.
                Map<String, EMConversation> conversationMap;
                conversationMap = EMClient.getInstance().chatManager().getAllConversations();
                for (String name : conversationMap.keySet()) {
                    EMClient.getInstance().chatManager().deleteConversation(conversationMap.get(name).conversationId(), false);
                }
                getBinding().navTab.clearBadgeCount();
                //用户下线的时候，清除本地sp中userType。
                GlobalSPUtils.setString("USERTYPE", "");
                // sessionId is cleared together with USERTYPE.
                GlobalSPUtils.setString("sessionId", "");
                // With no open live screen the method returns here; otherwise the player is
                // backgrounded and paused, the screen finished, and the static reference set to
                // null so later checks of App.liveDetailActivity see it as closed.
                if (App.liveDetailActivity == null) {
                    return;
                }
                App.liveDetailActivity.playerView.appBacked();
                App.liveDetailActivity.playerView.onPause();
                App.liveDetailActivity.finish();
                App.liveDetailActivity = null;
                break;
            case SMALL_LIVE_JUMP:
                // Reuses whatever payload onResume last stored in smallOpenAppParam.
                handleSmallOpenApp();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, not only at creation; once handled, the extra is blank because
        // handleSmallOpenApp overwrites it with an empty string.
        smallOpenAppParam = getIntent().getStringExtra("smallOpenApp");
        if (smallOpenAppParam != null && !smallOpenAppParam.isEmpty()) {
            handleSmallOpenApp();
        }
        //检查用户是否更改昵称
        checkNickNameSet();
    }

    /**
     * Runs only while ISUPDATENIKENAME is not "2" or nickNameValidity is "false", the initialized
     * flag is set and USERTYPE is not consultant; the server is then asked via checkNickName, and
     * a success shows the nickname dialog one second later.
     */
    private void checkNickNameSet() {
        if (!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME")) || "false".equals(GlobalSPUtils.getString("nickNameValidity"))) {
            if (!CityManager.getInstance().initialized) {
                return;
            }
            if (!GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
                ApiClient.getInstance().checkNickName().subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Rechecked inside the callback, so when only nickNameValidity triggered
                        // the request and ISUPDATENIKENAME is "2", no dialog appears.
                        if (!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME")))
                            App.getMainHandler().postDelayed(() -> {
                                // The tag lookup keeps repeated resumes from stacking a second
                                // nickname dialog on one already shown.
                                if (getSupportFragmentManager().findFragmentByTag("nick_name_set") != null) return;
                                NickNameSetDialogFgm.newInstance()
                                        .show(getSupportFragmentManager(), "nick_name_set");
                            }, 1000);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }


    @Override
    protected void onStart() {
        // Before this screen becomes visible again, a live screen still in video mode with play
        // mode 3 is asked to show its floating view.
        if (App.liveDetailActivity != null && App.liveDetailActivity.isVideoMode && App.liveDetailActivity.playerView.getPlayMode() == 3)
            App.liveDetailActivity.playerView.showFloatView();
        super.onStart();
    }

    /**
     * Starts a new main screen and finishes the caller, so the caller is removed from the back
     * stack.
     */
    public static void startAndFinish(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * The position extra is read in initView to pick the starting tab.
     */
    public static void startWithPosition(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", position);
        // 推送接收器的 context 不是 Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 把已有的首页移到前台, 不新建实例
     */
    public static void bringToFront(Context context) {
        // If no instance exists in the task, Android creates one as for any ordinary start.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Resolves the device's coordinates to a city through getCityByLocation, which takes longitude
     * before latitude, stores the city in CityManager, then checks its name against the cached
     * city list to decide whether it is an open city.
     */
    private void locateCity(String latitude, String longitude) {
        ApiClient.getInstance()
                .getCityByLocation(longitude, latitude)
                .subscribe(new ApiCallback<City>() {

                    @Override
                    public void onSuccess(City locationEntry) {
                        String cityCode = locationEntry.getCityCode();
                        CityManager.getInstance().setCityCode(cityCode);
                        String cityName = locationEntry.getCityName();
                        CityManager.getInstance().setCityName(cityName);
                        CityListResponse cityListResponse = CityManager.getInstance().getLocation();
                        // With no cached list, or an empty one, the open-city check is skipped
                        // entirely and the located city stays in CityManager.
                        if (cityListResponse != null && cityListResponse.getCityList() != null && cityListResponse.getCityList().size() > 0) {
                            // city_open is reset to "0" and set to "1" on any exact name match, so
                            // the loop acts as a contains check; a located name absent from the
                            // list leaves it "0".
                            GlobalSPUtils.setString("city_open", "0");
                            for (CityListResponse.CityEntry city : cityListResponse.getCityList()) {
                                if (cityName.equals(city.getCityName())) {
                                    GlobalSPUtils.setString("city_open", "1");
                                }
                            }
                            if ("1".equals(GlobalSPUtils.getString("city_open"))) {
                                AppMsgUtils.showInfo(MainActivity.this, getResources().getString(R.string.current_positioning_city) + cityName);
                                GlobalSPUtils.setString("same_city", "1");
                                GlobalSPUtils.setString("want_change_city", "0");
                                // REFRESH_CHANGE_CITY is posted only when the open city's code
                                // differs from "0431", the code used below as the fallback city.
                                if (!"0431".equals(CityManager.getInstance().getCityCode())) {
                                    EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_CHANGE_CITY, true));
                                }
                            } else {
                                // A city that is not open is replaced by the fixed fallback city
                                // and coordinates, and want_change_city is set to "1" together
                                // with that code and name, so a later checkCityChange restores
                                // them.
                                AppMsgUtils.showInfo(MainActivity.this, getResources().getString(R.string.current_positioning_city_not_open) + cityName);
                                CityManager.getInstance().setCityCode("0431");
                                CityManager.getInstance().setCityName("长春");
                                GlobalSPUtils.setString("field_h5_latitude", "43.897091");
                                GlobalSPUtils.setString("field_h5_longitude", "125.318241");
                                CityManager.getInstance().cityNameBackup = "43.897091";
                                CityManager.getInstance().cityCodeBackup = "125.318241";
                                GlobalSPUtils.setString("same_city", "0");
                                GlobalSPUtils.setString("want_change_city", "1");
                                GlobalSPUtils.setString("want_change_city_city_code", "0431");
                                GlobalSPUtils.setString("want_change_city_city_name", "长春");
                            }
                        }
                        // Posted whether or not the city list was available, so listeners refresh
                        // the displayed city name after every successful lookup.
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.CHANGE_CITY_NAME, true));
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // A failed lookup leaves CityManager and the preferences unchanged and
                        // posts no event.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * want_change_city "1" restores the city saved by locateCity's fallback branch; any other
     * value goes on to check the location service and locate.
     */
    private void checkCityChange() {
        if ("1".equals(GlobalSPUtils.getString("want_change_city"))) {
            CityManager.getInstance().setCityCode(GlobalSPUtils.getString("want_change_city_city_code"));
            CityManager.getInstance().setCityName(GlobalSPUtils.getString("want_change_city_city_name"));
        } else {
            checkLocationSettings();
        }
    }

    private void initPush() {
        JPushInterface.setDebugMode(false);
        // Binds the push alias to the stored user_id, passing 1001 through as given; tags are set
        // the same delayed way.
        PushUtils.setPushAliasDelayed(this, 1001, GlobalSPUtils.getString("user_id"));
        PushUtils.setPushTagsDelayed(this);
    }

    /**
     * Holds the last prompt built by checkLocationSettings; each call with the service off
     * replaces it.
     */
    AlertDialog locationDialog;

    /**
     * Receives AndPermission's result for request code 130 from requestPermissions; other request
     * codes are ignored.
     */
    private final PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // Either path checks location settings exactly once: with want_change_city "1" the
            // check runs first and checkCityChange then restores the saved city; otherwise
            // checkCityChange itself calls checkLocationSettings.
            if (requestCode == 130) {
                if ("1".equals(GlobalSPUtils.getString("want_change_city"))) {
                    checkLocationSettings();
                }
                checkCityChange();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // On denial the dialog linking to the app settings is shown and the fallback city and
            // coordinates are applied at once, with want_change_city set to "0" so no later
            // restore happens.
            if (requestCode == 130) {
                PositionPermissionDialogFgm.newInstance()
                        .setCallback(new ActionCallback() {
                            @Override
                            public void run() {
                                SettingsUtils.openSettings(MainActivity.this);
                            }
                        })
                        .show(MainActivity.this.getSupportFragmentManager(), "change_building");
                CityManager.getInstance().setCityCode("0431");
                CityManager.getInstance().setCityName("长春");
                GlobalSPUtils.setString("field_h5_latitude", "43.897091");
                GlobalSPUtils.setString("field_h5_longitude", "125.318241");
                CityManager.getInstance().cityNameBackup = "43.897091";
                CityManager.getInstance().cityCodeBackup = "125.318241";
                GlobalSPUtils.setString("same_city", "0");
                GlobalSPUtils.setString("want_change_city", "0");
                // Lets listeners show the fallback city name.
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.CHANGE_CITY_NAME, true));
            }
        }
    };

    private void checkLocationSettings() {
        // A missing LocationManager counts as enabled and goes straight to requestLocation; with
        // GPS off, a non-cancelable dialog offers to open the system location settings or to
        // dismiss.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getting GPS status
        boolean isGPSEnabled = locationManager == null || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 判断相应的provider是否可用
        if (!isGPSEnabled) {
            // 不提供定位服务
            locationDialog = new AlertDialog.Builder(this).setTitle("提醒：")
                    .setMessage("开启手机定位!").setCancelable(false).setNeutralButton(
                            "确定",
                            (dialog, which) -> startActivityForResult(new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0))
                    .setPositiveButton("取消",
                            (dialog, which) -> dialog.dismiss()).show();
        } else {
            // 提供定位服务
            requestLocation();
        }
    }

    /**
     * Asks for coarse and fine location plus external storage read and write under code 130, the
     * code permissionCallback checks.
     */
    private void requestPermissions() {
        AndPermission.with(this)
                .requestCode(130)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(permissionCallback)
                .start();
    }

    /**
     * Any exception while building or showing the offline dialog is printed and swallowed, so
     * onEventMainThread still reaches the logout cleanup that follows.
     */
    private void showLoginPrompt() {
        try {
            UserOfflineDialog dialog = UserOfflineDialog.getInstance(this);
            dialog.setListener(new BaseDialogFragment.DialogActionListener() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(MainActivity.this, UserLoginActivity.class));
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes on the payload's type: newHouse opens the house detail, groupBuyDetail opens a web
     * page, live opens the live screen or login first; any other type does nothing but still
     * clears the payload. E.g. groupBuyId 7, source a, sourceId 3 give
     * "/pay/groupBuy/groupBuyDetail/7?source=a&sourceId=3".
     */
    private void handleSmallOpenApp() {
        HomeJumpInfo jumpInfo = new Gson().fromJson(smallOpenAppParam, HomeJumpInfo.class);
        switch (jumpInfo.getType()) {
            case "newHouse":
                NewHouseDetailActivity.startAsOpener(this, jumpInfo.getBuildingId(), jumpInfo.getHmfPosterPic(), jumpInfo.getSource(), jumpInfo.getSourceId());
                break;
            case "groupBuyDetail":
                CommonWebViewActivity.startWebView(this, "/pay/groupBuy/groupBuyDetail/" + jumpInfo.getGroupBuyId() + "?source=" + jumpInfo.getSource() + "&sourceId=" + jumpInfo.getSourceId());
                break;
            case "live":
                // Without the initialized flag, login opens with liveType 20 and the method
                // returns before clearing, so the payload survives and is handled again on the
                // next onResume.
                if (!CityManager.getInstance().initialized) {
                    Intent intent = new Intent(this, UserLoginActivity.class);
                    intent.putExtra("liveLogin", true);
                    intent.putExtra("liveType", 20);
                    startActivityForResult(intent, REQUEST_SMALL_APP_LOGIN);
                    return;
                } else
                    LiveDetailActivity.start(App.getInstance(), jumpInfo.getRoomId(), jumpInfo.getLiveId(), jumpInfo.getTitle(), null);
                break;
        }
        // Clearing both the extra and the field stops onResume from replaying the jump, since the
        // activity's intent keeps its extras across resumes.
        getIntent().putExtra("smallOpenApp", "");
        smallOpenAppParam = null;

    }

    private void requestLocation() {
        // The delayed message is queued on the shared main handler alongside the location request;
        // the location callbacks do not cancel it.
        App.getMainHandler().sendEmptyMessageDelayed(MSG_DELAY_LOCATION, DELAY_LOCATION_MS);
        LocationHelper.create().startLocation(new LocationHelper.EmptyLocationCallback() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                // Coordinates become strings via String.valueOf, e.g. 43.5 gives "43.5", and are
                // passed latitude first to locateCity.
                String cityLatitude = String.valueOf(aMapLocation.getLatitude());
                String cityLongitude = String.valueOf(aMapLocation.getLongitude());
                locateCity(cityLatitude, cityLongitude);
            }

            // A failed fix is ignored, leaving the current city as it was.
            @Override
            public void onLocationFailed(int errorCode) {
            }

        });
    }

    private void initViewPager() {
        // An offscreen limit of 5 covers every other page of the five, so no fragment is torn down
        // when switching.
        getBinding().vpContent.setOffscreenPageLimit(5);
        getBinding().vpContent.setScroll(false);
        getBinding().vpContent.addOnPageChangeListener(new ViewPagerScrolledListener() {
            @Override
            public void onPageSelected(int position) {
                getBinding().navTab.selectTab(position);
                // Pages 0 and 4 get the color_f5f5f5 status bar; the other pages get white.
                if (position == 0 || position == 4) {
                    setWindowStatusBarColor(R.color.color_f5f5f5);
                } else {
                    setWindowStatusBarColor(R.color.white);
                }
            }
        });

        getBinding().navTab.setTabChangeListener(position -> {
            // Tab 2 never moves the pager itself; jumpToLive decides whether to ask for login,
            // open a live, or show page 2.
            if (position == 2) {
                jumpToLive();
                return;
            }

            // false switches pages without the scroll animation.
            getBinding().vpContent.setCurrentItem(position, false);

        });
        // This order fixes the indices the event handler and tab listener rely on: 0 home, 1 find,
        // 2 live, 3 message, 4 mine.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new FindFragment());
        fragmentList.add(new LiveFragment());
        fragmentList.add(new MsgFragment());
        fragmentList.add(new MineFragment());
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 5 to match fragmentList; adding a page means changing both.
                return 5;
            }
        };
        getBinding().vpContent.setAdapter(pagerAdapter);
    }

    private void jumpToLive() {
        // Without the initialized flag, the login screen opens with liveType 10 under
        // REQUEST_LIVE_LOGIN.
        if (!CityManager.getInstance().initialized) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            intent.putExtra("liveLogin", true);
            intent.putExtra("liveType", 10);
            startActivityForResult(intent, REQUEST_LIVE_LOGIN);
        } else {
            // The loading view stays visible until one of the callbacks below hides it.
            getBinding().rlLoadingView.setVisibility(View.VISIBLE);
            // A new client with a 3-second connect timeout is built on each call.
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = builder.build();
            // The host depends on whether the current city code is "0431"; the code is also sent
            // as the cityCode header.
            String host = (!"0431".equals(CityManager.getInstance().getCityCode())) ? "https://multicityapi.app.example" : "https://xcx.app.example";
            Request request = new Request.Builder().url(host + "/smallAndApp/live/getLiveAsNow").addHeader("cityCode", CityManager.getInstance().getCityCode()).build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp callbacks run on a background thread, so view changes go through
                    // runOnUiThread.
                    runOnUiThread(() -> {
                        getBinding().rlLoadingView.setVisibility(View.GONE);
                        ToastUtils.showLayoutToast("网络开小差了哦");
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read on the background thread; parsing and all view work happen
                    // on the UI thread.
                    String jsonString = response.body().string();
                    MainActivity.this.runOnUiThread(() -> {
                        getBinding().rlLoadingView.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        LiveResponse liveResponse = gson.fromJson(jsonString, LiveResponse.class);
                        // Only code 1 is acted on; any other code just hides the loading view.
                        // Null data shows page 2; data without a liveId shows page 2 and records
                        // the list entry; a liveId opens that live.
                        if (liveResponse.getCode() == 1) {
                            if (liveResponse.getData() != null) {
                                if (liveResponse.getData().getLiveId() == null) {
                                    runOnUiThread(() -> {
                                        getBinding().vpContent.setCurrentItem(2, false);
                                        StayTimeTracker.recordLiveListEnter(MainActivity.this);
                                    });
                                } else {
                                    if (liveResponse.getData().getPassword() == 1) {
                                        // For a password live whose liveId is already playing in
                                        // the open live screen with play mode 3, that screen is
                                        // started directly without asking for the password again.
                                        if (App.liveDetailActivity != null && App.liveDetailActivity.playerView.getPlayMode() == 3 && App.liveDetailActivity.liveId.equals(liveResponse.getData().getLiveId())) {
                                            LiveDetailActivity.start(MainActivity.this, liveResponse.getData().getChatRoom(), liveResponse.getData().getLiveId(), liveResponse.getData().getTitle(), liveResponse.getData().getPic());
                                        } else {
                                            LiveDetailLauncher.verifyPasswordAndOpen(MainActivity.this, liveResponse.getData().getLiveId(), liveResponse.getData().getChatRoom(), liveResponse.getData().getTitle(), liveResponse.getData().getPic());
                                        }
                                    } else {
                                        LiveDetailLauncher.openLiveDetail(MainActivity.this, liveResponse.getData().getLiveId(), liveResponse.getData().getChatRoom(), liveResponse.getData().getTitle(), liveResponse.getData().getPic());
                                    }
                                    // Page 2 is selected 500 ms after the live screen has been
                                    // launched.
                                    App.getMainHandler().postDelayed(() -> {
                                        getBinding().vpContent.setCurrentItem(2, false);
                                    }, 500);

                                }
                            } else {
                                getBinding().vpContent.setCurrentItem(2, false);
                            }
                        }
                    });
                }
            });

        }
    }
}
