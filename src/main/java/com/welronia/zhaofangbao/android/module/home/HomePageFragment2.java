/*
 * Builds the home screen: a banner, an ad image, horizontal recommended and presale strips, a
 * latest-opening list and a second-hand or rental list, each filled by its own ApiClient request
 * keyed by the city code held in LoginState. initView wires the views and adapters and fires the
 * first round of requests. Pull-to-refresh, the city-select listener and the two list titles fire
 * later rounds, and each callback fills its own section or hides or empties it on error. The
 * loading flag blocks a second pull-to-refresh until a latest-opening, second-hand or rental
 * callback clears it. cityConfig, filled by loadCityConfig, gates the map, search-help, agent and
 * expert entries, and a Handler task swings the presale and recommended strips between their ends.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.config.AppConfig;
import app.event.AppEvent;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.CitySelectListener;
import com.welronia.common.session.CitySelectListenerBase;
import com.welronia.common.session.LoginState;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.DateTimeUtils;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.ChatLoginUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.entry.PropertyPage;
import com.welronia.zhaofangbao.android.entry.AdBean;
import com.welronia.zhaofangbao.android.entry.BannerBean;
import com.welronia.zhaofangbao.android.entry.HouseListBean;
import com.welronia.zhaofangbao.android.entry.MessageCountBean;
import com.welronia.zhaofangbao.android.entry.NewHouseBean;
import com.welronia.zhaofangbao.android.entry.RentHouseItem;
import com.welronia.zhaofangbao.android.entry.SecondHouseBean;
import com.welronia.zhaofangbao.android.entry.City;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.mine.AddBoughtPropertyActivity;
import com.welronia.zhaofangbao.android.module.mine.SelectSaleHouseWayActivity;
import com.welronia.zhaofangbao.android.module.mine.UserLoginActivity;
import com.welronia.zhaofangbao.android.webview.callback.ScrollListener;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;
import com.welronia.zhaofangbao.android.widget.CustomScrollView;
import com.welronia.zhaofangbao.android.widget.CustomTextView;
import com.welronia.zhaofangbao.android.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is itself the click listener of NonCoreAdapter, so onItemClick below receives
 * positions from that adapter's rows.
 */
public class HomePageFragment2 extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * House modes shared by buildDetailUrl, HouseItem.type and currentTab; each picks a different
     * detail path prefix, and currentTab only ever holds the second-hand or rental value.
     */
    private static final int TYPE_NEW_HOUSE = 1;
    private static final int TYPE_SECOND_HAND = 2;
    private static final int TYPE_RENTAL = 3;

    @BindView(R.id.home_refresh)
    SwipeRefreshLayout homeRefresh;
    @BindView(R.id.home_bar_bg)
    View mHomeBarBg;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.home_page_actionBar)
    LinearLayout mHomePageActionBar;
    @BindView(R.id.home_page_banner)
    BannerView mHomePageBanner;
    @BindView(R.id.home_viewPager)
    ViewPager homeViewPager;
    @BindView(R.id.home_ScrollView)
    CustomScrollView mHomeScrollView;
    @BindView(R.id.newest_second_house_title)
    TextView mNewestSecondHouseTitle;
    @BindView(R.id.newest_rental_house_title)
    TextView mNewestRentalHouseTitle;
    @BindView(R.id.newest_second_house_title_line)
    TextView mNewestSecondHouseTitleLine;
    @BindView(R.id.newest_rental_house_title_line)
    TextView mNewestRentalHouseTitleLine;
    @BindView(R.id.rec_house_title)
    TextView mRecHouseTitle;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    /**
     * 热门推荐
     */
    @BindView(R.id.home_rec_rl)
    RecyclerView mHomeRecRl;
    /**
     * 最新开盘
     */
    @BindView(R.id.rv_latest_presale)
    RecyclerView rvLatestPresale;
    @BindView(R.id.home_viewpager_indicator)
    CirclePageIndicator homeViewpagerIndicator;
    /**
     * Replaced on every successful ad load, even by an empty response; only its first element is
     * read, by the ad image click in onViewClicked.
     */
    private List<AdBean> adList;

    /**
     * Starts as a fresh City so the feature checks have an object to query before the first config
     * response; loadCityConfig replaces it on success.
     */
    private City cityConfig = new City();

    private LatestOpeningAdapter latestOpeningAdapter;
    private RecommendAdapter recommendAdapter;

    private List<Fragment> fragments;
    private MyHomeFragmentAdapter pagerAdapter;

    private NonCoreAdapter nonCoreAdapter;
    private int screenHeight;
    private int screenWidth;
    /**
     * Width given to each visible non-core entry, a screen split into four and a half parts; a
     * 1080 px screen gives 1080 / 4.5 = 240 px.
     */
    private int nonCoreItemWidth;

    private TextView helpMeTab;
    private TextView myHouseTab;
    private TextView helpMeTabLine;
    private TextView myHouseTabLine;
    private CardView helpMeLayout;
    private TextView helpMeText;
    private LinearLayout myHouseLayout;
    private ImageView locationIcon;

    private RecyclerView presaleRecycler;
    private PresaleAdapter presaleAdapter;
    private RecyclerView secondHandRecycler;
    private HouseListAdapter houseListAdapter;
    private ImageView adImage;

    private String cityName;
    /**
     * Neither value is reassigned here, so every paged request asks for page 1 with 10 items.
     */
    private int pageSize = 10;
    private int pageNum = 1;

    /**
     * Chooses which list pull-to-refresh reloads; set on every tap of the second-hand or rental
     * title, including a repeat tap.
     */
    private int currentTab = TYPE_SECOND_HAND;// 2:二手房;3:租房;
    /**
     * View id of the last click handled by onViewClicked; a tab title reloads only when it
     * differs, so tapping the active tab twice does nothing, but tapping another button in between
     * makes the next tab tap reload.
     */
    private int lastClickedViewId;
    /**
     * Set by pull-to-refresh and cleared by the latest-opening, second-hand and rental callbacks;
     * whichever finishes first clears it, so a new swipe can start while other requests are still
     * running.
     */
    private boolean loading = false;
    /**
     * Latest vertical offset of the page scroll view, written by the scroll listener and read by
     * onAccelerationChanged so tilt alone cannot enable refresh away from the top.
     */
    private int scrollY;
    /**
     * Empty list handed to the house list adapter when a second-hand or rental request fails, so
     * the list switches to its empty view.
     */
    private List<HouseItem> houseItems = new ArrayList<>(0);

    /**
     * Registered in onCreate and removed in onDestroy; on a city change it reloads the city
     * config, banners, recommended and latest-opening sections, but not the presale strip, ad
     * image or house list.
     */
    private CitySelectListener cityChangeListener = new CitySelectListenerBase() {
        @Override
        public void onCitySelected(String cityCode, String cityName) {
            LogUtils.e("----->:selectedCity = " + cityName);
            loadCityConfig(cityCode);
            loadBannerAndMessageCount();
            refreshData();

            loadRecommendHouses();
            loadLatestOpeningHouses();
        }
    };
    /**
     * Direction of the next automatic swing: true scrolls both strips to their last item, false
     * back to the first, and autoScrollLists flips it each run.
     */
    private boolean scrollToEnd = true;
    /**
     * Handler with no Looper argument, so autoScrollTask runs on the thread that created the
     * fragment.
     */
    private Handler handler = new Handler();
    Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            autoScrollLists();
        }
    };
    /**
     * Set by the presale and recommended adapters' setHouses and read by the item layout helpers
     * to find the last position; both stay null until the first setHouses call.
     */
    private List<HouseListBean.HouseItemBean> presaleAdapterItems;
    private List<HouseListBean.HouseItemBean> recommendAdapterItems;
    LinearLayoutManager recommendLayoutManager;
    LinearLayoutManager presaleLayoutManager;

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_CONTENT = 1;

    /**
     * Relative paths passed to CommonWebViewActivity.start, which resolves them into pages.
     */
    private static final String EXPERT_URL = "/server/expert";
    private static final String AGENT_CENTER_URL = "/agent/agentCenter";
    private static final String PRE_SALE_FIND_URL = "/preSale/find";
    private static final String VERIFICATION_URL = "/verificationProperty";
    private static final String HELP_ME_FIND_HOUSE_URL = "/helpMeFindHouse";

    @Override
    public int getLayoutId() {
        return R.layout.act_home_page2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LoginState keeps a reference to this listener until onDestroy removes it.
        LoginState.getInstance().addCitySelectListener(cityChangeListener);
        screenHeight = DimenUtils.getScreenHeight(mContext);
        screenWidth = DimenUtils.getScreenWidth(mContext);
        // Screen size is read once here; initView's banner sizing queries DimenUtils again instead
        // of using these fields.
        nonCoreItemWidth = (int) (screenWidth / 4.5);
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets dark status bar icons on the yellow title colour; the 0.5f is passed through as
        // ImmersionBar's alpha for when dark fonts are not supported.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).statusBarColor(R.color.color_yellow_title).init();
        mHomePageBanner.setLoopInterval(3 * 1000);
        // Banner height follows a 7.5 : 3.5 ratio of the screen width; a 1080 px screen gives 1080
        // * 3.5 / 7.5 = 504 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtils.getScreenWidth(mContext), (int) (DimenUtils.getScreenWidth(mContext) * 3.5 / 7.5));
        mHomePageBanner.setLayoutParams(layoutParams);

        helpMeTab = (TextView) mRootView.findViewById(R.id.home_helpme_tab);
        myHouseTab = (TextView) mRootView.findViewById(R.id.home_myhose_tab);
        helpMeTabLine = (TextView) mRootView.findViewById(R.id.home_helpme_tab_line);
        myHouseTabLine = (TextView) mRootView.findViewById(R.id.home_myhose_tab_line);
        helpMeLayout = (CardView) mRootView.findViewById(R.id.home_tab_layout1);
        helpMeText = (TextView) mRootView.findViewById(R.id.home_helpme_tv);
        myHouseLayout = (LinearLayout) mRootView.findViewById(R.id.home_tab_layout2);
        locationIcon = (ImageView) mRootView.findViewById(R.id.home_location);

        presaleRecycler = (RecyclerView) mRootView.findViewById(R.id.home_jijiangyushou_recycle);
        secondHandRecycler = (RecyclerView) mRootView.findViewById(R.id.home_ershoufang_recycle);
        adImage = (ImageView) mRootView.findViewById(R.id.home_guanggao_iv);

        // The list sits inside CustomScrollView, so disabling nested scrolling lets the outer view
        // own the vertical drag.
        secondHandRecycler.setNestedScrollingEnabled(false);


        helpMeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.start(mContext, HELP_ME_FIND_HOUSE_URL);
            }
        });
        locationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map search only when the loaded city config enables it; before the
                // first config arrives the fresh City decides.
                if (cityConfig.isOpenHouseMap()) {
                    MapFindHouseActivity.start(mContext, "SECOND_HOUSE");
                } else {
                    ToastUtils.showInfo(mContext, "该城市暂未开通!");
                }

            }
        });

        // The two tab handlers mirror each other: each shows its own layout, hides the other, and
        // swaps text colour, underline colour and bold weight between the two titles.
        helpMeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpMeLayout.setVisibility(View.VISIBLE);
                myHouseLayout.setVisibility(View.GONE);
                helpMeTab.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
                myHouseTab.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                helpMeTabLine.setBackgroundColor(getActivity().getResources().getColor(R.color.color_yellow_title));
                myHouseTabLine.setBackgroundColor(getActivity().getResources().getColor(R.color.color_toast_info));
                helpMeTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                myHouseTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });
        myHouseTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpMeLayout.setVisibility(View.GONE);
                myHouseLayout.setVisibility(View.VISIBLE);
                helpMeTab.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                myHouseTab.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
                helpMeTabLine.setBackgroundColor(getActivity().getResources().getColor(R.color.color_toast_info));
                myHouseTabLine.setBackgroundColor(getActivity().getResources().getColor(R.color.color_yellow_title));
                myHouseTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                helpMeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });
        // The bar background starts fully transparent; the drawable's alpha is changed here, not
        // the view's.
        mHomeBarBg.getBackground().setAlpha(0);
        mHomeScrollView.setScrollChanged(new ScrollListener() {
            @SuppressLint("NewApi")
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                scrollY = y;
                // Beyond half a screen the refresh state is left as it was; from 11 px to half a
                // screen it is disabled, and at 10 px or less enabled. With a 1920 px screen, y =
                // 500 disables it and y = 1200 changes nothing.
                if (y > screenHeight / 2) {
                    return;
                }
                // 仅在顶部附近允许下拉刷新
                if (y > 10) {
                    homeRefresh.setEnabled(false);
                } else {
                    homeRefresh.setEnabled(true);
                }
            }
        });
        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);


        nonCoreAdapter = new NonCoreAdapter(R.layout.item_home_non_core);
        nonCoreAdapter.setOnItemClickListener(this);

        loadCityConfig(LoginState.getInstance().getCityCode());

        rvLatestPresale.setLayoutManager(new LinearLayoutManager(getContext()));
        latestOpeningAdapter = new LatestOpeningAdapter(R.layout.item_zuixinkaipan);
        rvLatestPresale.setAdapter(latestOpeningAdapter);
        // BaseQuickAdapter.setEmptyView with a layout id inflates into the bound RecyclerView, so
        // setHouses needs this binding before it can show the empty layout.
        latestOpeningAdapter.bindToRecyclerView(rvLatestPresale);

        // Horizontal strip whose manager reports no vertical scrolling; autoScrollLists moves it
        // through smoothScrollToItem.
        recommendLayoutManager = new NonScrollingLayoutManager(mContext);
        recommendLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recommendAdapter = new RecommendAdapter(R.layout.item_repantuijian);
        mHomeRecRl.setLayoutManager(recommendLayoutManager);
        mHomeRecRl.setAdapter(recommendAdapter);

        presaleAdapter = new PresaleAdapter(R.layout.item_jjys);
        NonScrollingLayoutManager presaleManager = new NonScrollingLayoutManager(mContext);
        presaleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        presaleRecycler.setLayoutManager(presaleManager);
        presaleRecycler.setAdapter(presaleAdapter);

        secondHandRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        houseListAdapter = new HouseListAdapter(R.layout.home_new_rl_item2);
        secondHandRecycler.setAdapter(houseListAdapter);
        houseListAdapter.bindToRecyclerView(secondHandRecycler);

        homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once; progress is shown through showLoading in the
                // individual loaders instead.
                homeRefresh.setRefreshing(false);
                if (!loading) {
                    loading = true;
                    refreshData();

                    loadRecommendHouses();
                    loadBannerAndMessageCount();
                    loadLatestOpeningHouses();
                    loadPresaleHouses();
                    // Only the list on the active tab is reloaded; the city config request runs
                    // last in this round.
                    if (currentTab == TYPE_SECOND_HAND) {
                        loadSecondHouses();
                    } else if (currentTab == TYPE_RENTAL) {
                        loadRentalHouses();
                    }
                    loadCityConfig(LoginState.getInstance().getCityCode());
                }
            }
        });

        // First round of requests; the second-hand list loads because currentTab starts on that
        // tab.
        refreshData();

        loadRecommendHouses();
        showAdDialog();
        loadBannerAndMessageCount();
        loadLatestOpeningHouses();
        loadPresaleHouses();
        loadSecondHouses();
        loadAdBanner();

        fragments = new ArrayList<>();
        // Single page for the top ViewPager; the indicator below is tied to this pager.
        fragments.add(HomeBarLeftFragment.newInstance("10"));

        pagerAdapter = new MyHomeFragmentAdapter(getChildFragmentManager());
        homeViewPager.setAdapter(pagerAdapter);
        homeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        homeViewpagerIndicator.setViewPager(homeViewPager);


        // First swing fires 10 s after the view is set up; autoScrollLists then reposts itself
        // every 5 s until onDestroy removes the task.
        handler.postDelayed(autoScrollTask, 10 * 1000);
    }

    /**
     * Sizes come from presaleItems and recommendItems, not from the adapters. Timeline: at 10 s
     * both strips go to their last item, at 15 s back to the first, at 20 s to the last again, and
     * so on.
     */
    private void autoScrollLists() {
        if (scrollToEnd) {
            smoothScrollToItem(presaleRecycler, presaleItems.size() - 1);
            smoothScrollToItem(mHomeRecRl, recommendItems.size() - 1);
            scrollToEnd = false;
        } else {
            smoothScrollToItem(presaleRecycler, 0);
            smoothScrollToItem(mHomeRecRl, 0);
            scrollToEnd = true;
        }
        // Reposting from inside the task keeps the cycle going without a timer; removing the
        // callback in onDestroy ends it.
        handler.postDelayed(autoScrollTask, 5 * 1000);
    }

    private void loadAdBanner() {
        ApiClient.getInstance().getHomeAds(LoginState.getInstance().getCityCode()).subscribe(new ResponseCallback<List<AdBean>>() {
            @Override
            public void onSuccess(List<AdBean> model) {
                // A fresh list replaces the old one on every success, so an empty response leaves
                // adList empty and the old image in place.
                adList = new ArrayList<>();
                if (model != null && model.size() > 0) {
                    ImageLoader.with(getContext()).load(model.get(0).getPic()).into(adImage);
                    adList.addAll(model);
                }
            }

            @Override
            public void onError(ApiErrors.ApiError error) {
                Log.i("e", error.message);
            }
        });
    }

    private List<HouseListBean.HouseItemBean> presaleItems = new ArrayList<>();

    private void loadPresaleHouses() {
        ApiClient.getInstance()
                .getPresaleHouses(LoginState.getInstance().getCityCode(), pageNum + "", pageSize + "")
                .subscribe(new ResponseCallback<HouseListBean>() {
                    @Override
                    public void onSuccess(HouseListBean model) {
                        // Only a non-empty response changes the strip; an empty one keeps the
                        // previous items and visibility, while presaleItems is refreshed for
                        // autoScrollLists.
                        if (model.val != null && model.val.size() > 0) {
                            presaleItems.clear();
                            presaleItems.addAll(model.val);
                            presaleRecycler.setVisibility(View.VISIBLE);
                            presaleAdapter.setHouses(model.val);
                        }
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        // A failed request hides the strip; a later non-empty response makes it
                        // visible again.
                        presaleRecycler.setVisibility(View.GONE);
                        error.printStackTrace();
                    }
                });
    }

    @Override
    protected void onAccelerationChanged(double sensorX, double sensorY, double sensorZ) {
        // If either axis reads zero, the refresh state stays as it was.
        if (0 == sensorY || 0 == sensorZ) {
            return;
        }
        // The ratio is fed to atan and the resulting angle in radians is converted to degrees.
        // Example: Y=1, Z=5 gives atan(0.2) ≈ 0.197, about 11.3°, below 45, so refresh is off. Y=Z
        // gives atan(1), 45°, so refresh is on while the page is within 10 px of the top.
        double tan = Math.atan(sensorY / sensorZ);
        if (Math.abs(Math.toDegrees(tan)) < 45 || scrollY > 10) {
            homeRefresh.setEnabled(false);
        } else {
            homeRefresh.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the auto-scroll cycle and detaches the city listener so neither touches this
        // fragment after it is destroyed.
        handler.removeCallbacks(autoScrollTask);
        LoginState.getInstance().removeCitySelectListener(cityChangeListener);
    }

    @Override
    protected boolean useSensor() {
        return true;
    }




    private void loadBannerAndMessageCount() {
        ApiClient.getInstance()
                .getBanners(LoginState.getInstance().getCityCode())
                .subscribe(new ResponseCallback<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> bannerBeans) {
                        // 没有数据时使用默认横幅
                        List<BannerBean> beans = bannerBeans;
                        // A null or empty response falls back to AppConfig.DEFAULT_BANNERS, as the
                        // error path does.
                        if (bannerBeans == null || bannerBeans.size() < 1) {
                            beans = AppConfig.DEFAULT_BANNERS;
                        }
                        mHomePageBanner.setData(beans);
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        mHomePageBanner.setData(AppConfig.DEFAULT_BANNERS);
                        error.printStackTrace();
                    }
                });
        ApiClient.getInstance()
                .getMessageCount(LoginState.getInstance().getCityCode())
                .subscribe(new ResponseCallback<MessageCountBean>() {
                    @Override
                    public void onSuccess(MessageCountBean messageCountBean) {
                        // Both counts must be numeric strings, since Integer.parseInt throws
                        // otherwise; counts "3" and "5" store "8" in LoginState.
                        int totalCount = Integer.parseInt(messageCountBean.getCountInquery()) + Integer
                                .parseInt(messageCountBean.getCountSystem());
                        String messageCount = String.valueOf(totalCount);

                        LoginState.getInstance().setMessageCount(messageCount);
                        // The badge count itself travels through LoginState; the event carries 0
                        // and only signals that the badge should update.
                        EventBus.getDefault().post(new AppEvent(AppEvent.EventType.UPDATE_BADGE_ITEM_COUNT, 0));
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                    }
                });
    }

    private void loadCityConfig(String cityCode) {
        showLoading();
        ApiClient.getInstance()
                .getCityConfig(cityCode)
                .subscribe(new ResponseCallback<City>() {
                    @Override
                    public void onSuccess(City configBean) {
                        hideLoading();
                        LoginState.getInstance().openHouseMap = configBean.isOpenHouseMap();
                        // The map centre is written only while centerX is null or empty, so the
                        // first config received keeps its centre across later city loads.
                        if (LoginState.getInstance().centerX == null || LoginState.getInstance().centerX
                                .equals("")) {
                            LoginState.getInstance().centerX = configBean.getCenterX();
                            LoginState.getInstance().centerY = configBean.getCenterY();
                        }
                        cityConfig = configBean;
                        cityName = cityConfig.getCityName();
                        // Both flags are also saved through UserManager under these keys, so they
                        // can be read without this fragment's cityConfig.
                        UserManager.putBoolean("citybean_isopenmap", configBean.isOpenHouseMap());
                        UserManager.putBoolean("isOpenOneClickSale", configBean.isOpenSellerHouse());
                        if (cityConfig.isOpenSpecialHouse()) {
                            setSpecialHouseVisible(true);
                        } else {
                            setSpecialHouseVisible(false);
                        }
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        hideLoading();
                        ToastUtils.showError(mContext, "获取城市信息失败!");
                    }
                });
    }

    private void setSpecialHouseVisible(boolean isVisible) {

    }


    private void showAdDialog() {
        // DateTimeUtils.shouldShowAd decides whether the popup request runs at all; only the first
        // ad of a non-empty response is shown.
        if (DateTimeUtils.shouldShowAd(8, 0)) {
            ApiClient.getInstance()
                    .getPopupAds()
                    .subscribe(new ResponseCallback<List<AdBean>>() {
                        @Override
                        public void onSuccess(List<AdBean> model) {
                            if (model != null && model.size() > 0) {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), DialogActivity.class);
                                intent.putExtra("url", model.get(0).getPic());
                                intent.putExtra("id", model.get(0).getId());
                                // Concatenating with an empty string turns each value into text,
                                // so a null link or building id arrives as the text null.
                                intent.putExtra("linkType", "" + model.get(0).getLinkType());
                                intent.putExtra("linkUrl", "" + model.get(0)
                                        .getLinkUrl());
                                intent.putExtra("buildingId", "" + model.get(0)
                                        .getBuildingId());
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(ApiErrors.ApiError error) {
                            Log.i("a", "aaa");
                        }
                    });
        }
    }

    private void handlePublishResult(final String propertyId, final String housType, final String postType) {
        ApiClient.getInstance().checkPropertyPublish(propertyId, housType, postType)
                .subscribe(new ResponseCallback<PropertyPage>() {
                    @Override
                    public void onSuccess(PropertyPage model) {
                        // Dispatches on the status string returned for the property; every branch
                        // reads the first entry of getPropertyList, so the success statuses need a
                        // non-empty list.
                        switch (model.getStatus()) {
                            case "success_rent_insert":
                                // Opens the rent publish form pre-filled from the property,
                                // passing home as the source and propertyId for the edit.
                                PublishRentHouseActivity.launchFromBuilding(getActivity(),
                                        model.getPropertyList().get(0).getBuilding_name(),
                                        model.getPropertyList().get(0).getDoor_num(),
                                        model.getPropertyList().get(0).getBedroom() + "",
                                        model.getPropertyList().get(0).getHall() + "",
                                        model.getPropertyList().get(0).getToilet() + "",
                                        model.getPropertyList().get(0).getHouseArea() + "", "home", propertyId,
                                        model.getPropertyList().get(0).getBuilding_id());
                                break;
                            case "success_sell_insert":
                                PublishSecondHouseActivity.startWithBuildingInfo(getActivity(),
                                        model.getPropertyList().get(0).getBuilding_name(),
                                        model.getPropertyList().get(0).getBuilding_num(),
                                        model.getPropertyList().get(0).getUnit_num(),
                                        model.getPropertyList().get(0).getDoor_num(),
                                        model.getPropertyList().get(0).getBedroom() + "",
                                        model.getPropertyList().get(0).getHall() + "",
                                        model.getPropertyList().get(0).getToilet() + "",
                                        model.getPropertyList().get(0).getHouseArea() + "", "home",
                                        propertyId, model.getPropertyList().get(0).getBuilding_id());
                                break;
                            case "success_rent_edit":
                                if (housType.equals("newHouse")) {
                                    // The detail path comes first and the query follows it.
                                    // Example: id 42 gives "/rentHouse/detail/42?fromType=publish".
                                    // For new houses the id is the rental id from the response,
                                    // not propertyId.
                                    CommonWebViewActivity.start(mContext, buildDetailUrl(TYPE_RENTAL,
                                            "" + model.getPropertyList().get(0).getRentalHouseId()) + "?fromType=publish");
                                    break;
                                }
                                CommonWebViewActivity.start(mContext, buildDetailUrl(TYPE_RENTAL, propertyId) + "?fromType=publish");
                                break;
                            case "success_sell_edit":
                                if (housType.equals("newHouse")) {
                                    String detailUrl = "/secondHandHouse/detail/"
                                            + model.getPropertyList().get(0).getSecondHouseId();
                                    CommonWebViewActivity.start(mContext, detailUrl + "?fromType=publish");
                                    break;
                                }
                                CommonWebViewActivity.start(mContext, buildDetailUrl(TYPE_SECOND_HAND, propertyId) + "?fromType=publish");
                                break;
                            // Positive button has no listener and only dismisses; the negative
                            // button opens the second-hand detail page for propertyId.
                            case "fail_rent":
                                AlertDialog.Builder aleDialog = new AlertDialog.Builder(getContext());
                                aleDialog.setMessage(model.getStatusMsg());
                                aleDialog.setPositiveButton("再想想", null);
                                aleDialog.setNegativeButton("去停售", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        CommonWebViewActivity.start(mContext, buildDetailUrl(TYPE_SECOND_HAND, propertyId) + "?fromType=publish");
                                    }
                                });
                                aleDialog.create().show();
                                break;
                            case "fail_sell":
                                AlertDialog.Builder aleDialog2 = new AlertDialog.Builder(getContext());
                                aleDialog2.setMessage(model.getStatusMsg());
                                aleDialog2.setPositiveButton("再想想", null);
                                aleDialog2.setNegativeButton("去停租", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        CommonWebViewActivity.start(mContext, buildDetailUrl(TYPE_RENTAL, propertyId) + "?fromType=publish");
                                    }
                                });
                                aleDialog2.create().show();
                                break;
                            // Shows the server message and then runs refreshData.
                            case "fail_detail":
                                ToastUtils.showError(getActivity(), model.getStatusMsg());
                                refreshData();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        error.printStackTrace();
                    }
                });

    }

    private void loadRecommendHouses() {
        ApiClient.getInstance()
                .getRecommendHouses(LoginState.getInstance().getCityCode(),
                        pageNum + "", pageSize + "")
                .subscribe(new ResponseCallback<HouseListBean>() {
                    @Override
                    public void onSuccess(HouseListBean model) {
                        // Cleared before refilling so autoScrollLists reads the new size; a null
                        // val leaves it empty.
                        recommendItems.clear();
                        if (model.val != null) {
                            recommendItems.addAll(model.val);
                        }
                        // Any successful response shows the whole section, even when the list is
                        // empty; only an error hides it.
                        llRecommend.setVisibility(View.VISIBLE);
                        mRecHouseTitle.setVisibility(View.VISIBLE);
                        mHomeRecRl.setVisibility(View.VISIBLE);
                        recommendAdapter.setHouses(model.val);
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        llRecommend.setVisibility(View.GONE);
                        mRecHouseTitle.setVisibility(View.GONE);
                        mHomeRecRl.setVisibility(View.GONE);
                        error.printStackTrace();
                    }
                });
    }

    private List<HouseListBean.HouseItemBean> recommendItems = new ArrayList<>();

    private void loadLatestOpeningHouses() {
        Log.d("dev2", "--->");
        showLoading();
        ApiClient.getInstance()
                .getLatestOpeningHouses(pageNum, pageSize, LoginState.getInstance().getCityCode())
                .subscribe(new ResponseCallback<HouseListBean>() {
                    @Override
                    public void onSuccess(HouseListBean model) {
                        hideLoading();
                        // Clears the pull-to-refresh guard on both paths, so a new swipe can start
                        // after this request even if others are still running.
                        loading = false;
                        latestOpeningAdapter.setHouses(model.val);
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        hideLoading();
                        loading = false;
                        // An empty list goes through setHouses, which shows the empty layout.
                        latestOpeningAdapter.setHouses(new ArrayList<HouseListBean.HouseItemBean>());
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Vertical list of latest-opening buildings; tapping a row opens the new-house detail page for
     * its buildingId.
     */
    private class LatestOpeningAdapter extends BaseQuickAdapter<HouseListBean.HouseItemBean, BaseViewHolder> {
        public LatestOpeningAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener);
        }

        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListBean.HouseItemBean itemBean = getItem(position);
                if (null == itemBean) {
                    return;
                }
                CommonWebViewActivity.start(mContext, buildDetailUrl(TYPE_NEW_HOUSE, "" + itemBean.buildingId));
            }
        };

        void setHouses(List<HouseListBean.HouseItemBean> houses) {
            // On null or empty input only the empty view is set and the current data is left in
            // place.
            if (houses != null && houses.size() >= 1) {
                setNewData(houses);
            } else {
                setEmptyView(R.layout.item_house_source_empty);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseListBean.HouseItemBean item) {
            ImageLoader.with(mContext)
                    .asDrawable()
                    .placeholder(R.drawable.home_house_default)
                    .load(item.logoPic)
                    .into((ImageView) helper.getView(R.id.new_rl_img));
            helper.setText(R.id.new_rl_house_name, item.buildingName);

            List<String> features = item.buildingFeatures;
            // In BaseQuickAdapter, setGone with false hides the view and with true shows it; all
            // four tag slots are hidden before the loop shows the ones in use.
            helper.setGone(R.id.new_rl_room_type1, false);
            helper.setGone(R.id.new_rl_room_type2, false);
            helper.setGone(R.id.new_rl_room_type3, false);
            helper.setGone(R.id.new_rl_room_type4, false);
            // Only the first two features get a slot; a third or later feature is skipped and
            // slots three and four stay hidden.
            for (int k = 0; features != null && k < features.size(); k++) {
                if (k == 0) {
                    CustomTextView textView1 = helper.getView(R.id.new_rl_room_type1);
                    styleFeatureTag(k, item.buildingId, textView1);
                    textView1.setVisibility(View.VISIBLE);
                    textView1.setText(features.get(0));
                } else if (1 == k) {
                    CustomTextView textView2 = helper.getView(R.id.new_rl_room_type2);
                    styleFeatureTag(k, item.buildingId, textView2);
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(features.get(1));
                }
            }
            // The state and house-type slots are reused here for the district and the address, and
            // both are always shown.
            helper.setText(R.id.new_rl_state, item.canton);
            helper.setGone(R.id.new_rl_state, true);
            helper.setGone(R.id.new_rl_house_type, true);
            helper.setText(R.id.new_rl_house_type, item.bulid_address); //新楼盘地址

            TextView zxkp_price = helper.getView(R.id.zxkp_price);
            TextView tv_danwei = helper.getView(R.id.tv_danwei);
            if (zxkp_price != null) {
                zxkp_price.setText(item.price + "");
            }
            helper.setText(R.id.zxkp_pinglun, item.commentCount + "");
            helper.setText(R.id.item_zuixinkaipan_fangwen, item.visit_num + "");
        }
    }

    /**
     * Shared list for the second-hand and rental tabs; each row's type and id build its detail
     * URL, so one adapter serves both modes.
     */
    private class HouseListAdapter extends BaseQuickAdapter<HouseItem, BaseViewHolder> {

        HouseListAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener);
        }

        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseItem itemBean = getItem(position);
                if (null == itemBean) {
                    return;
                }
                CommonWebViewActivity.start(mContext, buildDetailUrl(itemBean.type, itemBean.id));
            }
        };

        void setHouses(List<HouseItem> houses) {
            // Unlike LatestOpeningAdapter, the data is always replaced, so an empty or null result
            // clears the rows and the empty layout shows.
            if (houses == null || houses.size() < 1) {
                setEmptyView(R.layout.item_house_source_empty);
            }
            setNewData(houses);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseItem item) {
            ImageLoader.with(mContext)
                    .asDrawable()
                    .placeholder(R.drawable.home_house_default)
                    .load(item.imageUrl)
                    .into((ImageView) helper.getView(R.id.new_rl_img));
            // The assessment label and verified badge show when the item's flags are true.
            helper.setGone(R.id.need_assess_report_tv, item.needAssessment);
            helper.setText(R.id.new_rl_house_name, item.name);//楼盘名称
            // The description is rendered with Html.fromHtml, so markup in it is interpreted
            // rather than shown as text.
            helper.setText(R.id.rec_rl_attention, Html.fromHtml(item.description));
            /**
             * 标签处理
             */
            List<String> features = item.tags;
            helper.setGone(R.id.new_rl_room_type1, false);
            helper.setGone(R.id.new_rl_room_type2, false);
            helper.setGone(R.id.new_rl_room_type3, false);
            helper.setGone(R.id.new_rl_room_type4, false);
            helper.setGone(R.id.verifyStatus, item.verified);
            // Up to three tags are shown; extra tags are ignored, and an empty string still fills
            // a slot.
            for (int k = 0; features != null && k < features.size(); k++) {
                if (k == 0) {
                    CustomTextView textView1 = helper.getView(R.id.new_rl_room_type1);
                    styleFeatureTag(k, item.type, textView1);
                    textView1.setVisibility(View.VISIBLE);
                    textView1.setText(features.get(0));
                } else if (1 == k) {
                    CustomTextView textView2 = helper.getView(R.id.new_rl_room_type2);
                    styleFeatureTag(k, item.type, textView2);
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(features.get(1));
                } else if (2 == k) {
                    CustomTextView textView3 = helper.getView(R.id.new_rl_room_type3);
                    styleFeatureTag(k, item.type, textView3);
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText(features.get(2));
                }
            }

            /**
             * 房源状态：如在售等
             */
            if (!TextUtils.isEmpty(item.status)) {
                // The status slot shows only when a status is present; second-hand and rental
                // items never set one, so their slot stays hidden.
                helper.setGone(R.id.new_rl_state, true);
                helper.setText(R.id.new_rl_state, item.status);//获取楼盘房源状态
            } else {
                helper.setGone(R.id.new_rl_state, false);
            }

            helper.setText(R.id.new_rl_house_type, item.houseType);
            helper.setGone(R.id.new_rl_room_price2, true);
            // Only second-hand items set totalPrice, so they show total and unit price; new and
            // rental items show their unit price in the first slot and hide the second.
            if (!TextUtils.isEmpty(item.totalPrice)) {
                helper.setGone(R.id.new_rl_room_price1, true);
                helper.setText(R.id.new_rl_room_price1, item.totalPrice);//总价(二手房)
                helper.setText(R.id.new_rl_room_price2, item.unitPrice);//单价
            } else {
                helper.setGone(R.id.new_rl_room_price2, false);
                helper.getView(R.id.new_rl_room_price2).setVisibility(View.GONE);
                helper.setText(R.id.new_rl_room_price1, item.unitPrice);//单价(新楼盘)
            }
        }
    }

    /**
     * Flat row model that lets one adapter show second-hand, new and rental houses; the three
     * factories below map each response bean into it.
     */
    private static class HouseItem {
        String name;
        List<String> tags;
        String status;
        String description;
        String totalPrice;
        String unitPrice;
        int type;
        String managerType;
        String id;
        String imageUrl;
        String houseType;
        boolean needAssessment;
        boolean verified;

        /**
         * A null input list gives an empty result; each bean gives one item typed
         * TYPE_SECOND_HAND.
         */
        static List<HouseItem> fromSecondHouses(List<SecondHouseBean> houses) {
            List<HouseItem> items = new ArrayList<>();
            HouseItem item;
            for (int i = 0; houses != null && i < houses.size(); i++) {
                item = new HouseItem();
                item.tags = new ArrayList<>(4);
                SecondHouseBean houseBean = houses.get(i);
                item.name = houseBean.houseName;
                item.needAssessment = houseBean.needAssessment;
                item.verified = houseBean.verifyStatus;
                // Zero or negative counts drop out; bedroom 3, hall 0, toilet 1, area 89, no
                // orientation gives "3室1卫/89㎡/" followed by district and estate.
                item.description = suffixIfPositive(houseBean.bedroom, "室")
                        + suffixIfPositive(houseBean.hall, "厅") + suffixIfPositive(houseBean
                        .toilet, "卫/") +
                        suffixIfPositive(houseBean.houseArea, "㎡/") +
                        concatIfNotEmpty(houseBean.orientationName, "/") +
                        concatIfNotEmpty(houseBean.cantonName, "/") +
                        emptyIfNull(houseBean.estateName);
                if (houseBean.featureList != null && houseBean.featureList.size() > 0) {
                    item.tags.addAll(houseBean.featureList);
                }
                // Non-positive prices become the placeholder text; unit price 15000 gives
                // "15000元/㎡". salePrice must parse as a double, and "120" gives "120万".
                item.unitPrice = houseBean.houseUnitPrice <= 0 ? "待定" : houseBean
                        .houseUnitPrice + "元/㎡";
                item.totalPrice = Double.valueOf(houseBean.salePrice) <= 0 ? "待定" : houseBean
                        .salePrice + "万";
                item.type = TYPE_SECOND_HAND;
                item.id = houseBean.id + "";
                item.imageUrl = houseBean.houseImageUrl;
                items.add(item);
            }
            return items;
        }

        /**
         * Maps new-house beans: district as description, sales status as status, and no total
         * price.
         */
        static List<HouseItem> fromNewHouses(List<NewHouseBean> houses) {
            List<HouseItem> items = new ArrayList<>();
            HouseItem item;
            for (int i = 0; houses != null && i < houses.size(); i++) {
                item = new HouseItem();
                item.tags = new ArrayList<>(4);
                NewHouseBean house = houses.get(i);
                item.name = emptyIfNull(house.name);
                item.description = house.canton;
                if (house.featureArr != null && house.featureArr.size() > 0) {
                    item.tags.addAll(house.featureArr);
                }
                String unitPrice = emptyIfNull(house.price);
                // An empty price or one starting with 0 becomes the placeholder, so "0.00" and
                // "05" both do; "8500" gives "8500元/㎡".
                item.unitPrice = TextUtils.isEmpty(unitPrice) || unitPrice.startsWith("0") ? "待定" : house
                        .price + "元/㎡";
                item.managerType = emptyIfNull(house.managerType);
                item.status = emptyIfNull(house.salesStatus);
                item.type = TYPE_NEW_HOUSE;
                item.id = house.id + "";
                item.imageUrl = emptyIfNull(house.logoPic);
                items.add(item);
            }
            return items;
        }

        /**
         * Maps rental beans with the same description shape as second-hand houses, using the
         * building name as the last part.
         */
        static List<HouseItem> fromRentalHouses(List<RentHouseItem> houses) {
            List<HouseItem> items = new ArrayList<>();
            HouseItem item;
            for (int i = 0; houses != null && i < houses.size(); i++) {
                item = new HouseItem();
                item.tags = new ArrayList<>(3);
                RentHouseItem houseBean = houses.get(i);
                item.name = emptyIfNull(houseBean.houseName);
                item.description = suffixIfPositive(houseBean.houseTypeRoom, "室")
                        + suffixIfPositive(houseBean.houseTypeHall, "厅") + suffixIfPositive
                        (houseBean.houseTypeWei, "卫/") +
                        suffixIfPositive(houseBean.area, "㎡/") +
                        concatIfNotEmpty(houseBean.orientation, "/") +
                        concatIfNotEmpty(houseBean.canton, "/") +
                        emptyIfNull(houseBean.buildingName);
                // Rental mode and fitment always take the first two tag slots, empty or not; only
                // the first feature is added as a third tag.
                item.tags.add(emptyIfNull(houseBean.rentalMode));
                item.tags.add(emptyIfNull(houseBean.fitment));
                if (houseBean.featureList != null && houseBean.featureList.size() > 0) {
                    item.tags.add(houseBean.featureList.get(0));
                }
                // The two conditions together accept only positive rents; 1500 gives "1500元/月",
                // and 0 or a negative value gives the placeholder.
                item.unitPrice = houseBean.rentPrice != 0 && houseBean.rentPrice >= 0 ? houseBean
                        .rentPrice + "元/月" : "待定";
                item.type = TYPE_RENTAL;
                item.id = houseBean.id + "";
                item.imageUrl = emptyIfNull(houseBean.cover);
                items.add(item);
            }
            return items;
        }
    }

    /**
     * Maps a house mode to its detail path; TYPE_SECOND_HAND with "17" gives
     * "/secondHandHouse/detail/17", an unknown mode gives the bare id, and a null id gives the
     * prefix alone.
     */
    private String buildDetailUrl(int houseMode, String houseId) {
        String prefix = houseMode == TYPE_RENTAL ? "/rentHouse/detail/" :
                houseMode == TYPE_SECOND_HAND ? "/secondHandHouse/detail/" :
                        houseMode == TYPE_NEW_HOUSE ? "/newHouse/detail/" : "";
        return prefix + emptyIfNull(houseId);
    }

    /**
     * Every tag gets the same yellow stroke border, whatever the position or mode passed in.
     */
    private void styleFeatureTag(int type, int houseMode, CustomTextView tv) {
        tv.setBorder(getResources().getColor(R.color.color_yellow1), Paint.Style.STROKE,
                getResources().getColor(R.color.color_yellow1));
    }

    /**
     * Image width is a third of the screen less 36 dp, minus 10 px; at 1080 px and density 3 that
     * is (1080 - 108) / 3 - 10 = 314 px, with a fixed 90 dp height.
     */
    private void setRecommendItemLayout(ImageView imageview, int itemPosition) {
        int width = (DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(mContext, 36)) / 3;// 计算长度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width - 10,
                DimenUtils.dp2px(mContext, 90));
        // The last item drops the 5 dp right margin so the strip ends flush; recommendAdapterItems
        // must already be set by setHouses.
        if (itemPosition == recommendAdapterItems.size() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, DimenUtils.dp2px(mContext, 5), 0);
        }
        imageview.setLayoutParams(layoutParams);
    }

    /**
     * Same sizing as the recommended strip, with the last position taken from presaleAdapterItems.
     */
    private void setPresaleItemLayout(ImageView imageview, int position) {
        int width = (DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(mContext, 36)) / 3;// 计算长度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width - 10,
                DimenUtils.dp2px(mContext, 90));
        if (position == presaleAdapterItems.size() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, DimenUtils.dp2px(mContext, 5), 0);
        }
        imageview.setLayoutParams(layoutParams);
    }

    /**
     * Horizontal recommended strip; rows open the new-house detail page by buildingId, and
     * setHouses also records the list for the layout helper.
     */
    private class RecommendAdapter extends BaseQuickAdapter<HouseListBean.HouseItemBean, BaseViewHolder> {
        RecommendAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener);
        }

        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListBean.HouseItemBean itemBean = getItem(position);
                if (null == itemBean) {
                    return;
                }
                CommonWebViewActivity.start(mContext, buildDetailUrl(TYPE_NEW_HOUSE, "" + itemBean.buildingId));
            }
        };

        /**
         * The adapter's data and recommendAdapterItems refer to the same list passed in, which
         * setRecommendItemLayout reads for its size.
         */
        void setHouses(List<HouseListBean.HouseItemBean> houses) {
            setNewData(houses);
            recommendAdapterItems = houses;
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseListBean.HouseItemBean item) {
            ImageView imageView = (ImageView) helper.getView(R.id.new_rl_img);
            ImageLoader.with(mContext)
                    .asDrawable()
                    .placeholder(R.drawable.home_house_default)
                    .load(item.logoPic)
                    .into(imageView);
            helper.setText(R.id.new_rl_tx1, item.buildingName);
            helper.setText(R.id.new_rl_tx2, item.canton);
            helper.setText(R.id.repan_chakan, item.visit_num);
            helper.setText(R.id.repan_pinglun, item.commentCount);
            setRecommendItemLayout(imageView, helper.getLayoutPosition());
        }
    }

    /**
     * Presale strip, like the recommended one but without the visit count.
     */
    private class PresaleAdapter extends BaseQuickAdapter<HouseListBean.HouseItemBean, BaseViewHolder> {

        PresaleAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener);
        }

        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListBean.HouseItemBean itemBean = getItem(position);
                if (null == itemBean) {
                    return;
                }
                CommonWebViewActivity.start(mContext, buildDetailUrl(TYPE_NEW_HOUSE, "" + itemBean.buildingId));
            }
        };

        void setHouses(List<HouseListBean.HouseItemBean> houses) {
            setNewData(houses);
            presaleAdapterItems = houses;
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseListBean.HouseItemBean item) {
            ImageView imageView = (ImageView) helper.getView(R.id.new_rl_img);
            ImageLoader.with(mContext)
                    .asDrawable()
                    .placeholder(R.drawable.home_house_default)
                    .load(item.logoPic)
                    .into(imageView);
            helper.setText(R.id.new_rl_tx1, item.buildingName);
            helper.setText(R.id.new_rl_tx2, item.canton);
            helper.setText(R.id.repan_pinglun, item.commentCount);
            setPresaleItemLayout(imageView, helper.getLayoutPosition());
        }
    }

    private boolean isAnyHouseOpen() {
        //只要有一个房源类型开启，该开关就为开，否则为关
        if (cityConfig.isOpenSecondHouse() || cityConfig.isOpenNewHouse() || cityConfig
                .isOpenRentalHouse()) {
            return true;
        } else {
            return false;
        }
    }

    private int tabIndex;

    /**
     * Single click handler for the nine bound views; every path that reaches the end records the
     * view id for the tab-repeat check.
     */
    @OnClick({R.id.home_search, R.id.newest_second_house_title, R.id.newest_rental_house_title, R.id
            .home_more_jijiangyushou, R.id.home_more_repantuijian, R.id.home_more_zuixinkaipan, R.id.home_chushou, R.id
            .home_chuzu, R.id.home_guanggao_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_chushou:
                // Logged-out users go to the login screen; break still reaches the line that
                // records the clicked id.
                if (!LoginState.getInstance().isLogin) {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                    break;
                }
                // A stored value of 0 under this key blocks publishing with an error toast.
                if (UserManager.getString("XINFASTATE").equals("0")) {
                    ToastUtils.showError(getActivity(), "当前账号无操作权限!");
                    break;
                }
                SelectSaleHouseWayActivity.start(mContext);
                break;
            case R.id.home_chuzu:
                if (!LoginState.getInstance().isLogin) {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                    break;
                }
                if (UserManager.getString("XINFASTATE").equals("0")) {
                    ToastUtils.showError(getActivity(), "当前账号无操作权限!");
                    break;
                }
                startActivity(new Intent(mContext, PublishRentHouseActivity.class));
                break;
            case R.id.home_guanggao_iv:
                // Only the first ad is used: link type 2 opens its link URL and link type 1 opens
                // the building's new-house detail; other types do nothing.
                if (adList != null && adList.size() > 0) {
                    if ((adList.get(0).getLinkType() == 2)) {
                        if (TextUtils.isEmpty(adList.get(0)
                                .getLinkUrl())) {
                            // Returning here skips the update of lastClickedViewId at the end of
                            // the method.
                            return;
                        }
                        CommonWebViewActivity.start(mContext, adList.get(0)
                                .getLinkUrl());
                    } else if (adList.get(0).getLinkType() == 1) {
                        CommonWebViewActivity.start(mContext, "/newHouse/detail/" + adList.get(0).getBuildingId());
                    }
                }
                break;
            case R.id.home_more_jijiangyushou:
                AllNewHouseActivity3.start(getActivity(), "jjys");
                break;
            case R.id.home_more_repantuijian:
                HotRecommedActivity.start(getContext());
                break;
            case R.id.home_more_zuixinkaipan:
                AllNewHouseActivity2.startWithType(getActivity(), "zxkp");
                break;
            case R.id.home_search:
                CommonWebViewActivity.start(getActivity(), "/search/" + LoginState.getInstance().getCityCode());
                break;
            case R.id.newest_rental_house_title:
                currentTab = TYPE_RENTAL;
                // The colours swap and the list reloads only when the previous click was on a
                // different view.
                if (lastClickedViewId != view.getId()) {
                    mNewestRentalHouseTitle.setTextColor(getResources().getColor(R.color
                            .color_yellow1));
                    mNewestSecondHouseTitle.setTextColor(getResources().getColor(R.color
                            .color_676d76));
                    mNewestSecondHouseTitleLine.setBackgroundColor(getResources().getColor(R.color
                            .color_toast_info));
                    mNewestRentalHouseTitleLine.setBackgroundColor(getResources().getColor(R.color
                            .color_yellow1));
                    loadRentalHouses();
                }
                break;
            case R.id.newest_second_house_title:
                currentTab = TYPE_SECOND_HAND;
                if (lastClickedViewId != view.getId()) {
                    mNewestSecondHouseTitle.setTextColor(getResources().getColor(R.color
                            .color_yellow1));
                    mNewestRentalHouseTitle.setTextColor(getResources().getColor(R.color
                            .color_676d76));
                    mNewestSecondHouseTitleLine.setBackgroundColor(getResources().getColor(R.color
                            .color_yellow1));
                    mNewestRentalHouseTitleLine.setBackgroundColor(getResources().getColor(R.color
                            .color_toast_info));
                    loadSecondHouses();
                }
                break;
            default:
                break;
        }
        lastClickedViewId = view.getId();
    }

    /**
     * Loads the second-hand list into the shared house list adapter, mapped through
     * HouseItem.fromSecondHouses.
     */
    private void loadSecondHouses() {
        showLoading();
        ApiClient.getInstance()
                .getSecondHouses(LoginState.getInstance().getCityCode())
                .subscribe(new ResponseCallback<List<SecondHouseBean>>() {
                    @Override
                    public void onSuccess(List<SecondHouseBean> secondHouseBeen) {
                        // A null response returns at once, leaving loading, the loading indicator
                        // and the list as they were.
                        if (secondHouseBeen == null) {
                            return;
                        }
                        loading = false;
                        hideLoading();
                        houseListAdapter.setHouses(HouseItem.fromSecondHouses(secondHouseBeen));
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        loading = false;
                        hideLoading();
                        // Failure shows the empty list and empty layout rather than the old rows.
                        houseListAdapter.setHouses(houseItems);
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Same flow for the rental tab; a null response reaches fromRentalHouses, which yields an
     * empty list.
     */
    private void loadRentalHouses() {
        showLoading();
        ApiClient.getInstance()
                .getRentalHouses(LoginState.getInstance().getCityCode())
                .subscribe(new ResponseCallback<List<RentHouseItem>>() {
                    @Override
                    public void onSuccess(List<RentHouseItem> rentHouseBeen) {
                        loading = false;
                        hideLoading();
                        houseListAdapter.setHouses(HouseItem.fromRentalHouses(rentHouseBeen));
                    }

                    @Override
                    public void onError(ApiErrors.ApiError error) {
                        loading = false;
                        hideLoading();
                        houseListAdapter.setHouses(houseItems);
                        error.printStackTrace();
                    }
                });
    }
    private void refreshData() {
    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread, whatever the method name
     * says; only REFRESH events act here.
     */
    @Subscribe
    public void onEventMainThread(AppEvent event) {
        LogUtils.debug("Home--home-event" + event.type);
        switch (event.type) {
            case REFRESH:
                refreshData();
                break;
            default:
                break;
        }
    }

    /**
     * Each time the fragment becomes visible for a logged-in user, the chat client logs in again
     * with the stored session id if it is not connected.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.debug("Home:onHiddenChanged:hidden = " + hidden);
        super.onHiddenChanged(hidden);
        if (!hidden && LoginState.getInstance().isLogin) {
            if (!EMClient.getInstance().isConnected()) {
                ChatLoginUtils.login(UserManager.getString("sessionId"));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Position meanings depend on the stored location city code: a non-empty code other than the
     * one compared here uses the first table, and an empty code or that code uses the second.
     */
    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        String cityCode = UserManager.getString("field_location_city_code");
        // In this table positions 1 and 2 only show the not-yet-open toast; 3 to 5 open pages when
        // the matching cityConfig flag is on.
        if (cityCode.length() != 0 && !cityCode.equals("0431")) {
            switch (position) {
                case 1:
                case 2:
                    ToastUtils.showInfo(mContext, "该城市暂未开通!");
                    break;
                case 3:
                    if (cityConfig.isOpenIntelligent()) {
                        CommonWebViewActivity.start(getActivity(), "/my/helpSearch");
                    } else {
                        ToastUtils.showInfo(mContext, "该城市暂未开通!");
                    }
                    break;
                case 4:
                    if (cityConfig.isOpenService()) {
                        CommonWebViewActivity.start(mContext, AGENT_CENTER_URL);
                    } else {
                        ToastUtils.showInfo(mContext, "该城市暂未开通!");
                    }
                    break;
                case 5:
                    if (cityConfig.isOpenConsultant()) {
                        CommonWebViewActivity.start(mContext, EXPERT_URL);
                    } else {
                        ToastUtils.showInfo(mContext, "该城市暂未开通!");
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Here position 0 is the map, 1 search help, 2 the agent centre, and 3 opens login
            // only for logged-out users.
            switch (position) {
                case 0:
                    if (cityConfig.isOpenHouseMap()) {
                        MapFindHouseActivity.start(mContext, "SECOND_HOUSE");
                    } else {
                        ToastUtils.showInfo(mContext, "该城市暂未开通!");
                    }
                    break;
                case 1:
                    if (cityConfig.isOpenIntelligent()) {
                        CommonWebViewActivity.start(getActivity(), "/my/helpSearch");
                    } else {
                        ToastUtils.showInfo(mContext, "该城市暂未开通!");
                    }
                    break;
                case 2:
                    if (cityConfig.isOpenService()) {
                        CommonWebViewActivity.start(mContext, AGENT_CENTER_URL);
                    } else {
                        ToastUtils.showInfo(mContext, "该城市暂未开通!");
                    }
                    break;
                case 3:
                    if (!LoginState.getInstance().isLogin) {
                        startActivity(new Intent(getActivity(), UserLoginActivity.class));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Pager of the user's own properties; each page shows one property with buttons to add
     * another, or to sell or rent this one through handlePublishResult.
     */
    public class ViewPagerAdapter2 extends PagerAdapter {
        private List<MyPropertyBean.Val> items;
        private Context context;
        private LayoutInflater inflater;
        private boolean compact = false;

        public ViewPagerAdapter2(Context context, List<MyPropertyBean.Val> items) {
            this.context = context;
            this.items = items;
            this.inflater = LayoutInflater.from(context);
            compact = false;
        }

        public ViewPagerAdapter2(Context context, List<MyPropertyBean.Val> items, boolean isCompact) {
            this.context = context;
            this.items = items;
            this.inflater = LayoutInflater.from(context);
            this.compact = isCompact;
        }


        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * Each page is inflated fresh and added to the container, and the view itself is returned
         * as the page key that isViewFromObject compares.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final MyPropertyBean.Val item = items.get(position);
            View view = inflater.inflate(R.layout.view_vp_item, container, false);
            ImageView image = (ImageView) view.findViewById(R.id.home_tab2_image);
            TextView name = (TextView) view.findViewById(R.id.home_tab2_name);
            TextView message = (TextView) view.findViewById(R.id.home_tab2_geju);
            ImageLoader.with(context).asDrawable().placeholder(R.drawable
                    .home_house_default).centerCrop().load(item.imageUrl).into(image);
            name.setText(item.estateName);
            message.setText(StringUtils.withSuffix(item.bedroom, "室") + StringUtils.withSuffix(item.hall, "厅  ") +
                    StringUtils.withSuffix(item.houseArea, "㎡"));
            TextView tv = (TextView) view.findViewById(R.id.new_rl_room_price1);
            tv.setText(item.salePrice + "万");
            TextView jxtj = (TextView) view.findViewById(R.id.home_jixutianjia);
            TextView quchuzu = (TextView) view.findViewById(R.id.home_quchuzu);
            TextView quchushou = (TextView) view.findViewById(R.id.home_quchushou);
            jxtj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, AddBoughtPropertyActivity.class));
                }
            });
            // Sell and rent pass the property id as text and its house type; handlePublishResult's
            // switch chooses the next screen from the server status.
            quchushou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlePublishResult("" + item.id, item.houseType, "sell");
                }
            });
            quchuzu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlePublishResult("" + item.id, item.houseType, "rent");
                }
            });
            container.addView(view);
            return view;
        }

        /**
         * Removes the view that instantiateItem returned for this position.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Pager over the fragments list; it reads the field on each call, so changes to the list show
     * after notifyDataSetChanged.
     */
    public class MyHomeFragmentAdapter extends FragmentPagerAdapter {

        public MyHomeFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags fragments by this id, so using the fragment's hash code
            // gives each instance its own tag instead of one per position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
            return POSITION_NONE;
        }
    }
    /**
     * Layout manager that never reports vertical scrolling; used for the horizontal recommended
     * and presale strips.
     */
    private class NonScrollingLayoutManager extends LinearLayoutManager {
        NonScrollingLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Raw BaseQuickAdapter, so its data must hold only NonCoreItem objects; convert casts each
     * one.
     */
    private class NonCoreAdapter extends BaseQuickAdapter {

        private NonCoreAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindNonCoreItem(helper, (NonCoreItem) item);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        protected void bindNonCoreItem(BaseViewHolder helper, NonCoreItem item) {
            ((ImageView) helper.getView(R.id.iv_non_core))
                    .setImageResource(item.getIconRes());
            helper.setText(R.id.tv_non_core, mContext.getString(item.getTitleRes()));
            // do some display control
            LinearLayout llNonCore = (LinearLayout) helper.getView(R.id.ll_item_non_core);
            // Hidden entries get GONE and zero width so the visible ones close up; visible entries
            // take nonCoreItemWidth.
            if (item.isVisible()) {
                llNonCore.setVisibility(View.VISIBLE);
                llNonCore.getLayoutParams().width = nonCoreItemWidth;
            } else {
                llNonCore.setVisibility(View.GONE);
                llNonCore.getLayoutParams().width = 0;
            }
        }
    }

    /**
     * Chained setters return this, so an entry can be built in one expression.
     */
    private class NonCoreItem {
        private int iconRes, titleRes;
        private boolean visible;

        public boolean isVisible() {
            return visible;
        }

        public NonCoreItem setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        private int getIconRes() {
            return iconRes;
        }

        private NonCoreItem setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        private int getTitleRes() {
            return titleRes;
        }

        private NonCoreItem setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }
    }

    /**
     * Maps both null and the empty string to the empty string; any other text is returned as is.
     */
    static String emptyIfNull(String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }

    /**
     * Appends the suffix only to non-empty text; an orientation with a slash suffix gives that
     * text plus a slash, and null gives nothing.
     */
    static String concatIfNotEmpty(String string, String suffix) {
        return TextUtils.isEmpty(string) ? "" : string + suffix;
    }

    /**
     * Non-positive numbers drop out; 3 with a bedroom suffix gives "3" plus that suffix, and 0
     * gives the empty string.
     */
    static String suffixIfPositive(int number, String suffix) {
        return number <= 0 ? "" : number + suffix;
    }

    /**
     * Picks one of three ways to reach the target. If it is before the first attached child or
     * after the last, the RecyclerView scrolls there itself. If it is already attached, the list
     * scrolls by that child's offset along its orientation instead. Example: children 3..7
     * attached and target 5 gives movePosition 2, so the list scrolls by the third child's offset.
     */
    private void smoothScrollToItem(RecyclerView recyclerView, int position) {
        if (recyclerView == null) {
            return;
        }
        // Layout positions of the first and last attached children bound the range that can be
        // reached by a direct offset.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView
                .getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);

        } else if (position <= lastItem) {
            // Converts the adapter position to an index among the attached children; the bounds
            // check skips the scroll when that index has no child.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                View child = recyclerView.getChildAt(movePosition);
                if (recyclerView.getLayoutManager().canScrollHorizontally()) {
                    // Scrolling by the child's left or top offset moves it to the start edge of
                    // the list.
                    recyclerView.smoothScrollBy(child.getLeft(), 0);
                } else {
                    recyclerView.smoothScrollBy(0, child.getTop());
                }
            }

        } else {
            // Targets after the last attached child are left to the RecyclerView's own smooth
            // scroll.
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
