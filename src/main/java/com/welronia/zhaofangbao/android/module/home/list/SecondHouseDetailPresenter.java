/*
 * Runs the second-hand house detail screen. On construction it requests the house record and,
 * separately, logs a browse-history entry. When the record arrives it is stored in houseInfo, the
 * header, footer, info card, selling-point tip and map are filled in, and requests go out for
 * photos, same-community listings and the first page of nearby listings. houseInfo is state shared
 * by every bind, click and later request, so none of them can run before loadHouseInfo succeeds.
 * page and adapter link loadSurroundings, bindNearbyList and loadMoreSurroundings for paging.
 * coverImageUrl carries the first photo's URL over to refreshHouseInfo.
 */
package com.welronia.zhaofangbao.android.module.home.list;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.ShareUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.BaseQuickPagerAdapter;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHousePhotoListActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SelectSellHouseActivity;
import com.welronia.zhaofangbao.android.module.home.activity.ServiceHallActivity;
import com.welronia.zhaofangbao.android.module.home.adapter.SecondHouseDetailAdapter;
import com.welronia.zhaofangbao.android.module.home.api.HouseApi;
import com.welronia.zhaofangbao.android.module.home.feed.NearCommunityPage;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHouse;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHouseDetail;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHousePhoto;
import com.welronia.zhaofangbao.android.module.home.view.SecondHouseFooterNormalView;
import com.welronia.zhaofangbao.android.module.home.view.SecondHouseFooterSelfView;
import com.welronia.zhaofangbao.android.module.home.view.SecondHouseFooterUnderReviewView;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.binding.SecondHouseDetailBinding;
import com.welronia.zhaofangbao.base.BaseClickHandler;
import com.welronia.zhaofangbao.base.network.error.ExceptionHandler;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import app.prefs.GlobalSPUtils;
import app.util.AppConstants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SecondHouseDetailPresenter extends BaseClickHandler {
    /**
     * The host screen. Every binding, the favourite flag and the "secondHouseId" intent extra are
     * read through it.
     */
    private final SecondHouseDetailActivity activity;

    /**
     * Null until loadHouseInfo's request succeeds. refreshHouseInfo replaces it with a new object,
     * so do not hold on to an older reference.
     */
    public SecondHouseDetail.BaseHouseInfo houseInfo;
    /**
     * First photo URL from loadPhotos. refreshHouseInfo puts it back on the replacement record
     * because that record is taken straight from the response and loadPhotos is not run again.
     */
    private String coverImageUrl = "";
    /**
     * Filled asynchronously by Glide once the first photo is decoded. It stays null until then.
     */
    private Bitmap coverBitmap;

    /**
     * The activity's intent must already carry the house id, because both requests read it at
     * once. Views are touched only later, inside the callbacks.
     */
    public SecondHouseDetailPresenter(SecondHouseDetailActivity activity) {
        this.activity = activity;
        loadHouseInfo();
        recordBrowseHistory();
    }

    /**
     * Logs the view under the type "SECOND_HAND_HOUSE" without waiting for the result. Errors are
     * only printed, and nothing on screen depends on the outcome.
     */
    private void recordBrowseHistory() {
        ApiClient.createApi(HouseApi.class)
                .saveBrowseHistory(activity.getIntent()
                        .getStringExtra("secondHouseId"), "SECOND_HAND_HOUSE").compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> response) {
                        super.onSuccess(response);
                    }
                });
    }

    private void bindHouseInfo() {
        // A missing sale price skips the whole card, including the verification card bound at the
        // end.
        if (houseInfo.getSalePrice() == null) return;
        activity.estateCardBinding.tvHouseName.setText(houseInfo.getHouseName());
        // replace strips every ".00", so "120.00" becomes "120" while "120.50" is left as it is.
        activity.estateCardBinding.tvSalePrice.setText(houseInfo.getSalePrice().replace(".00", ""));
        activity.estateCardBinding.tvRoom.setText(houseInfo.getBedroom());
        activity.estateCardBinding.tvHall.setText(houseInfo.getHall());
        activity.estateCardBinding.tvBath.setText(houseInfo.getToilet());
        activity.estateCardBinding.tvArea.setText(houseInfo.getHouseArea().replace(".00", ""));
        activity.estateCardBinding.tvUnitPrice.setText(houseInfo.getHouseUnitPrice() + "元/m²");
        activity.estateCardBinding.tvFloor.setText("第" + houseInfo.getCurrentFloor() + "层/" + "共" + houseInfo.getTotalFloor() + "层");
        activity.estateCardBinding.tvOrientation.setText(houseInfo.getOrientationName());
        activity.estateCardBinding.tvDecoration.setText((houseInfo.getDecorationName()));
        // Optional fields show "--" when empty. Otherwise the raw value is shown, with a unit
        // suffix on the year fields.
        activity.estateCardBinding.tvEquityYears.setText(StringUtils.isEmpty(houseInfo.getEquityYears()) ? "--" : houseInfo.getEquityYears() + "年");
        activity.estateCardBinding.tvConstructionTime.setText(StringUtils.isEmpty(houseInfo.getConstructionTime()) ? "--" : houseInfo.getConstructionTime() + "年");
        activity.estateCardBinding.tvHeating.setText(StringUtils.isEmpty(houseInfo.getHeating()) ? "--" : houseInfo.getHeating());
        activity.estateCardBinding.tvElevator.setText(StringUtils.isEmpty(houseInfo.getHasElevator()) ? "--" : houseInfo.getHasElevator());
        activity.estateCardBinding.tvParking.setText(StringUtils.isEmpty(houseInfo.getHasParkingLot()) ? "--" : houseInfo.getHasParkingLot());
        activity.estateCardBinding.tvBasement.setText(StringUtils.isEmpty(houseInfo.getHasBasement()) ? "--" : houseInfo.getHasBasement());
        // Given area counts as absent only when it is exactly "0.00" or empty. For example, "5.00"
        // is shown as "5" with the square-metre sign.
        if ("0.00".equals(houseInfo.getGivenArea()) || "".equals(houseInfo.getGivenArea())) {
            activity.estateCardBinding.tvGivenArea.setText("无");

        } else {
            activity.estateCardBinding.tvGivenArea.setText(houseInfo.getGivenArea().replace(".00", "") + "㎡");
        }
        activity.estateCardBinding.tvGuaranty.setText(houseInfo.getGuarantyTypeName());
        activity.estateCardBinding.tvCommunity.setText(StringUtils.isEmpty(houseInfo.getEstateName()) ? "--" : houseInfo.getEstateName());
        // Joins only the checked entries, each followed by a space, so two checked values A and B
        // give "A B ". A null list or nothing checked leaves the builder empty, and "--" is shown.
        StringBuilder structureString = new StringBuilder();
        if (houseInfo.getStructureTypeList() != null) {
            for (SecondHouseDetail.BaseHouseInfo.Structure structure : houseInfo.getStructureTypeList()) {
                if (structure.isChecked()) {
                    structureString.append(structure.getValue() + " ");
                }
            }
        }
        activity.estateCardBinding.tvStructure.setText(StringUtils.isEmpty(structureString.toString()) ? "--" : structureString.toString());

        // Uses the same checked-only join as the structure list above.
        StringBuilder featureString = new StringBuilder();
        if (houseInfo.getFeatures() != null) {
            for (SecondHouseDetail.BaseHouseInfo.Feature feature : houseInfo.getFeatures()) {
                if (feature.isChecked()) {
                    featureString.append(feature.getFeature() + " ");
                }
            }
        }
        activity.estateCardBinding.tvFeatures.setText(StringUtils.isEmpty(featureString.toString()) ? "--" : featureString.toString());

        String address = houseInfo.getAddress();
        activity.estateCardBinding.tvAddress.setText(StringUtils.isEmpty(address) ? "--" : address);
        // Reached only when a sale price exists, so the verification card shares that guard.
        bindVerifyCard();
    }

    private void bindHeader() {
        ((SecondHouseDetailBinding) activity.getBinding()).headerTitle.setText(houseInfo.getHouseName());
        // A non-empty favourite id marks the house as already saved. The flag is only ever set
        // true here, and toggleFavorite later flips it from this starting value.
        if (houseInfo.getFaId() != null && !houseInfo.getFaId().isEmpty()) {
            activity.isFavorite = true;
            ((SecondHouseDetailBinding) activity.getBinding()).collectButton.setImageResource(R.mipmap.icon_fangyuan_shoucang_white_xuanzhong);
        }
        // The video/photo tab switch appears only when a video cover exists. In that case
        // bindPhotoList puts the video at index 0, so page 0 is the video and every later page is
        // a photo.
        if (!StringUtils.isEmpty(houseInfo.getVideoCoverUrl())) {
            activity.reportCardBinding.photoTypeLayout.setVisibility(View.VISIBLE);

            // Jumps back to the video page and highlights the video tab.
            activity.reportCardBinding.videoText.setOnClickListener(v -> {
                activity.reportCardBinding.bannerPager.setCurrentItem(0, true);
                activity.reportCardBinding.videoText.setBackground(activity.getResources().getDrawable(R.drawable.bg_cornor_yellow_14));
                activity.reportCardBinding.photoText.setBackground(null);

            });
            activity.reportCardBinding.photoText.setOnClickListener(v -> {
                // Moves only from the video page to the first photo. A tap while already on a
                // later photo leaves the current page alone.
                if (activity.reportCardBinding.bannerPager.getCurrentItem() == 0) {
                    activity.reportCardBinding.bannerPager.setCurrentItem(1, true);
                    activity.reportCardBinding.photoText.setBackground(activity.getResources().getDrawable(R.drawable.bg_cornor_yellow_14));
                    activity.reportCardBinding.videoText.setBackground(null);
                }

            });
            // Keeps the tab highlight in step with swipes. Position 0 highlights the video tab,
            // and any other position highlights the photo tab.
            activity.reportCardBinding.bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        activity.reportCardBinding.photoText.setBackground(null);
                        activity.reportCardBinding.videoText.setBackground(activity.getDrawable(R.drawable.bg_cornor_yellow_14));
                    } else {
                        activity.reportCardBinding.videoText.setBackground(null);
                        activity.reportCardBinding.photoText.setBackground(activity.getDrawable(R.drawable.bg_cornor_yellow_14));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void bindCoreSellingPoint() {
        // With no selling point, the tip header is removed from the list entirely rather than
        // shown empty.
        if (houseInfo.getCoreSellingPoint() == null || houseInfo.getCoreSellingPoint().isEmpty()) {
            ((SecondHouseDetailBinding) activity.getBinding()).contentList.removeHeaderView(activity.tipBinding.getRoot());
        } else {
            activity.tipBinding.advantagePartText.setText(houseInfo.getCoreSellingPoint());
            // The line count is known only after layout, so the check is posted to run afterwards.
            // Past three lines, the first text view is hidden and the second one shows the same
            // text.
            activity.tipBinding.advantagePartText.post(() -> {
                if (activity.tipBinding.advantagePartText.getLineCount() > 3) {
                    activity.tipBinding.advantagePartText.setVisibility(View.GONE);
                    activity.tipBinding.advantageAllText.setText(houseInfo.getCoreSellingPoint());
                    activity.tipBinding.advantageAllText.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void bindMap() {
        activity.infoBinding.markerBody.setText(houseInfo.getEstateName());
        // Builds the centre as gpsX then gpsY, joined by a comma.
        String location = houseInfo.getGpsX() + "," + houseInfo.getGpsY();

        // Requests an 862 by 342 static image from the Baidu static map service, centred on the
        // house at zoom 16.
        String url = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&&width=862" +
                "&height=342&center=" + location + "&zoom=16&copyright=1&dpiType=ph";
        // Loaded with the application context and drawn with 4-pixel rounded corners.
        Glide.with(App.getInstance()).load(url)

                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                .into(activity.infoBinding.map);
        // Tapping anywhere on the map card opens the in-app web page "/mapSurround". The estate
        // name and address are URL-encoded because they can contain spaces or non-ASCII text.
        activity.infoBinding.getRoot().setOnClickListener(v -> {
            CommonWebViewActivity.startWebView(activity, "/mapSurround"
                    + "?gps_x=" + houseInfo.getGpsX()
                    + "&gps_y=" + houseInfo.getGpsY()
                    + "&room_name=" + Uri.encode(houseInfo.getEstateName())
                    + "&address=" + Uri.encode(houseInfo.getAddress())
                    + "&key=");
        });
    }

    private void bindVerifyCard() {
        // Only verified houses get the card. Otherwise tvFlag keeps its layout and background from
        // the layout file.
        if (houseInfo.isVerifyStatus()) {
            int realWidth = DisplayUtil.getScreenWidth(activity) - AppUtils.dpToPx(30);
            // Width is the screen width minus 30dp, and height keeps a 345:70 ratio. For example,
            // on a 1080px screen where 30dp is 90px, the card is 990px wide and 990 / 345 * 70 ≈
            // 200.9 truncates to 200px tall.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(realWidth, (int) ((float) realWidth / 345f * 70));
            layoutParams.topMargin = AppUtils.dpToPx(15);
            activity.estateCardBinding.tvFlag.setLayoutParams(layoutParams);
            activity.estateCardBinding.tvFlag.setText("核验码:" + houseInfo.getCheckCode());
            // Picks one of four backgrounds from two tests: sfczcf equal to the literal "是", and
            // guarantyType not equal to "NONE_GUARANTY". Both give "all", the first alone gives
            // "seal", the second alone gives "mortgage", and neither gives "normal".
            if ("是".equals(houseInfo.getSfczcf()) && (!"NONE_GUARANTY".equals(houseInfo.getGuarantyType()))) {
                activity.estateCardBinding.tvFlag.setBackgroundResource(R.mipmap.img_heyan_card_all);
            } else if ("是".equals(houseInfo.getSfczcf())) {
                activity.estateCardBinding.tvFlag.setBackgroundResource(R.mipmap.img_heyan_card_seal);
            } else if (!"NONE_GUARANTY".equals(houseInfo.getGuarantyType())) {
                activity.estateCardBinding.tvFlag.setBackgroundResource(R.mipmap.img_heyan_card_mortgage);
            } else {
                activity.estateCardBinding.tvFlag.setBackgroundResource(R.mipmap.img_heyan_card_normal);
            }
        }
    }

    /**
     * 1-based page number for the nearby list. loadSurroundings reads it and loadMoreSurroundings
     * advances it.
     */
    private int page = 1;

    public void loadMoreSurroundings() {
        // Advanced before the request and rolled back in onError, so a failed page is asked for
        // again on the next load-more.
        page += 1;
        ApiClient.createApi(HouseApi.class).getSurroundings(houseInfo.getBuildingId(), "2", page, 10)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<NearCommunityPage>>() {
                    @Override
                    public void onError(Throwable e) {
                        page -= 1;
                        ((SecondHouseDetailBinding) activity.getBinding()).contentList.loadMoreComplete();
                    }

                    @Override
                    public void onSuccess(ApiResponse<NearCommunityPage> response) {
                        ((SecondHouseDetailBinding) activity.getBinding()).contentList.loadMoreComplete();
                        // An empty page stops further load-more triggers. The empty list is still
                        // passed to the adapter.
                        if (response.getData().getVal().size() == 0) {
                            ((SecondHouseDetailBinding) activity.getBinding()).contentList.setNoMore(true);
                        }
                        // adapter exists here because load-more is fired only by the listener that
                        // bindNearbyList installs right after creating it.
                        adapter.addHouses(response.getData().getVal());
                    }
                });
    }

    /**
     * Created by bindNearbyList. loadMoreSurroundings appends each later page to it.
     */
    private SecondHouseDetailAdapter adapter;

    public void loadPhotos() {
        // Asks only for the "HOUSE_PICTURE" category of images for this house.
        ApiClient.createApi(HouseApi.class).getSecondHandHouseImages(
                activity.getIntent().getStringExtra("secondHouseId"),
                "HOUSE_PICTURE").compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<List<SecondHousePhoto>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<SecondHousePhoto>> response) {
                        if (response.getData() != null) {
                            List<SecondHousePhoto> photos = response.getData();
                            // The first photo becomes the cover used by shareHouse and kept for
                            // refreshHouseInfo. It is also decoded into coverBitmap in the
                            // background.
                            if (photos.size() > 0) {
                                coverImageUrl = photos.get(0).getImageUrl();
                                houseInfo.setCoverImage(photos.get(0).getImageUrl());
                                // preload the first photo as a bitmap
                                Glide.with(App.getInstance()).asBitmap()
                                        .load(photos.get(0).getImageUrl()).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                        coverBitmap = resource;
                                    }
                                });
                            }
                        }
                        // A null response is replaced with an empty mutable list, so bindPhotoList
                        // can still insert the video entry and show a count of zero or one.
                        bindPhotoList(response.getData() != null ? response.getData() : new ArrayList<>());
                    }
                });
    }

    /**
     * Sends the building id together with the current house id. The result fills the horizontal
     * same-community row.
     */
    public void loadSameCommunity() {
        ApiClient.createApi(HouseApi.class)
                .getSameCommunityHouses(houseInfo.getBuildingId(),
                        activity.getIntent().getStringExtra("secondHouseId"))
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<List<SecondHouse>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<SecondHouse>> response) {
                        bindSameCommunity(response.getData());
                    }
                });
    }

    /**
     * Clears the footer first, so repeated calls such as the one from refreshHouseInfo replace the
     * view instead of stacking a second one.
     */
    public void initFooter() {
        ((SecondHouseDetailBinding) activity.getBinding()).footer.removeAllViews();
        // 审核通过
        if ("AUDITING_PASSED".equals(houseInfo.getAuditingStatus())) {
            // 自己
            if (houseInfo.getPublishCustomerId() != null &&
                    houseInfo.getPublishCustomerId().equals(GlobalSPUtils.getUserInfo().getId() + "")) {
                SecondHouseFooterSelfView view = new SecondHouseFooterSelfView(activity);
                view.setData(houseInfo);
                ((SecondHouseDetailBinding) activity.getBinding()).footer.addView(view);
            } else {
                // 非自己
                SecondHouseFooterNormalView view = new SecondHouseFooterNormalView(activity);
                view.setData(houseInfo);
                ((SecondHouseDetailBinding) activity.getBinding()).footer.addView(view);
            }
            // 审核不通过
        } else if ("AUDITING_REFUSED".equals(houseInfo.getAuditingStatus())) {
            // A refused listing always gets the owner footer with its status button hidden,
            // whoever is viewing it.
            SecondHouseFooterSelfView view = new SecondHouseFooterSelfView(activity);
            view.hideStatusButton();
            view.setData(houseInfo);
            ((SecondHouseDetailBinding) activity.getBinding()).footer.addView(view);
        } else {
            // Any other status, including null or an unknown value, gets the under-review footer.
            SecondHouseFooterUnderReviewView view = new SecondHouseFooterUnderReviewView(activity);
            view.setData(houseInfo);
            ((SecondHouseDetailBinding) activity.getBinding()).footer.addView(view);
        }
    }

    public void shareHouse() {

        // Shares the house name in brackets with a suffix and an empty description. The H5 link is
        // built from the house id, with the cover from loadPhotos and a mini-program path carrying
        // the same id.
        ShareUtils.shareWebWithLogo(activity, "【"
                        + houseInfo.getHouseName() + "】二手房",
                        "",
                AppConstants.H5_BASE_URL
                        + "/secondHandHouse/detail/"
                        + houseInfo.getSecondHouseId(),
                houseInfo.getCoverImage(),
                "/packageB/oldFloatDesc?id=" + houseInfo.getSecondHouseId(),
                "YOUR_MINI_PROGRAM_ID");
    }

    /**
     * Uses the same ownership test as initFooter. The owner goes to the sell-house picker and
     * anyone else to the service hall.
     */
    public void onAdviserClick() {
        if (houseInfo.getPublishCustomerId() != null &&
                houseInfo.getPublishCustomerId().equals(GlobalSPUtils.getUserInfo().getId() + "")) {
            SelectSellHouseActivity.start(activity);
        } else {
            ServiceHallActivity.start(activity);
        }
    }

    /**
     * Fetches the record again but rebuilds only the footer, so every other bound view keeps the
     * earlier data.
     */
    public void refreshHouseInfo() {
        ApiClient.createApi(HouseApi.class).getSecondHandHouseInfo(activity.getIntent().getStringExtra("secondHouseId"))
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<SecondHouseDetail>>() {
                    @Override
                    public void onSuccess(ApiResponse<SecondHouseDetail> response) {
                        houseInfo = response.getData().getBaseHouseInfo();
                        // The new record comes straight from the response, so the cover URL and
                        // house id are put back on it for the footer and share.
                        houseInfo.setCoverImage(coverImageUrl);
                        houseInfo.setSecondHouseId(activity.getIntent()
                                .getStringExtra("secondHouseId"));
                        initFooter();
                    }
                });
    }

    public void loadHouseInfo() {
        ApiClient.createApi(HouseApi.class).getSecondHandHouseInfo(activity.getIntent().getStringExtra("secondHouseId"))
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<SecondHouseDetail>>() {
                    @Override
                    public void onSuccess(ApiResponse<SecondHouseDetail> response) {
                        // Must be assigned before any call below, since each of them reads
                        // houseInfo. loadPhotos reads it again in its own later callback.
                        houseInfo = response.getData().getBaseHouseInfo();
                        loadPhotos();
                        // Stored on the record so that shareHouse and the footer views built by
                        // initFooter receive the house id.
                        houseInfo.setSecondHouseId(activity.getIntent().getStringExtra("secondHouseId"));
                        bindHeader();
                        initFooter();
                        bindHouseInfo();
                        bindCoreSellingPoint();
                        bindMap();
                        loadSameCommunity();
                        // The first nearby request uses the current page value, which starts at 1.
                        loadSurroundings();
                    }
                });
    }

    public void loadSurroundings() {
        // Requests the building's nearby listings with type "2" and a page size of 10. The
        // response goes to bindNearbyList, which builds the list.
        ApiClient.createApi(HouseApi.class).getSurroundings(houseInfo.getBuildingId(), "2", page, 10)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<NearCommunityPage>>() {
                    @Override
                    public void onSuccess(ApiResponse<NearCommunityPage> response) {
                        bindNearbyList(response.getData());
                    }
                });
    }

    /**
     * Sends the opposite of the current flag. The local flag flips only on success, and
     * updateHeaderAlpha then redraws the header for the new state.
     */
    public void toggleFavorite() {
        ApiClient.createApi(HouseApi.class)
                .changeFavoriteStatus(!activity.isFavorite,
                        activity.getIntent().getStringExtra("secondHouseId"))
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any ApiException shows its message as a toast, and code -1 also opens
                        // the login screen. Other errors are ignored and the flag is left
                        // unchanged.
                        if (e instanceof ExceptionHandler.ApiException) {
                            ExceptionHandler.ApiException apiException = (ExceptionHandler.ApiException) e;
                            if (apiException.code == -1) {
                                activity.startActivity(new Intent(activity, UserLoginActivity.class));
                            }
                            ToastUtils.showToast(apiException.message);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> response) {
                        activity.isFavorite = !activity.isFavorite;
                        activity.updateHeaderAlpha();
                    }
                });
    }

    private void bindPhotoList(List<SecondHousePhoto> photos) {
        // Always created and passed to the photo list screen, even when there is no video, in
        // which case its fields stay unset.
        SecondHousePhoto videoPhoto = new SecondHousePhoto();
        if (!StringUtils.isEmpty(houseInfo.getVideoCoverUrl())) {
            videoPhoto.setSortTypeName("视频");
            videoPhoto.setImageUrl(houseInfo.getVideoCoverUrl());
            videoPhoto.setVideoUrl(houseInfo.getVideoUrl());
            // Inserting at index 0 changes the list passed in and makes the video the first pager
            // page, which the tab logic in bindHeader relies on.
            photos.add(0, videoPhoto);
        }
        // Release source "2" shows the release-source view in place of the report image, and every
        // other value does the reverse.
        if ("2".equals(houseInfo.getReleaseSource())) {
            activity.reportCardBinding.releaseSourceView.setVisibility(View.VISIBLE);
            activity.reportCardBinding.reportImage.setVisibility(View.GONE);
        } else {
            activity.reportCardBinding.releaseSourceView.setVisibility(View.GONE);
            activity.reportCardBinding.reportImage.setVisibility(View.VISIBLE);
        }
        // The count includes the video entry when one was inserted.
        activity.reportCardBinding.photoNumText.setText(photos.size() + "张");
        activity.reportCardBinding.bannerPager.setAdapter(new BaseQuickPagerAdapter<SecondHousePhoto, BaseViewHolder>(activity, R.layout.item_second_house_photos_item, photos) {
            @Override
            public void convert(BaseViewHolder helper, final SecondHousePhoto item) {
                // The play icon is shown only for the item marked as video.
                if ("视频".equals(item.getSortTypeName())) {
                    helper.itemView.findViewById(R.id.iv_play).setVisibility(View.VISIBLE);
                }
                Glide.with(activity)
                        .load(item.getImageUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_eee)
                                .error(R.drawable.bg_eee))
                        .into(helper.<ImageView>getView(R.id.iv_photo));
                // Opens the photo list at the item's index in the combined list, so with a video
                // present, the first photo opens at index 1.
                helper.getView(R.id.iv_photo).setOnClickListener(v -> SecondHousePhotoListActivity.start(activity, videoPhoto,
                        activity.getIntent().getStringExtra("secondHouseId"),
                        photos.indexOf(item)));
            }
        });
    }

    private void bindSameCommunity(List<SecondHouse> data) {
        // With no listings, the section is hidden and the menu child at index 3 is collapsed to
        // zero width instead of being removed.
        if (data.size() == 0) {
            activity.recommendBinding.sameCommunity.setVisibility(View.GONE);
            // collapse the menu entry of the same-community section
            View view = ((SecondHouseDetailBinding) activity.getBinding()).menuList.getChildAt(3);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = 0;
            view.setLayoutParams(layoutParams);
        } else {
            // Horizontal layout so that the listings scroll sideways.
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            activity.recommendBinding.sameList.setLayoutManager(manager);
            activity.recommendBinding.sameList.setAdapter(new BaseQuickAdapter<SecondHouse, BaseViewHolder>
                    (R.layout.item_second_house_same_community, data) {
                @Override
                protected void convert(BaseViewHolder helper, SecondHouse item) {
                    Glide.with(activity).load(item.getCoverImage())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.bg_eee)
                                    .error(R.mipmap.img_default_banner))
                            .into(helper.<ImageView>getView(R.id.iv_pic));
                    helper.setVisible(R.id.v_verify, item.getVerifyStatus());
                    helper.setText(R.id.tv_area, item.getBedroom()
                            + "室" + item.getHall() + "厅|"
                            + item.getHouseArea() + "m²");
                    // Price followed by a unit character. The size span covers only that last
                    // character, sizing it at 14dp.
                    SpannableStringBuilder builder = new SpannableStringBuilder(item.getSalePrice() + "万");
                    builder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(14)),
                            builder.length() - 1, builder.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.tv_price, builder);
                    // Opening another house starts a fresh detail screen and finishes this one, so
                    // detail screens do not pile up on the back stack.
                    helper.itemView.setOnClickListener(view -> {
                        SecondHouseDetailActivity.start(activity, item.getId() + "");
                        activity.finish();
                    });
                }
            });
        }
    }

    private void bindNearbyList(NearCommunityPage data) {
        // Runs once, from loadSurroundings. It sets up the layout manager, the adapter and the
        // load-more listener that drives loadMoreSurroundings.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        ((SecondHouseDetailBinding) activity.getBinding()).contentList.setLayoutManager(manager);
        adapter = new SecondHouseDetailAdapter(activity, data.getVal(),
                (item, id) -> {
                    SecondHouseDetailActivity.start(activity, id);
                    activity.finish();
                });
        ((SecondHouseDetailBinding) activity.getBinding()).contentList.setAdapter(adapter);
        // An empty first page marks the list as finished, so load-more never fires for it.
        if (data.getVal().size() == 0) {
            ((SecondHouseDetailBinding) activity.getBinding()).contentList.setNoMore(true);
        }
        ((SecondHouseDetailBinding) activity.getBinding()).contentList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                loadMoreSurroundings();
            }
        });
    }
}
