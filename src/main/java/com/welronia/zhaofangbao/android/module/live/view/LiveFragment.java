/*
 * Runs a live-broadcast screen: a banner carousel and an optional advertisement image at the top,
 * a horizontal row of categories, and a two-column paged list of broadcasts for the selected
 * category. On view creation, loadHomeFirst fetches the home data, fills the banner, advert and
 * categories, picks the first category and calls loadLiveList. Pull-to-refresh and the city-change
 * event go through loadHome instead, which keeps the current category if the server still returns
 * it. The fields pageNum and assortId hold the page and category of the latest list request:
 * category taps, load-more and refresh change them before calling loadLiveList, whose callbacks
 * compare against them to drop stale load-more answers. List items, banners, the advert and an
 * intent-passed room lead to LiveDetailActivity, with a password dialog and a server check first
 * when the room is protected.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.BitmapUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HomeData;
import com.welronia.zhaofangbao.android.entry.LiveListResult;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.widget.PasswordDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.notice.AppMsgUtils;
import app.event.AppEvent;
import app.util.AppConstants;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.error.ErrorHandler;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播模块
 */
public class LiveFragment extends BaseFragment {

    /**
     * Shown with a bundled image only when the home data returns no banners; hidden otherwise.
     */
    @BindView(R.id.default_img)
    ImageView defImg;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.HRecyclerView)
    RecyclerView hRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A category tap pushes this app bar fully up by offsetting its behavior.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    /**
     * Shown only when the first advertisement has a non-empty cover image.
     */
    @BindView(R.id.advertPictureLayout)
    RelativeLayout advertPictureLayout;
    @BindView(R.id.advertPicture)
    ImageView advertPicture;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private AssortAdapter assortAdapter;
    private LiveListAdapter liveAdapter;
    /**
     * Backs liveAdapter: replaced by a non-empty first page, appended to by later pages, and set
     * to null when a first page comes back empty.
     */
    private List<LiveListResult.LiveItem> liveList = new ArrayList<>();
    private View emptyView;
    /**
     * One-based page of the latest list request. Load-more raises it before requesting; refresh,
     * city change and category switch reset it to 1; a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Id of the selected category, sent with every list request and compared by AssortAdapter to
     * decide which chip is highlighted.
     */
    private String assortId = "";
    private View errorView;
    /**
     * Categories shown by assortAdapter; the chip click handler reads and writes selection flags
     * in it by layout position.
     */
    private List<HomeData.AssortItem> assortList;
    /**
     * True until AssortAdapter's first bind, which flags the first category once for this fragment
     * instance.
     */
    private boolean firstLoad = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * 获取直播列表的接口
     */
    private void loadLiveList() {
        // Page and category are captured at call time so the callbacks can tell whether the fields
        // have moved on before the answer arrived.
        final int page = pageNum;
        final String category = assortId;
        // Asks for page pageNum of category assortId with a page size of 10, all passed as
        // strings.
        ApiClient.getInstance().getLiveList(assortId, "10", pageNum + "")
                .subscribe(new ApiCallback<LiveListResult>() {
                    @Override
                    public void onSuccess(LiveListResult result) {
                        // The page is the one this request asked for, so a late load-more answer
                        // after a refresh or category switch is not taken for a first page.
                        if (page == 1) {
                            // A first page with at least one item replaces the whole list, so a
                            // refresh or category switch does not mix old and new items.
                            if (result != null && result.getVal().size() > 0) {
                                liveList = result.getVal();
                                liveAdapter.setNewData(liveList);
                            } else {
                                // An empty first page clears the list and shows emptyView in place
                                // of items.
                                liveList = null;
                                liveAdapter.setNewData(liveList);
                                liveAdapter.setEmptyView(emptyView);
                            }
                        } else {
                            // A load-more answer is dropped when pageNum or assortId changed since
                            // the request; for example, a page 3 request that returns after the
                            // user switched category (pageNum now 1) is ignored.
                            if (page != pageNum || !category.equals(assortId)) {
                                return;
                            }
                            // A non-empty page is appended and the footer told loading finished;
                            // an empty page calls loadMoreEnd, telling the adapter there is
                            // nothing further to load.
                            if (result != null && result.getVal().size() > 0) {
                                liveList.addAll(result.getVal());
                                liveAdapter.notifyDataSetChanged();
                                liveAdapter.loadMoreComplete();
                            } else {
                                liveAdapter.loadMoreEnd();
                            }
                        }
                        // Load-more is turned back on after every answer that was not dropped as
                        // stale, whether first page or later.
                        liveAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException ex) {
                        // A failed first page keeps whatever list was already shown and swaps in
                        // errorView, whose retry button reruns this request.
                        if (page == 1) {
                            liveAdapter.setNewData(liveList);
                            liveAdapter.setEmptyView(errorView);
                            // The toast is shown only when old items are still on screen, since an
                            // empty list already shows errorView.
                            if (liveList != null && liveList.size() > 0) {
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                            }
                        } else {
                            if (page != pageNum || !category.equals(assortId)) {
                                return;
                            }
                            // Rolls the page back so the next scroll asks for the same page; for
                            // example, a failed page 3 sets pageNum back to 2, and the next
                            // load-more raises it to 3 again.
                            pageNum--;
                            liveAdapter.loadMoreFail();
                            AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                        }
                        hideLoading();
                    }
                });
    }

    /**
     * 首页接口，获取轮播图，广告图，并获取直播分类数据
     */
    private void loadHomeFirst() {
        // A fresh empty list is set before the request, so the chip click handler, which returns
        // on an empty list, ignores taps until the answer fills it.
        assortList = new ArrayList<>();
        ApiClient.getInstance().getLiveHome()
                .subscribe(new ApiCallback<HomeData>() {
                    @Override
                    public void onSuccess(HomeData homeData) {
                        // Each banner is bound through bindAdvert with position + 1, so banners
                        // are numbered from 1 in click records while the advertisement image uses
                        // 0.
                        banner.setAdapter(new BGABanner.Adapter<ImageView, HomeData.BannerItem>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable HomeData.BannerItem model, int position) {
                                bindAdvert(itemView, model, position + 1);
                            }
                        });

                        // Auto-play is enabled only with two or more banners; a single banner
                        // stays still.
                        banner.setAutoPlayAble(homeData.getBannerList().size() > 1);
                        if (homeData.getBannerList().size() == 0) {
                            //如果后台没有添加banner，就加一张默认的图片
                            Glide.with(defImg)
                                    .load(R.mipmap.banners)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                                    .into(defImg);
                            defImg.setVisibility(View.VISIBLE);
                        } else {
                            defImg.setVisibility(View.GONE);
                        }
                        // Banner data is set after the adapter so each item is filled through
                        // bindAdvert.
                        banner.setData(homeData.getBannerList(), null);
                        // Only the first advertisement is used, and only if its cover image string
                        // is non-empty.
                        if (homeData.getAdvertisementList().size() > 0 && !homeData.getAdvertisementList().get(0).getListCoverImg().isEmpty()) {
                            bindAdvert(advertPicture, homeData.getAdvertisementList().get(0), 0);
                            advertPictureLayout.setVisibility(View.VISIBLE);
                        }

                        // A null category list from the server leaves assortList empty, so the
                        // adapter is cleared and no list request follows.
                        if (homeData.getAssortList() != null) {
                            assortList.addAll(homeData.getAssortList());
                        }
                        assortAdapter.replaceData(assortList);

                        // With at least one category, the first one's id becomes assortId and its
                        // first page is requested; with none, the list stays on the empty view set
                        // in onCreateView.
                        if (assortList.size() > 0) {
                            //默认第一次加载第一条
                            assortId = homeData.getAssortList().get(0).getAssortId();
                            loadLiveList();
                        }
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException ex) {
                        // On failure the error is only logged; banner, advert and categories keep
                        // their current content.
                        ex.printStackTrace();
                    }
                });
    }

    /**
     * 首页接口，获取轮播图，广告图，并获取直播分类数据
     */
    private void loadHome() {
        // The list shown before the refresh is kept aside, because the field is replaced at once
        // and a failed request has to put it back.
        final List<HomeData.AssortItem> shownAssorts = assortList;
        assortList = new ArrayList<>();
        ApiClient.getInstance().getLiveHome()
                .subscribe(new ApiCallback<HomeData>() {
                    @Override
                    public void onSuccess(HomeData homeData) {
                        banner.setAdapter(new BGABanner.Adapter<ImageView, HomeData.BannerItem>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable HomeData.BannerItem model, int position) {
                                bindAdvert(itemView, model, position + 1);
                            }
                        });

                        banner.setAutoPlayAble(homeData.getBannerList().size() > 1);
                        if (homeData.getBannerList().size() == 0) {
                            //如果后台没有添加banner，就加一张默认的图片
                            Glide.with(defImg)
                                    .load(R.mipmap.banners)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                                    .into(defImg);
                            defImg.setVisibility(View.VISIBLE);
                        } else {
                            defImg.setVisibility(View.GONE);
                        }
                        banner.setData(homeData.getBannerList(), null);
                        if (homeData.getAdvertisementList().size() > 0 && !homeData.getAdvertisementList().get(0).getListCoverImg().isEmpty()) {
                            bindAdvert(advertPicture, homeData.getAdvertisementList().get(0), 0);
                            advertPictureLayout.setVisibility(View.VISIBLE);
                        }
                        // needSelect stays true unless a returned category matches the current
                        // assortId; a match is flagged so the same category stays selected after a
                        // refresh.
                        boolean needSelect = true;
                        if (homeData.getAssortList() != null) {
                            for (HomeData.AssortItem assort : homeData.getAssortList()) {
                                if (assort.getAssortId().equals(assortId)) {
                                    assort.setFlag(true);
                                    needSelect = false;
                                }
                            }
                        }
                        // With no categories returned, both adapters are cleared and no list is
                        // requested; assortId keeps its old value.
                        if (homeData.getAssortList() == null || homeData.getAssortList().size() == 0) {
                            assortAdapter.replaceData(new ArrayList<HomeData.AssortItem>());
                            liveAdapter.setNewData(new ArrayList<LiveListResult.LiveItem>());
                            return;
                        }
                        assortList.addAll(homeData.getAssortList());
                        // When the current category is no longer returned, for example after a
                        // city change, the first returned category becomes the selection.
                        if (needSelect) {
                            assortId = homeData.getAssortList().get(0).getAssortId();
                            assortList.get(0).setFlag(true);
                        }
                        // Chips are rebound after assortId is settled, so their highlight follows
                        // the chosen category.
                        assortAdapter.replaceData(assortList);

                        if (homeData.getAssortList().size() > 0) {
                            // Callers reset pageNum to 1 before loadHome, so this request is
                            // handled as a first page and replaces the list.
                            loadLiveList();
                        }
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException ex) {
                        ex.printStackTrace();
                        // Restores the category list captured before the request so chip taps keep
                        // working against what is on screen.
                        assortList = shownAssorts;
                        AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                    }
                });
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come first; every @BindView field used below is null until this call.
        unbinder = ButterKnife.bind(this, view);
        //设置banner图宽高
        int width = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 30);
        // The banner keeps a 345:120 ratio on the screen width minus 30dp; for example, a 1080px
        // screen at 3x density gives 1080 - 90 = 990 wide and 990 * 120 / 345 = 344 high after
        // integer division.
        int mheight = width * 120 / 345;
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(width, mheight);
        banner.setLayoutParams(params);

        assortAdapter = new AssortAdapter(R.layout.item_broadcast_hlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Categories scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hRecyclerView.setLayoutManager(linearLayoutManager);
        hRecyclerView.setAdapter(assortAdapter);


        //直播列表
        liveAdapter = new LiveListAdapter(R.layout.item_broadcast_list);
        // Broadcasts are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        //设置item之间的间隔
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Offsets are raw pixels, not dp: 10 on each side and 40 below every item.
                outRect.right = 10;
                outRect.left = 10;
                outRect.bottom = 40;
                //左列item不留左边距
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.left = 0;
                }
            }
        });
        recyclerView.setAdapter(liveAdapter);

        liveAdapter.openLoadAnimation(new ListItemAnimation());
        // Both views are inflated against the list's parent for layout params but left unattached;
        // the adapter shows them as its empty view when set.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView retryButton = (TextView) errorView.findViewById(R.id.tv_retry);
        // Retry reruns the list request with the current pageNum and assortId.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLiveList();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped right away; it does not wait for the network answer.
                swipeRefreshLayout.setRefreshing(false);
                // Resetting to page 1 before loadHome makes its list request replace, not append
                // to, the current items.
                pageNum = 1;
                loadHome();
            }
        });
        liveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; a failed answer for this page lowers it
                // again.
                liveAdapter.setEnableLoadMore(true);
                pageNum++;
                loadLiveList();
            }
        }, recyclerView);


        // Set before any data arrives, so the list shows the empty view from the start.
        liveAdapter.setEmptyView(emptyView);

        //首次加载直接请求轮播和直播列表的的数据
        loadHomeFirst();

        //处理传入的直播间参数
        handleIntentExtras();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * 切换城市之后刷新数据
     */
    @Subscribe
    public void onEventMainThread(AppEvent<Pair<Integer, String>> event) {
        // Only the city-change event is handled; it resets and reloads exactly as pull-to-refresh
        // does.
        if (event.type == AppEvent.EventType.REFRESH_CHANGE_CITY) {
            swipeRefreshLayout.setRefreshing(false);
            pageNum = 1;
            loadHome();
        }
    }

    @OnClick({R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share:
                String title = "专家解读，专业分析。找房豹正在直播，快去看看吧！";
                String content = "专家解读，专业分析。";
                // The shared web page and mini-program path both carry the current user id; the
                // path also carries the current city code.
                String targetUrl = AppConstants.H5_BASE_URL + "/live/liveList?userId=" + GlobalSPUtils.getUserInfo().getId();
                String path = "pages/liveList?cityCode=" + CityManager.getInstance().getCityCode() + "&userId=" + GlobalSPUtils.getUserInfo().getId();
                // A cropped screenshot of the activity is used as the share cover.
                ShareUtils.shareWebWithCover(getActivity(), title, content, targetUrl, "", path,
                        "YOUR_MINI_PROGRAM_ID", BitmapUtils.captureScreenCropped(getActivity()));
                break;
        }
    }

    //直播列表
    private class LiveListAdapter extends BaseQuickAdapter<LiveListResult.LiveItem, BaseViewHolder> {

        /**
         * Holds the same listener registered with the adapter in the constructor.
         */
        BaseQuickAdapter.OnItemClickListener itemClickListener;

        public LiveListAdapter(int layoutResId) {
            super(layoutResId);
            this.setOnItemClickListener(itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guards taps on positions with no item behind them.
                    final LiveListResult.LiveItem item = getItem(position);
                    if (item == null) {
                        return;
                    }
                    // When CityManager is not initialized, the login screen opens instead of the
                    // room.
                    if (!CityManager.getInstance().initialized) {
                        startActivity(new Intent(getActivity(), UserLoginActivity.class));
                        return;
                    }
                    //如果正在播放的是当前的直播
                    if (App.liveDetailActivity != null && item.getLiveId().equals(App.liveDetailActivity.liveId)) {
                        LiveDetailActivity.start(getActivity(), item.getChatRoom(), item.getLiveId(), item.getTitle(), null);
                    } else {
                        // A password field of "1" marks a protected room; any other value opens
                        // the room directly.
                        if (item.getPassword().equals("1")) {
                            PasswordDialog passwordDialog = new PasswordDialog(getActivity());
                            passwordDialog.setOnPasswordListener(new PasswordDialog.PasswordListener() {
                                @Override
                                public void onPasswordEntered(String password) {
                                    // An empty entry sends no request, so the dialog does nothing.
                                    if (!password.isEmpty()) {
                                        ApiClient.getInstance().verifyLivePassword(item.getLiveId(), password)
                                                .subscribe(new ApiCallback<Object>() {
                                                    @Override
                                                    public void onSuccess(Object result) {
                                                        try {
                                                            // The result's string form is parsed as JSON; only a
                                                            // verificationStatus of "true" opens the room, and a
                                                            // parse error is only logged.
                                                            JSONObject jsonObject = new JSONObject(result.toString());
                                                            if (jsonObject.optString("verificationStatus").equals("true")) {
                                                                LiveDetailActivity.start(getActivity(), item.getChatRoom(), item.getLiveId(), item.getTitle(), item.getImageUrl());
                                                            } else {
                                                                AppMsgUtils.showAlert(getActivity(), "密码错误");
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(ErrorHandler.ApiException ex) {
                                                        ex.printStackTrace();
                                                        AppMsgUtils.showAlert(getActivity(), "密码验证失败，请重试");
                                                    }
                                                });
                                    }
                                }
                            });
                            passwordDialog.show();
                        } else {
                            LiveDetailActivity.start(getActivity(), item.getChatRoom(), item.getLiveId(), item.getTitle(), item.getImageUrl());
                        }
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveListResult.LiveItem item) {
            // Cover images are center-cropped with 8-radius rounded corners and fall back to a
            // placeholder drawable when loading fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(getActivity(), 8));

            Glide.with(getActivity())
                    .load(item.getImageUrl())
                    .apply(options)
                    .apply(new RequestOptions().error(R.drawable.bg_cornor_gride8))
                    .into((ImageView) helper.getView(R.id.item_price));

            helper.setText(R.id.item_title, item.getTitle());
            // The type text picks the layout: "正在直播" shows the animated badge and hides the date
            // and type tag; any other type shows the start time and the type tag.
            if ("正在直播".equals(item.getType())) {
                //显示直播
                helper.getView(R.id.tv_living).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_living).setVisibility(View.VISIBLE);
                Glide.with(App.getInstance()).asGif().load(R.drawable.mg_zhibo_list_zhibozhong).into((ImageView) helper.getView(R.id.iv_living));

                //直播日期标签隐藏
                helper.getView(R.id.tv_live_type).setVisibility(View.GONE);
                helper.getView(R.id.item_date).setVisibility(View.GONE);
            } else {
                //直播时间
                helper.setText(R.id.item_date, "开播时间:" + item.getNewLiveDate());

                //直播标签
                helper.setText(R.id.tv_live_type, item.getType());

                helper.getView(R.id.tv_living).setVisibility(View.GONE);
                helper.getView(R.id.iv_living).setVisibility(View.GONE);
                helper.getView(R.id.tv_live_type).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_date).setVisibility(View.VISIBLE);

                // "回放" gets its own tag background; every other non-live type shares the second
                // one.
                if ("回放".equals(item.getType())) {
                    helper.getView(R.id.tv_live_type).setBackgroundResource(R.drawable.bg_cornor2_living3);
                } else {
                    helper.getView(R.id.tv_live_type).setBackgroundResource(R.drawable.bg_cornor2_living2);
                }
            }
        }
    }

    //直播分类适配器
    private class AssortAdapter extends BaseQuickAdapter<HomeData.AssortItem, BaseViewHolder> {
        public AssortAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final HomeData.AssortItem item) {
            TextView tvName = (TextView) holder.getView(R.id.name);
            TextView tvLine = (TextView) holder.getView(R.id.line);
            // Runs only on the first bind of this fragment instance.
            if (firstLoad) {
                assortList.get(0).setFlag(true);
                firstLoad = false;
            }
            // Each bind rewrites the item's flag from the current assortId, so highlighting
            // follows the selected id, not stale flags.
            if (item.getAssortId().equals(assortId)) {
                item.setFlag(true);
            } else {
                item.setFlag(false);
            }
            tvName.setText(item.getName());
            // Selected chip: dark, 17, bold, with an orange underline; others: grey, 14, plain,
            // with a white underline.
            tvName.setTextColor(item.isFlag() ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_bcbcbc));
            tvName.setTextSize(item.isFlag() ? 17 : 14);
            tvName.getPaint().setFakeBoldText(item.isFlag());
            tvLine.setBackground(item.isFlag() ? getResources().getDrawable(R.drawable.bg_cornor_orange_live_line) : getResources().getDrawable(R.drawable.white_background));

            holder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps while the category list is empty, for example while the home
                    // request is still pending.
                    if (assortList.size() == 0) {
                        return;
                    }
                    // Tapping the chip that is already selected does not reload the list, but
                    // still collapses the app bar below.
                    if (!assortList.get(holder.getLayoutPosition()).isFlag()) {
                        for (int i = 0; i < assortList.size(); i++) {
                            // Flags are set by layout position so exactly one category in
                            // assortList is marked selected.
                            if (i == holder.getLayoutPosition()) {
                                assortList.get(i).setFlag(true);
                            } else {
                                assortList.get(i).setFlag(false);
                            }
                        }
                        assortId = item.getAssortId();
                        // Page 1 makes the answer replace the list; a load-more still pending for
                        // the old category is dropped by its own staleness check.
                        pageNum = 1;
                        loadLiveList();
                    }

                    //收起顶部的AppBarLayout
                    CoordinatorLayout.LayoutParams layoutParams =
                            (CoordinatorLayout.LayoutParams) barLayout.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        // An offset equal to minus the bar's height moves the app bar fully out of
                        // view.
                        appBarLayoutBehavior.setTopAndBottomOffset(-barLayout.getHeight());
                    }
                    // Rebinds every chip so the highlight moves to the new assortId.
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * 加载轮播图片(Banner)或广告图片，并处理点击
     */
    private void bindAdvert(ImageView itemView, @Nullable final HomeData.BannerItem model, final int Position) {

        // A null model gets no image and no click listener.
        if (model != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(getActivity(), 8));

            // Falls back to a no-image drawable when the cover fails to load.
            Glide.with(getActivity())
                    .load(model.getListCoverImg())
                    .apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                    .apply(options)
                    .into(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //链接类型为H5时打开网页
                    if (model.getLinkType() == 2) {
                        if (model.getJumpUrl().isEmpty()) {
                            return;
                        }
                        CommonWebViewActivity.start(getActivity(), model.getJumpUrl());
                    } else {
                        if (model.getChatRoom() == null) {
                            return;
                        }
                        // When CityManager is not initialized, the login screen opens instead of
                        // the room.
                        if (!CityManager.getInstance().initialized) {
                            startActivity(new Intent(getActivity(), UserLoginActivity.class));
                            return;
                        }
                        // Here the password flag is the number 1, unlike the string "1" used for
                        // list items and intent extras.
                        if (model.getPassword() == 1) {
                            PasswordDialog passwordDialog = new PasswordDialog(getActivity());
                            passwordDialog.setOnPasswordListener(new PasswordDialog.PasswordListener() {
                                @Override
                                public void onPasswordEntered(String password) {
                                    // The entered password is checked by the server for this
                                    // model's live id.
                                    ApiClient.getInstance().verifyLivePassword(model.getLiveId(), password)
                                            .subscribe(new ApiCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(result.toString());
                                                        // Only a verificationStatus of "true" opens the room
                                                        // and records the click under the Position number (0
                                                        // for the advert, banner index plus 1 for banners).
                                                        if (jsonObject.optString("verificationStatus").equals("true")) {
                                                            LiveDetailActivity.start(getActivity(), model.getChatRoom(), model.getLiveId(), model.getTitle(), model.getListCoverImg());
                                                            //记录点击
                                                            ApiClient.getInstance().recordAdvertClick(Position + "")
                                                                    .subscribe(new ApiCallback<Object>() {
                                                                        @Override
                                                                        public void onSuccess(Object result) {
                                                                            super.onSuccess(result);
                                                                        }

                                                                        @Override
                                                                        public void onError(Throwable e) {
                                                                            super.onError(e);
                                                                        }
                                                                    });
                                                        } else {
                                                            AppMsgUtils.showAlert(LiveFragment.this.getActivity(), "密码错误");
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(ErrorHandler.ApiException ex) {
                                                    ex.printStackTrace();
                                                    // A failed verification request shows a retry
                                                    // message; a wrong password shows a different one.
                                                    AppMsgUtils.showAlert(LiveFragment.this.getActivity(), "密码验证失败，请重试");
                                                }
                                            });
                                }
                            });
                            passwordDialog.show();
                        } else {
                            // Without a password the room opens at once and the click is recorded;
                            // the empty callback ignores the record's result.
                            LiveDetailActivity.start(getActivity(), model.getChatRoom(), model.getLiveId(), model.getTitle(), model.getListCoverImg());
                            //记录点击
                            ApiClient.getInstance().recordAdvertClick(Position + "")
                                    .subscribe(new ApiCallback<Object>() {
                                    });
                        }
                    }
                }
            });
        }
    }

    /**
     * 处理来自其他 Activity 传递过来的数据(跳到直播Fragment时需要进入直播内页)
     */
    private void handleIntentExtras() {
        // Reads extras from the hosting activity's intent, not from fragment arguments.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // The room is entered from here while the home request from loadHomeFirst may still be
            // pending; this path does not wait for it.
            String liveId = intent.getStringExtra("id");
            String chatRoom = intent.getStringExtra("chatRoomId");
            String password = intent.getStringExtra("password");
            String liveTitle = intent.getStringExtra("liveTitle");
            // All four extras must be present; if any is missing the fragment stays on the list.
            // The room id extra is removed once used, so a later onCreateView with the same
            // activity intent does not enter the room again.
            if (liveId != null && chatRoom != null && password != null && liveTitle != null) {
                intent.removeExtra("id");
                enterLive(liveId, chatRoom, password, liveTitle);
            }
        }
    }

    /**
     * 进入直播间，需要密码时先验证密码
     */
    private void enterLive(final String liveId, final String chatRoom, String password, final String liveTitle) {

        // A password extra of "1" asks for the password first; any other value opens the room at
        // once.
        if (password.equals("1")) {
            PasswordDialog passwordDialog = new PasswordDialog(getActivity());
            passwordDialog.setOnPasswordListener(new PasswordDialog.PasswordListener() {
                @Override
                public void onPasswordEntered(String password) {
                    // An empty entry sends no request, so nothing happens.
                    if (!password.isEmpty()) {
                        ApiClient.getInstance().verifyLivePassword(liveId, password)
                                .subscribe(new ApiCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(result.toString());
                                            // Only a verificationStatus of "true" opens the room,
                                            // passing a null cover image.
                                            if (jsonObject.optString("verificationStatus").equals("true")) {
                                                LiveDetailActivity.start(getActivity(), chatRoom, liveId, liveTitle, null);
                                            } else {
                                                AppMsgUtils.showAlert(LiveFragment.this.getActivity(), "密码错误");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(ErrorHandler.ApiException ex) {
                                        ex.printStackTrace();
                                        // A failed verification request shows a retry message; a
                                        // wrong password shows a different one.
                                        AppMsgUtils.showAlert(LiveFragment.this.getActivity(), "密码验证失败，请重试");
                                    }
                                });
                    }
                }
            });
            passwordDialog.show();
        } else {
            // Opens the room directly with the extras' ids and title and a null image.
            LiveDetailActivity.start(getActivity(), chatRoom, liveId, liveTitle, null);
        }
    }

}
