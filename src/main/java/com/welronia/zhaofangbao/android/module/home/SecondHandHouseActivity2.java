/*
 * Shows a live stream's second-hand house listings as collapsible groups, each group header
 * followed by one row per house. initData reads the launch extras and fetches either all houses
 * for the live stream or one classify's houses, then hands the list to HouseAdapter, which builds
 * the rows. EventBus events update each house's speak flag in the shared houseList and rebind the
 * adapter, so the house marked "1" is highlighted. After each load the screen waits briefly and
 * then scrolls so that the speaking house is in view, using row and header heights measured during
 * binding.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.activity.PublishSecondHouseActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.feed.LiveCategory;
import com.welronia.zhaofangbao.android.module.home.feed.LiveCategoryWrapper;
import com.welronia.zhaofangbao.android.module.home.view.expand.ExpandHelper;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import api.ApiClient;
import app.error.ErrorHandler;
import app.event.AppEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The release button and the list's bottom margin depend on App.liveDetailActivity being present
 * and destroyed; that check runs in setupViews and again on each REFRESH_SECONDHAND_HOUSE event.
 */
public class SecondHandHouseActivity2 extends BaseTitleBarActivity {

    private static String separator = "-=-";

    @BindView(R.id.rv_second_hand_house)
    RecyclerView rv_second_hand_house;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private String liveId;

    /**
     * Measured in onBindViewHolder when a group's first house row is bound; scrollToSpeakingItem
     * reads both, so they stay 0 until some group with houses has been bound.
     */
    private int itemHeight;
    private int headerHeight;

    /**
     * Assigned in each HouseViewHolder constructor, so it always holds the binder made by the most
     * recently created holder.
     */
    private ExpandHelper.ExpandBinder<HouseViewHolder> expandHelper;
    private HouseAdapter houseAdapter;
    /**
     * The activity's copy of the groups; the adapter holds the same list reference after setData,
     * so changes to speak flags here show up on the next rebind.
     */
    private List<LiveCategory> houseList;
    /**
     * When true, leaving this screen first restarts the live detail activity with its own intent.
     */
    private boolean opener = false;
    private String classifyId;
    /**
     * Pixels to scroll after the speaking item's group is brought to the top; only
     * scrollToSpeakingItem writes and reads it.
     */
    private int scrollOffset;

    public static void start(Activity activity, String liveId, String classifyId) {
        Intent intent = new Intent(activity, SecondHandHouseActivity2.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("classifyId", classifyId);
        activity.startActivity(intent);
    }

    /**
     * Same launch as start, but adds the opener flag so that back and the title-bar back button
     * reopen the live detail screen.
     */
    public static void startAsOpener(Activity activity, String liveId, String classifyId) {
        Intent intent = new Intent(activity, SecondHandHouseActivity2.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("opener", true);
        intent.putExtra("classifyId", classifyId);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The screen is only registered with App when a live detail activity exists and has not
        // skipped its resume.
        setTitleBar(-1, R.string.second_hand_house, -1, R.drawable.nav_back, -1);
        if (App.liveDetailActivity != null && !App.liveDetailActivity.isResumeSkipped) {
            App.addActivity(this);
        }

        // Must run before the loads below, because both network callbacks call
        // houseAdapter.setData.
        setupViews();

        if (getIntent() != null) {
            liveId = getIntent().getStringExtra("liveId");
            opener = getIntent().getBooleanExtra("opener", false);
            classifyId = getIntent().getStringExtra("classifyId");
            // A classify id selects the filtered query; without one, every house of the live
            // stream is loaded.
            if (classifyId != null) {
                loadHousesByClassify();
            } else {
                loadLiveHouses();
            }
        }
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_hand_house2;
    }

    @Override
    public void onBackPressed() {
        // Relaunching the live detail intent happens before super finishes this activity, so the
        // user lands back on the live screen.
        if (opener) {
            if (App.liveDetailActivity!=null){
                startActivity(App.liveDetailActivity.getIntent());
            }
        }
        super.onBackPressed();
    }

    @Subscribe
    public void onEventMainThread(AppEvent<String> event) {
        // Events without a type are ignored; other types not listed in the switch fall through
        // untouched.
        if (event.type == null) {
            return;
        }
        switch (event.type) {
            case REFRESH_SECONDHAND_HOUSE:
                // With the live screen gone, the release button is shown and the list gets a 56dp
                // bottom margin so its last row is not covered; otherwise the button is made
                // invisible and the margin is cleared.
                if (App.liveDetailActivity != null && App.liveDetailActivity.isDestroyed) {
                    findViewById(R.id.tv_release_house).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_second_hand_house.getLayoutParams();
                    layoutParams.bottomMargin = AppUtils.dpToPx(56);
                    rv_second_hand_house.setLayoutParams(layoutParams);
                } else {
                    findViewById(R.id.tv_release_house).setVisibility(View.INVISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_second_hand_house.getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    rv_second_hand_house.setLayoutParams(layoutParams);
                }
                break;
            case STOP_TO_EXPLAIN:
                // Per group, only the first child whose speak is "1" is reset to "0", because the
                // break leaves the inner loop only.
                if (houseList != null && houseList.size() > 0) {
                    for (int i = 0; i < houseList.size(); i++) {
                        if (houseList.get(i).getLiveSecondHandDetailList() != null && houseList.get(i).getLiveSecondHandDetailList().size() > 0) {
                            for (int j = 0; j < houseList.get(i).getLiveSecondHandDetailList().size(); j++) {
                                if ("1".equals(houseList.get(i).getLiveSecondHandDetailList().get(j).getSpeak())) {
                                    houseList.get(i).getLiveSecondHandDetailList().get(j).setSpeak("0");
                                    break;
                                }
                            }
                        }
                    }
                }
                houseAdapter.setData(houseList);
                break;
            case LIVE_SECOND_HAND_HOUSE:
                // The event value is the push id of the house now being explained; it must be
                // non-null for the equals call.
                String houseId = event.value;
                if (houseList != null && houseList.size() > 0) {
                    for (int i = 0; i < houseList.size(); i++) {
                        if (houseList.get(i).getLiveSecondHandDetailList() != null && houseList.get(i).getLiveSecondHandDetailList().size() > 0) {
                            for (int j = 0; j < houseList.get(i).getLiveSecondHandDetailList().size(); j++) {
                                // The matching house gets speak "1" and any other house still
                                // marked "1" is cleared, so across all groups only houses whose
                                // push id matches remain marked.
                                if (houseId.equals(houseList.get(i).getLiveSecondHandDetailList().get(j).getPushId())) {
                                    houseList.get(i).getLiveSecondHandDetailList().get(j).setSpeak("1");
                                } else if ("1".equals(houseList.get(i).getLiveSecondHandDetailList().get(j).getSpeak())) {
                                    houseList.get(i).getLiveSecondHandDetailList().get(j).setSpeak("0");
                                }
                            }
                        }
                    }
                }
                houseAdapter.setData(houseList);
                break;
        }
    }

    private void setupViews() {
        houseList = new ArrayList<>();
        // Expansion is switched off in the shared helper config and the helper's state is reset
        // before a fresh adapter is attached.
        ExpandHelper.getInstance().getConfig().setEnabled(false);
        rv_second_hand_house.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.tv_release_house).setOnClickListener(this);

        if (App.liveDetailActivity != null && App.liveDetailActivity.isDestroyed) {
            findViewById(R.id.tv_release_house).setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_second_hand_house.getLayoutParams();
            layoutParams.bottomMargin = AppUtils.dpToPx(56);
            rv_second_hand_house.setLayoutParams(layoutParams);
        } else {
            findViewById(R.id.tv_release_house).setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_second_hand_house.getLayoutParams();
            layoutParams.bottomMargin = 0;
            rv_second_hand_house.setLayoutParams(layoutParams);
        }
        ExpandHelper.getInstance().reset();
        houseAdapter = new HouseAdapter();
        rv_second_hand_house.setAdapter(houseAdapter);
    }

    private void loadLiveHouses() {
        // The loading indicator is dismissed in both callbacks, on success and on error.
        hideLoading();

        ApiClient.getInstance()
                .getLiveHouses(liveId)
                .subscribe(new ApiCallback<LiveCategoryWrapper>() {
                    @Override
                    public void onSuccess(LiveCategoryWrapper liveCategories) {
                        // An empty result shows the empty layout instead of the list.
                        if (liveCategories != null && liveCategories.getVal().size() > 0) {
                            rl_empty.setVisibility(View.GONE);
                            rv_second_hand_house.setVisibility(View.VISIBLE);
                            houseList = liveCategories.getVal();
                            houseAdapter.setData(houseList);

                            // The scroll is delayed 200ms so the adapter can bind rows first;
                            // binding is what sets itemHeight and headerHeight used by
                            // scrollToSpeakingItem.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollToSpeakingItem();
                                }
                            },200);

                        } else {
                            rl_empty.setVisibility(View.VISIBLE);
                            rv_second_hand_house.setVisibility(View.GONE);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // Any API failure shows the empty layout rather than keeping an old list.
                        e.printStackTrace();
                        rl_empty.setVisibility(View.VISIBLE);
                        rv_second_hand_house.setVisibility(View.GONE);
                        dismissLoading();
                    }
                });

    }

    private void loadHousesByClassify() {
        hideLoading();

        ApiClient.getInstance()
                .getHousesByClassify(liveId, classifyId)
                .subscribe(new ApiCallback<List<LiveCategory>>() {
                    @Override
                    public void onSuccess(List<LiveCategory> liveCategories) {
                        // Same handling as loadLiveHouses, except the response is already the
                        // plain list of groups.
                        if (liveCategories != null && liveCategories.size() > 0) {
                            rl_empty.setVisibility(View.GONE);
                            rv_second_hand_house.setVisibility(View.VISIBLE);
                            houseList = liveCategories;
                            houseAdapter.setData(houseList);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollToSpeakingItem();
                                }
                            },200);

                        } else {
                            rl_empty.setVisibility(View.VISIBLE);
                            rv_second_hand_house.setVisibility(View.GONE);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        rl_empty.setVisibility(View.VISIBLE);
                        rv_second_hand_house.setVisibility(View.GONE);
                        dismissLoading();
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left:
                if (opener) {
                    if (App.liveDetailActivity != null) {
                        startActivity(App.liveDetailActivity.getIntent());
                    }
                }
                // The soft keyboard is hidden before finish so it does not stay up over the
                // previous screen.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.tv_release_house:
                // ClickUtils throttles repeated taps, so only allowed taps open the publish
                // screen, with two empty strings as arguments.
                if (ClickUtils.isClickAllowed()) {
                    PublishSecondHouseActivity.start(activity, "", "");
                }
            // The release case has no break and falls into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * Each adapter position is one LiveCategory group; its houses are inflated as child views
     * inside the holder's contentLayout rather than as separate adapter items.
     */
    class HouseAdapter extends RecyclerView.Adapter<HouseViewHolder> {
        private List<LiveCategory> houseList;

        public HouseAdapter() {
        }

        /**
         * Stores the given reference without copying and refreshes all rows; a null list gives
         * zero items.
         */
        public void setData(List<LiveCategory> houseList) {
            this.houseList = houseList;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return houseList != null ? houseList.size() : 0;
        }

        @NonNull
        @Override
        public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SecondHandHouseActivity2.this)
                    .inflate(R.layout.item_user_concern_layout, parent, false);
            return new HouseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
            LiveCategory liveCategory = houseList.get(position);
            holder.titleView.setText(liveCategory.getName());

            // Recycled holders still carry rows from a previous group, so they are cleared before
            // new rows are added.
            holder.contentLayout.removeAllViews();

            if (liveCategory.getLiveSecondHandDetailList() != null && liveCategory.getLiveSecondHandDetailList().size() > 0) {
                for (int j = 0; j < liveCategory.getLiveSecondHandDetailList().size(); j++) {
                    View linkView = View.inflate(SecondHandHouseActivity2.this, R.layout.item_second_hand_house_content, null);

                    TextView priceView = linkView.findViewById(R.id.tv_number);
                    priceView.setText(liveCategory.getLiveSecondHandDetailList().get(j).getSecondHandNo());

                    RelativeLayout item = linkView.findViewById(R.id.rl_c);
                    ImageView live_img = linkView.findViewById(R.id.iv_live);

                    Glide.with(activity).load(R.mipmap.img_jiangjiezhong).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(live_img);

                    // A null speak leaves the row's visibility and background as inflated; "1"
                    // shows the live image and highlight background, any other value hides the
                    // image and uses the grey background.
                    if (liveCategory.getLiveSecondHandDetailList().get(j).getSpeak() != null) {
                        if (liveCategory.getLiveSecondHandDetailList().get(j).getSpeak().equals("1")) {
                            live_img.setVisibility(View.VISIBLE);
                            item.setBackgroundResource(R.drawable.bg_cornor_f17100_4_8);
                        } else {
                            live_img.setVisibility(View.GONE);
                            item.setBackgroundResource(R.drawable.bg_cornor_f5f5f5_4_99);
                        }
                    }

                    ImageView imageView = linkView.findViewById(R.id.iv_pic);
                    Glide.with(activity).load(liveCategory.getLiveSecondHandDetailList().get(j).getHouseImageUrl())
                            .apply(new RequestOptions()
                                    .error(R.drawable.bg_eee))
                            .into(imageView);

                    TextView nameView = linkView.findViewById(R.id.tv_name);

                    // 来源为 2 时显示标签
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(liveCategory.getLiveSecondHandDetailList().get(j).getHouseName());
                    // For release source 2 the name gets a 34dp first-line leading margin and the
                    // v_label view is shown beside it.
                    if (liveCategory.getLiveSecondHandDetailList().get(j).getReleaseSource() == 2) {
                        spannableStringBuilder.setSpan(new LeadingMarginSpan.Standard(AppUtils.dpToPx(34), 0), spannableStringBuilder.length(),
                                spannableStringBuilder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
                        linkView.findViewById(R.id.v_label).setVisibility(View.VISIBLE);
                    } else {
                        linkView.findViewById(R.id.v_label).setVisibility(View.GONE);
                    }
                    nameView.setText(spannableStringBuilder);

                    TextView detailView = linkView.findViewById(R.id.tv_detail);
                    // Joins the fields with slashes, e.g. bedroom 3, hall 2, area 89 give
                    // "3室2厅/89m²/" followed by orientation, district and estate names.
                    detailView.setText(
                            liveCategory.getLiveSecondHandDetailList().get(j).getBedroom() + "室"
                                    + liveCategory.getLiveSecondHandDetailList().get(j).getHall() + "厅/"
                                    + liveCategory.getLiveSecondHandDetailList().get(j).getHouseArea() + "m²/"
                                    + liveCategory.getLiveSecondHandDetailList().get(j).getOrientationName() + "/"
                                    + liveCategory.getLiveSecondHandDetailList().get(j).getCantonName() + "/"
                                    + liveCategory.getLiveSecondHandDetailList().get(j).getEstateName());

                    TextView priceTotalView = linkView.findViewById(R.id.tv_price);
                    priceTotalView.setText(liveCategory.getLiveSecondHandDetailList().get(j).getSalePrice() + "万");

                    TextView priceUnit = linkView.findViewById(R.id.tv_unit_price);
                    priceUnit.setText(liveCategory.getLiveSecondHandDetailList().get(j).getHouseUnitPrice() + "元/m²");

                    View verify = linkView.findViewById(R.id.v_verify);
                    if (liveCategory.getLiveSecondHandDetailList().get(j).isVerifyStatus()) {
                        verify.setVisibility(View.VISIBLE);
                    } else {
                        verify.setVisibility(View.GONE);
                    }

                    // Copied to an effectively final variable so the click lambda can look up this
                    // row's secondHandId.
                    int finalJ = j;
                    item.setOnClickListener((v) -> {
                        SecondHouseDetailActivity.start(SecondHandHouseActivity2.this, liveCategory.getLiveSecondHandDetailList().get(finalJ).getSecondHandId());
                    });

                    // Any exception while setting the boutique icon is printed and binding of the
                    // row continues.
                    try {
                        // 是否是精品二手房
                        ImageView recommend = linkView.findViewById(R.id.iv_recommend);
                        if (liveCategory.getLiveSecondHandDetailList().get(j).isBoutique()) {
                            recommend.setVisibility(View.VISIBLE);
                        } else {
                            recommend.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RelativeLayout item_have = linkView.findViewById(R.id.rl_have_data);
                    holder.contentLayout.addView(linkView);

                    // Only the first house row of each group is measured; measure(0, 0) passes
                    // UNSPECIFIED specs, so the heights are the views' natural sizes, and each
                    // bound group overwrites the shared values.
                    if (j == 0) {
                        item_have.measure(0, 0);
                        itemHeight = item_have.getMeasuredHeight();

                        holder.rootLayout.measure(0, 0);
                        headerHeight = holder.rootLayout.getMeasuredHeight();
                    }
                }

            } else {
                // A group with no houses gets a single no-data row instead.
                View linkView = View.inflate(SecondHandHouseActivity2.this, R.layout.item_well_no_data, null);
                holder.contentLayout.addView(linkView);

            }

            // Binding the position lets the helper restore this group's expanded state on recycled
            // holders.
            expandHelper.bind(holder, position);

            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandHelper.toggle(holder);
                }
            });
        }
    }

    /**
     * Holds one group's header views and the container that ExpandHelper shows or hides as the
     * content view.
     */
    class HouseViewHolder extends RecyclerView.ViewHolder implements ExpandHelper.ExpandableItem {
        RelativeLayout rootLayout;
        TextView titleView;
        TextView expandText;
        ImageView expandIcon;
        LinearLayout contentLayout;

        public HouseViewHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.rl);
            titleView = itemView.findViewById(R.id.tv_title_expand);
            expandText = itemView.findViewById(R.id.tv_expand);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            contentLayout = itemView.findViewById(R.id.item_user_concern_link_layout);

            // Creates a new binder for every holder and overwrites the activity field used in
            // onBindViewHolder.
            expandHelper = ExpandHelper.getInstance().createBinder();

            // Content starts visible and fully opaque; any collapse is left to ExpandHelper.
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.setAlpha(1f);
        }

        @Override
        public View getContentView() {
            return contentLayout;
        }

        @Override
        public void setExpanded(boolean expanded) {
            // Expanded shows "收起" and rotates the icon from 180 to 0 degrees; collapsed shows "展开"
            // and rotates it back from 0 to 180.
            if (expanded) {
                expandText.setText("收起");
                ExpandHelper.getInstance().animateIcon(expandIcon, 180f, 0f);
            } else {
                expandText.setText("展开");
                ExpandHelper.getInstance().animateIcon(expandIcon, 0f, 180f);
            }
        }
    }

    // 滚动到 speak 为 "1" 的房源
    private void scrollToSpeakingItem() {
        // Both indexes stay 0 when no house is speaking, which ends in a scroll to the top with no
        // extra offset.
        int groupIndex = 0;
        int childIndex = 0;

        if (houseList != null && houseList.size() > 0) {
            for (int i = 0; i < houseList.size(); i++) {
                if (houseList.get(i).getLiveSecondHandDetailList() != null && houseList.get(i).getLiveSecondHandDetailList().size() > 0) {
                    for (int j = 0; j < houseList.get(i).getLiveSecondHandDetailList().size(); j++) {
                        if ("1".equals(houseList.get(i).getLiveSecondHandDetailList().get(j).getSpeak())) {
                            groupIndex = i;
                            childIndex = j;
                            // Only the inner loop is left, so the search continues into later
                            // groups and the last group holding a speaking house wins, with its
                            // first speaking child.
                            break;
                        }
                    }
                }
            }
        }

        // The offset skips the header plus the rows above the child; e.g. group 2, child 3,
        // itemHeight 120, headerHeight 80 give 3*120+80 = 440 pixels, while child 0 of a later
        // group gives just 80.
        if (groupIndex == 0) {
            if (childIndex == 0) {
                scrollOffset = 0;
            } else {
                scrollOffset = childIndex * itemHeight + headerHeight;
            }
        } else {
            if (childIndex == 0) {
                scrollOffset = headerHeight;
            } else {
                scrollOffset = childIndex * itemHeight + headerHeight;
            }

        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_second_hand_house.getLayoutManager();
        // First puts the target group at the top of the list, then after another 200ms scrolls
        // further by the offset, letting the first scroll settle.
        layoutManager.scrollToPositionWithOffset(groupIndex, 0);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rv_second_hand_house.scrollBy(0, scrollOffset);
            }
        },200);
    }
}
