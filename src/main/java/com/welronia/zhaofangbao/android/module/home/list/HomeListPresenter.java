/*
 * Drives the home screen's tabbed feed. switchTab picks one of four lists (news, second-hand, new
 * houses, rentals) and fetches a page, and showList then inflates one row per item into
 * homeLlContent, clearing it first when pageNo is 1. All loaders share the paging state:
 * beginRequest raises loading and a serial, each callback drops results whose serial is stale, and
 * onLoadFailed or showList clears loading. loadMore advances pageNo only when idle and more data
 * is expected, and refresh reloads the header views before going back to page 1. loadHomeData also
 * fetches banners, which may be shown in a dialog.
 */
package com.welronia.zhaofangbao.android.module.home.list;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DateTimeUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.HomeBannerBean;
import com.welronia.zhaofangbao.android.entry.HomeNewHouseData;
import com.welronia.zhaofangbao.android.entry.HomePageData;
import com.welronia.zhaofangbao.android.entry.HouseListPage2;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.api.HouseApi;
import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;
import com.welronia.zhaofangbao.android.module.home.fragment.HomeFragment;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.view.BannerDialogFgm;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.binding.FragmentHomeBinding;
import com.welronia.zhaofangbao.base.BaseClickHandler;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import app.error.ErrorHandler;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeListPresenter extends BaseClickHandler {

    /**
     * Owning fragment: every view touched here is reached through its binding cast to
     * FragmentHomeBinding, and its context inflates the rows.
     */
    private final HomeFragment fragment;
    /**
     * Selected list: 0 news, 1 second-hand, 2 new houses, and any other value rentals. showList
     * uses it to pick the row builder, so it must match the request in flight.
     */
    private int tabType = 0;
    /**
     * 1-based page of the selected list. It is reset to 1 on a tab change or refresh, raised by
     * loadMore, and lowered again by onLoadFailed.
     */
    private int pageNo = 1;
    /**
     * Set by showList when a page returns fewer than 10 items, and while true loadMore does
     * nothing. Only a later showList with a full page clears it.
     */
    private boolean noMoreData = false;
    /**
     * True from the start of a list request until its result or failure is handled.
     */
    private boolean loading = false;
    /**
     * Serial of the latest list request. A result that carries an older serial is dropped.
     */
    private int requestSeq = 0;
    /**
     * Dialog showing the banners, kept so that a new banner load can dismiss it before showing
     * another.
     */
    private BannerDialogFgm bannerDialog;

    public HomeListPresenter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    private void addSecondHandItem(HomeListData bean) {
        View rootView = View.inflate(fragment.getContext(), R.layout.item_home_house_quality, null);
        ((FragmentHomeBinding) fragment.getBinding()).homeLlContent.addView(rootView);
        AppUtils.loadBanner(bean.getHouseImageUrl(), rootView.findViewById(R.id.iv_pic));
        SpannableStringBuilder title = new SpannableStringBuilder(bean.getHouseName());
        // When releaseSource is 2, v_label is shown and a 34dp leading margin span is attached at
        // the end of the title. Otherwise the label is set to GONE so it takes no space.
        if (bean.getReleaseSource() == 2) {
            LeadingMarginSpan.Standard marginSpan = new LeadingMarginSpan.Standard(AppUtils.dpToPx(34), 0);
            title.setSpan(marginSpan, title.length(), title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            rootView.findViewById(R.id.v_label).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.v_label).setVisibility(View.GONE);
        }
        TextView tvName = rootView.findViewById(R.id.tv_name);
        tvName.setText(title);

        // The attribute line adds estate, orientation and district only when non-blank, and rooms
        // and area always. For example, estate "A", 3 bedrooms, 2 halls, area 89, blank
        // orientation and canton "B" give "A | 3室2厅 | 89m² | B".
        List<String> list = new ArrayList<>();
        if (bean.getEstateName() != null && !StringUtils.isEmpty(bean.getEstateName().trim())) {
            list.add(bean.getEstateName());
        }
        list.add(bean.getBedroom() + "室" + bean.getHall() + "厅");
        list.add(bean.getHouseArea() + "m²");
        if (bean.getOrientationName() != null && !StringUtils.isEmpty(bean.getOrientationName().trim())) {
            list.add(bean.getOrientationName());
        }
        if (bean.getCantonName() != null && !StringUtils.isEmpty(bean.getCantonName().trim())) {
            list.add(bean.getCantonName());
        }
        String state = TextUtils.join(" | ", list);

        // INVISIBLE rather than GONE keeps the badge's space, so unverified rows keep the same
        // layout as verified ones.
        rootView.findViewById(R.id.v_verify).setVisibility(bean.isVerifyStatus() ? View.VISIBLE : View.INVISIBLE);

        ((TextView) rootView.findViewById(R.id.tv_area)).setText(state);
        ((TextView) rootView.findViewById(R.id.tv_price)).setText(bean.getSalePrice());
        ((TextView) rootView.findViewById(R.id.tv_unit_price)).setText(bean.getHouseUnitPrice() + "元/m²");

        // The numeric id is passed to the detail screen as a string.
        rootView.setOnClickListener((v) -> SecondHouseDetailActivity.start(fragment.getContext(),
                bean.getId() + ""));
    }

    // 加载Banner
    private void loadBanners() {
        // The banner request is made only when DateTimeUtils.shouldShowAd(8, 0) returns true;
        // otherwise nothing is fetched.
        if (DateTimeUtils.shouldShowAd(8, 0)) {
            ApiClient.createApi(HouseApi.class).getAppIndex().compose(ApiClient.getInstance().applySchedulers())
                    .subscribe(new BaseObserver<ApiResponse<List<HomeBannerBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(ApiResponse<List<HomeBannerBean>> response) {
                            // An empty banner list calls nothing, so any dialog already shown
                            // stays as it is.
                            if (response != null && response.getData().size() > 0) {
                                showBanner(response.getData());
                            }
                        }
                    });
        }
    }

    private void loadRentHouses() {
        // The serial taken here is compared in both callbacks. pageNo is read once, when the
        // request is built.
        final int seq = beginRequest();
        // Page size 10 matches the threshold showList uses to decide whether more pages remain.
        ApiClient.createApi(HouseApi.class).getRentalList(pageNo + "", "10").compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<HomePageData>>() {
                    // On failure the spinner is hidden and a page bumped by loadMore is given
                    // back. The list and noMoreData are left as they were.
                    @Override
                    public void onError(Throwable e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        ((FragmentHomeBinding) fragment.getBinding()).flLoading.setVisibility(View.INVISIBLE);
                        onLoadFailed();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(ApiResponse<HomePageData> response) {
                        // A result from an older request, such as one started before a tab switch,
                        // is dropped, and loading stays as the newer request set it.
                        if (seq != requestSeq) {
                            return;
                        }
                        // The response items are copied into a new list before rendering.
                        ArrayList<HomeListData> list = new ArrayList<>(response.getData().getVal());
                        showList(list);
                    }
                });
    }

    private void loadNewHouses() {
        final int seq = beginRequest();
        // Besides the page and page size 10, the query sends the city code and name from
        // CityManager's backup fields.
        ApiClient.createApi(HouseApi.class).getNewHouseHomeList(pageNo + "", "10", CityManager.getInstance().cityCodeBackup, CityManager.getInstance().cityNameBackup).compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<HomeNewHouseData>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        ((FragmentHomeBinding) fragment.getBinding()).flLoading.setVisibility(View.INVISIBLE);
                        onLoadFailed();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(ApiResponse<HomeNewHouseData> response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        ArrayList<HomeListData> list = new ArrayList<>(response.getData().getNewHouseList().getVal());
                        showList(list);
                    }
                });
    }

    private void loadSecondHouses() {
        final int seq = beginRequest();
        // Only the page number varies in this query; the other arguments are fixed values.
        // showList still applies its threshold of 10 items to the result.
        ApiClient.createApi(HouseApi.class).getSecondHandHouseList(pageNo + "", "", "1", "").compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<HomePageData>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed even for a stale request; the spinner and
                        // paging state are touched only for the latest one.
                        e.printStackTrace();
                        if (seq != requestSeq) {
                            return;
                        }
                        ((FragmentHomeBinding) fragment.getBinding()).flLoading.setVisibility(View.INVISIBLE);
                        onLoadFailed();
                    }

                    @Override
                    public void onSuccess(ApiResponse<HomePageData> response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        ArrayList<HomeListData> list = new ArrayList<>(response.getData().getVal());
                        showList(list);
                    }
                });
    }

    /**
     * Marks a list request as started and returns its serial.
     */
    private int beginRequest() {
        // loading blocks loadMore until showList or onLoadFailed clears it. For example, a tab 1
        // page is pending with serial 5 and the user switches to tab 2, giving serial 6. When
        // serial 5 answers it is ignored, so second-hand rows never land in the new-house list.
        loading = true;
        return ++requestSeq;
    }

    /**
     * Ends a failed list request and gives back a page bumped by loadMore.
     */
    private void onLoadFailed() {
        loading = false;
        // Page 1 is never lowered, so a failed first load or refresh keeps pageNo at 1. A failed
        // page 3 returns to 2, so the next loadMore asks for 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    public void loadMore() {
        // Checking loading stops repeated scroll calls from asking twice for one page or skipping
        // a page.
        if (noMoreData || loading) {
            return;
        }
        pageNo++;
        // The tab is unchanged, so switchTab keeps the bumped pageNo and reruns the current list's
        // loader.
        switchTab(tabType);
    }

    public void loadNews() {
        // Unlike the other loaders, this one is public and uses a separate client with
        // ApiCallback. It neither shows the spinner nor changes tabType, and its items are
        // rendered by the builder for the current tabType.
        final int seq = beginRequest();
        api.ApiClient.getInstance().getNewsList("295", "APP", pageNo + "", "10")
                .subscribe(new ApiCallback<HouseListPage2>() {
                    @Override
                    public void onSuccess(HouseListPage2 ret) {
                        if (seq != requestSeq) {
                            return;
                        }
                        showList(ret.getVal());
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        ((FragmentHomeBinding) fragment.getBinding()).flLoading.setVisibility(View.INVISIBLE);
                        onLoadFailed();
                    }
                });
    }

    public void loadHomeData() {
        // News loads through loadNews directly rather than switchTab, so tabType and pageNo are
        // left as they are.
        loadNews();
        loadBanners();
    }

    public void switchTab(int tab) {
        ((FragmentHomeBinding) fragment.getBinding()).flLoading.setVisibility(View.VISIBLE);
        // Changing tab restarts at page 1, which also makes showList clear the old rows.
        // Reselecting the same tab keeps the page, which is how loadMore pages forward.
        if (tabType != tab) {
            pageNo = 1;
        }
        tabType = tab;
        switch (tab) {
            case 0:
                loadNews();
                break;
            case 1:
                loadSecondHouses();
                break;
            case 2:
                loadNewHouses();
                break;
            default:
                loadRentHouses();
        }
    }

    private void showBanner(List<HomeBannerBean> bannerList) {
        try {
            // Any earlier dialog is dismissed before a new one is built, so the field holds at
            // most one banner dialog.
            if (bannerDialog != null) {
                bannerDialog.dismiss();
            }
            if (bannerList != null && bannerList.size() > 0) {
                if (bannerDialog != null && bannerDialog.getDialog() != null &&
                        bannerDialog.getDialog().isShowing()) {
                    bannerDialog.dismiss();
                }
                bannerDialog = new BannerDialogFgm(bannerList, "1");
                // requireNonNull throws when the fragment has no activity. That exception, and any
                // other raised while showing, is caught and printed, so a banner failure does not
                // break the home list.
                bannerDialog.show(Objects.requireNonNull(fragment.getActivity()).getSupportFragmentManager(), "banner");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addRentalItem(HomeListData bean) {
        View rentalItem = View.inflate(fragment.getContext(), R.layout.home_new_rl_item, null);
        // Rental rows get a fixed height of 105dp.
        rentalItem.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(105)));
        AppUtils.loadBanner(bean.getCover(), rentalItem.findViewById(R.id.new_rl_img));
        ((TextView) rentalItem.findViewById(R.id.new_rl_house_name)).setText(bean.getHouseName());
        // Rental attributes are joined with "/": rooms always, then area, orientation, district
        // and building only when non-blank, for example "2室1厅/60m²/X".
        List<String> list = new ArrayList<>();
        list.add(bean.getHouseTypeRoom() + "室" + bean.getHouseTypeHall() + "厅");
        if (bean.getArea() != null && !StringUtils.isEmpty(bean.getArea().trim())) {
            list.add(bean.getArea() + "m²");
        }
        if (bean.getOrientation() != null && !StringUtils.isEmpty(bean.getOrientation().trim())) {
            list.add(bean.getOrientation());
        }
        if (bean.getCanton() != null && !StringUtils.isEmpty(bean.getCanton().trim())) {
            list.add(bean.getCanton());
        }
        if (bean.getBuildingName() != null && !StringUtils.isEmpty(bean.getBuildingName().trim())) {
            list.add(bean.getBuildingName());
        }
        String state = TextUtils.join("/", list);
        ((TextView) rentalItem.findViewById(R.id.rec_rl_attention)).setText(state);
        rentalItem.findViewById(R.id.new_rl_house_type).setVisibility(View.INVISIBLE);

        LinearLayout ll_follow = rentalItem.findViewById(R.id.right_row_3);
        // The tag row is emptied before tags are added. Rental mode and fitment each get one
        // bordered tag, and only when non-empty.
        ll_follow.removeAllViews();
        if (!StringUtils.isEmpty(bean.getRentalMode())) {
            TextView mode = new TextView(fragment.getContext());
            mode.setText(bean.getRentalMode());
            mode.setTextSize(10);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = AppUtils.dpToPx(4);
            mode.setLayoutParams(layoutParams);
            mode.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1),
                    AppUtils.dpToPx(4), AppUtils.dpToPx(1));
            mode.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
            mode.setTextColor(Color.parseColor("#829BC8"));
            ll_follow.addView(mode);
        }
        if (!StringUtils.isEmpty(bean.getFitment())) {
            TextView decroation = new TextView(fragment.getContext());
            decroation.setText(bean.getFitment());
            decroation.setTextSize(10);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = AppUtils.dpToPx(4);
            decroation.setLayoutParams(layoutParams);
            decroation.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1),
                    AppUtils.dpToPx(4), AppUtils.dpToPx(1));
            decroation.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
            decroation.setTextColor(Color.parseColor("#829BC8"));
            ll_follow.addView(decroation);
        }

        ((TextView) rentalItem.findViewById(R.id.new_rl_room_price1)).setText(bean.getRentPrice() + "元/月");
        // The detail opens in the shared web view at /rentHouse/detail/{id}. This row is attached
        // to the list only after it is fully built.
        rentalItem.setOnClickListener(v -> CommonWebViewActivity.startWebView(fragment.getContext(),
                "/rentHouse/detail/" + bean.getId()));
        ((FragmentHomeBinding) fragment.getBinding()).homeLlContent.addView(rentalItem);
    }

    private void addNewHouseItem(HomeListData bean) {
        View item;
        // Items typed "newHouse" use the full card layout; every other type uses the compact
        // layout with up to three pictures.
        if ("newHouse".equals(bean.getType())) {
            item = View.inflate(fragment.getContext(), R.layout.item_new_house, null);
            if (bean.getHaveVideo() > 0) {
                item.findViewById(R.id.iv_have_video).setVisibility(View.VISIBLE);
            } else {
                item.findViewById(R.id.iv_have_video).setVisibility(View.INVISIBLE);
            }
            AppUtils.loadBanner(bean.getLogoPic(), item.findViewById(R.id.new_rl_img));
            ((TextView) item.findViewById(R.id.new_rl_house_name)).setText(bean.getBuildingName());
            ImageView room_type_1 = item.findViewById(R.id.new_rl_room_type1);
            // Sales status picks the label image: "在售" and "待售" each have their own icon, and any
            // other value, including null, gets the third label.
            if ("在售".equals(bean.getSalesStatus())) {
                room_type_1.setImageResource(R.drawable.icon_lable_on_sale);
            } else if ("待售".equals(bean.getSalesStatus())) {
                room_type_1.setImageResource(R.drawable.icon_lable_on_sale2);
            } else {
                room_type_1.setImageResource(R.drawable.label_shouqing);
            }
            ((TextView) item.findViewById(R.id.new_rl_room_type2)).setText(bean.getManagerType());
            LinearLayout ll_follow = item.findViewById(R.id.ll_features);
            ll_follow.removeAllViews();
            for (String feature : bean.getFeatureArr()) {
                // At most three feature tags are added; later features are skipped.
                if (ll_follow.getChildCount() < 3) {
                    TextView tag = new TextView(fragment.getContext());
                    tag.setText(feature);
                    tag.setTextSize(10);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = AppUtils.dpToPx(4);
                    tag.setLayoutParams(layoutParams);
                    tag.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(1),
                            AppUtils.dpToPx(4), AppUtils.dpToPx(1));
                    tag.setBackgroundResource(R.drawable.bg_boder_829bc8_2);
                    tag.setTextColor(Color.parseColor("#829BC8"));
                    ll_follow.addView(tag);
                }
            }
            ((TextView) item.findViewById(R.id.new_rl_readnum)).setText(bean.getVisit_num());
            ((TextView) item.findViewById(R.id.new_rl_house_num)).setText(bean.getCommentCount());
            String minAndMaxArea = "";
            // The area range arrives as "minANDmax", so "80AND120" becomes "建面80-120m² | " in
            // front of the address. An empty value or "0AND0" leaves only the address.
            if (!StringUtils.isEmpty(bean.getMinAndMaxArea()) && !bean.getMinAndMaxArea().equals("0AND0")) {
                minAndMaxArea = "建面" + bean.getMinAndMaxArea().replace("AND", "-") + "m² | ";
            }
            ((TextView) item.findViewById(R.id.new_rl_state)).setText(minAndMaxArea + bean.getBulid_address());
            // A price of exactly "0.00" is shown as "待定" instead of the number.
            if ("0.00".equals(bean.getPrice())) {
                ((TextView) item.findViewById(R.id.zxkp_price)).setText("待定");
            } else {
                ((TextView) item.findViewById(R.id.zxkp_price)).setText(bean.getPrice());
            }
        } else {
            item = View.inflate(fragment.getContext(), R.layout.item_new_house2, null);
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) item.findViewById(R.id.newhouse_name)).setText(bean.getBuildingName());
            AppUtils.loadBanner(bean.getLogoPic(), item.findViewById(R.id.newhouse_img1));
            // Up to two ad pictures fill the second and third image views; a null or shorter list
            // leaves those views unset.
            if (bean.getAdPicList() != null) {
                if (bean.getAdPicList().size() > 0) {
                    AppUtils.loadBanner(bean.getAdPicList().get(0).getAdPicPath(), item.findViewById(R.id.newhouse_img2));
                }
                if (bean.getAdPicList().size() > 1) {
                    AppUtils.loadBanner(bean.getAdPicList().get(1).getAdPicPath(), item.findViewById(R.id.newhouse_img3));
                }
            }
            ((TextView) item.findViewById(R.id.zxkp_price)).setText(bean.getPrice());
            ((TextView) item.findViewById(R.id.newhouse_quyu)).setText(bean.getCanton());
            TextView tvArea = item.findViewById(R.id.newhouse_mianji);
            // A missing reference area is shown as 0.
            if (bean.getReferenceArea() != null) {
                tvArea.setText("建面" + bean.getReferenceArea() + "㎡");
            } else {
                tvArea.setText("建面0㎡");
            }
        }

        // Both layouts open the same detail screen with the building id and poster picture.
        item.setOnClickListener(v -> NewHouseDetailActivity.startDetail(fragment.getContext(), bean.getBuildingId(), bean.getHmfPosterPic()));
        ((FragmentHomeBinding) fragment.getBinding()).homeLlContent.addView(item);
    }

    private void addNewsItem(HomeListData data) {
        // News with video always use the video template
        int templateStyle;
        if (data.isContainsVideo()) {
            templateStyle = 3;
        } else {
            // Otherwise coverMapType picks the layout: 0 one image, 1 three images, 2 the image
            // layout, 3 video. Only these four values select a layout.
            templateStyle = data.getCoverMapType();
        }
        View item = null;
        switch (templateStyle) {
            case 0:
                item = View.inflate(fragment.getContext(), R.layout.item_news_one_img, null);
                break;
            case 1:
                item = View.inflate(fragment.getContext(), R.layout.item_news_three_img, null);
                break;
            case 2:
                item = View.inflate(fragment.getContext(), R.layout.item_news_img, null);
                break;
            case 3:
                item = View.inflate(fragment.getContext(), R.layout.item_news_video, null);
                break;
        }
        // The three-image layout reads the first three summary images, so that list must hold at
        // least three entries. Every other layout reads only the first.
        if (templateStyle == 1) {
            AppUtils.loadBanner(data.getSummaryImageUrlList().get(0), item.findViewById(R.id.iv_img_1));
            AppUtils.loadBanner(data.getSummaryImageUrlList().get(1), item.findViewById(R.id.iv_img_2));
            AppUtils.loadBanner(data.getSummaryImageUrlList().get(2), item.findViewById(R.id.iv_img_3));
        } else {
            AppUtils.loadBanner(data.getSummaryImageUrlList().get(0), item.findViewById(R.id.iv_img));
        }
        ((TextView) item.findViewById(R.id.tv_title)).setText(data.getTitle());
        ((TextView) item.findViewById(R.id.tv_tag)).setText(data.getTagName());
        ((TextView) item.findViewById(R.id.tv_time)).setText(data.getPublishTime());

        // The article opens in the shared web view at /news/detail/{newsId}.
        item.setOnClickListener((v) -> CommonWebViewActivity.startWebView(fragment.getContext(), "/news/detail/" + data.getNewsId()));

        ((FragmentHomeBinding) fragment.getBinding()).homeLlContent.addView(item);
    }

    /**
     * The header views (banner, ad view, quality view) reload alongside the list. There is no
     * loading check here, since the new request's serial makes any pending result stale.
     */
    public void refresh() {
        ((FragmentHomeBinding) fragment.getBinding()).homeBanner.refresh();
        ((FragmentHomeBinding) fragment.getBinding()).homeAdView.loadData();
        ((FragmentHomeBinding) fragment.getBinding()).homeQualityView.loadData();
        // Page 1 makes showList clear the old rows when the result arrives, so the old rows stay
        // on screen until then.
        pageNo = 1;
        switchTab(tabType);
    }

    private void showList(List<HomeListData> dataList) {
        // Clearing loading here ends the request and lets loadMore run again.
        loading = false;
        ((FragmentHomeBinding) fragment.getBinding()).flLoading.setVisibility(View.INVISIBLE);
        // Page 1 replaces the content; later pages are appended below the rows already shown.
        if (pageNo == 1) {
            ((FragmentHomeBinding) fragment.getBinding()).homeLlContent.removeAllViews();
        }
        for (HomeListData data : dataList) {
            // Each item goes to the row builder for tabType, so the results must belong to the tab
            // that is current.
            switch (tabType) {
                case 0:
                    addNewsItem(data);
                    break;
                case 1:
                    addSecondHandItem(data);
                    break;
                case 2:
                    addNewHouseItem(data);
                    break;
                default:
                    addRentalItem(data);
            }
        }
        // Fewer than 10 items marks the end. For example, 7 items set the footer to "到底啦~" and set
        // noMoreData, so loadMore stops. A full page of 10 shows "数据加载中..." and allows another
        // page.
        if (dataList.size() < 10) {
            ((FragmentHomeBinding) fragment.getBinding()).tvFoot.setText("到底啦~");
            noMoreData = true;
        } else {
            ((FragmentHomeBinding) fragment.getBinding()).tvFoot.setText("数据加载中...");
            noMoreData = false;
        }
    }

}
