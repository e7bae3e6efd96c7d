/*
 * A home-screen block that inflates its own layout and, on construction, sends two independent
 * requests: a key-value list whose "first_page_name" entry becomes the block title, and a
 * second-hand house list whose items each become a card in a vertical container. Because the
 * constructor calls loadData, every instance starts loading at once, and calling loadData again
 * re-sends both requests. When the house list is empty, the title row is hidden and no cards are
 * shown. Tapping "more" opens the list screen, and tapping a card opens that house's detail screen
 * by its id.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.entry.HomePageData;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseListActivity;
import com.welronia.zhaofangbao.android.module.home.feed.KeyMap;
import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.binding.FragmentHomeQualityHouseBinding;
import com.welronia.zhaofangbao.android.module.home.api.HouseApi;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeQualityView extends FrameLayout {

    /**
     * Created in initView before loadData runs, so both request callbacks can rely on it being
     * set.
     */
    private FragmentHomeQualityHouseBinding binding;

    public HomeQualityView(@NonNull Context context) {
        this(context, null);
    }

    public HomeQualityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeQualityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the root gets no layout params from XML; the explicit
        // params below give it full width, content height, a 20dp top margin and 12dp side
        // margins.
        binding = FragmentHomeQualityHouseBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AppUtils.dpToPx(20);
        layoutParams.leftMargin = AppUtils.dpToPx(12);
        layoutParams.rightMargin = AppUtils.dpToPx(12);
        binding.getRoot().setLayoutParams(layoutParams);
        addView(binding.getRoot());

        binding.tvMore.setOnClickListener(v ->
                SecondHouseListActivity.start(getContext(), ""));
        // Runs last so the binding and the click listener exist before any response arrives.
        loadData();
    }

    private void setData(ApiResponse<HomePageData> response) {
        // Clearing first makes a repeated load replace the cards instead of appending to them.
        binding.llContent.removeAllViews();
        // Requires both the response data and its value list to be non-null, since copying a null
        // collection throws.
        List<HomeListData> data = new ArrayList<>(response.getData().getVal());
        if (data.size() == 0) {
            binding.rlTitle.setVisibility(GONE);
            return;
        }
        binding.rlTitle.setVisibility(VISIBLE);
        for (HomeListData datum : data) {
            View view = inflate(getContext(), R.layout.item_home_house_quality, null);
            view.setOnClickListener(v ->
                    SecondHouseDetailActivity.start(getContext(), datum.getId() + ""));
            AppUtils.loadBanner(datum.getHouseImageUrl(), (ImageView) view.findViewById(R.id.iv_pic));
            SpannableStringBuilder builder = new SpannableStringBuilder(datum.getHouseName());
            // leave room in front of the name for the label shown over it
            if (datum.getReleaseSource() == 2){
                // Indents the first line of the name by 34dp and later lines by nothing; only
                // items whose release source is 2 get this indent and the visible label, and all
                // others hide the label.
                builder.setSpan(new LeadingMarginSpan.Standard(AppUtils.dpToPx(34), 0), builder.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                view.findViewById(R.id.v_label).setVisibility(View.VISIBLE);
            }else {
                view.findViewById(R.id.v_label).setVisibility(View.GONE);
            }
            ((TextView) view.findViewById(R.id.tv_name)).setText(builder);

            // Layout and area are always added, while estate, orientation and district are added
            // only when non-blank; for example, estate "A", 3 bedrooms, 2 halls, 89 area and
            // district "B" join to "A | 3室2厅 | 89m² | B".
            List<String> areaList = new ArrayList<>();
            if (datum.getEstateName() != null && !StringUtils.isEmpty(datum.getEstateName().trim())) {
                areaList.add(datum.getEstateName());
            }
            areaList.add(datum.getBedroom() + "室" + datum.getHall() + "厅");
            areaList.add(datum.getHouseArea() + "m²");
            if (datum.getOrientationName() != null && !StringUtils.isEmpty(datum.getOrientationName().trim())) {
                areaList.add(datum.getOrientationName());
            }

            if (datum.getCantonName() != null && !StringUtils.isEmpty(datum.getCantonName().trim())) {
                areaList.add(datum.getCantonName());
            }
            String areaStr = TextUtils.join(" | ", areaList);

            // INVISIBLE rather than GONE keeps the badge's space, so unverified cards keep the
            // same layout.
            view.findViewById(R.id.v_verify).setVisibility(datum.isVerifyStatus() ? VISIBLE : INVISIBLE);
            ((TextView) view.findViewById(R.id.tv_area)).setText(areaStr);
            ((TextView) view.findViewById(R.id.tv_price)).setText(datum.getSalePrice());
            ((TextView) view.findViewById(R.id.tv_unit_price)).setText(datum.getHouseUnitPrice() + "元/m²");
            binding.llContent.addView(view);
        }

    }

    public void loadData() {
        // Sent empty, so the request carries no filter parameters.
        Map<String, String> map = new HashMap<>();
        ApiClient.createApi(HouseApi.class).getKeyMap(map)
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<List<KeyMap>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<KeyMap>> response) {
                        for (KeyMap datum : response.getData()) {
                            // If several entries share this key, the last one wins; if none match,
                            // the title keeps its layout text.
                            if ("first_page_name".equals(datum.getMapKey())) {
                                binding.tvTitle.setText(datum.getValue());
                            }
                        }
                    }
                });

        ApiClient.createApi(HouseApi.class)
                .getSecondHandHouseList("1", "", "", "1")
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<HomePageData>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(ApiResponse<HomePageData> response) {
                        // Each successful response rebuilds every card in the container from
                        // scratch.
                        setData(response);
                    }
                });


    }
}
