/*
 * Builds one pager page for each browsing-history item up front, in the constructor, and hands
 * these ready-made views to the ViewPager. Each page shows the cover image, the title, the
 * district and business area, and a one-line description whose price unit and extra fields depend
 * on the item's type. Tapping a page opens the matching detail path in CommonWebViewActivity. With
 * no items, a single empty-state page is built, and getCount reports 1 to match.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.utils.PhoneUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HistoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史 ViewPager 适配器
 */
public class HistoryViewPagerAdapter extends PagerAdapter {

    /**
     * Type codes compared against item.type; SECOND_HOUSE and SECOND_HAND_HOUSE are formatted and
     * linked the same way.
     */
    private static final String NEW_HOUSE = "NEW_HOUSE";
    private static final String SECOND_HOUSE = "SECOND_HOUSE";
    private static final String SECOND_HAND_HOUSE = "SECOND_HAND_HOUSE";
    private static final String RENTAL_HOUSE = "RENTAL_HOUSE";

    private List<HistoryData.HistoryItem> historyItems;
    private Context context;
    /**
     * One prebuilt view per position, filled by populateViews; instantiateItem and destroyItem
     * only attach and detach these views.
     */
    private List<View> pageViews;

    /**
     * 构造方法 初始化数据
     *
     * @param mHistoryItems 数据
     * @param mContext      上下文
     */
    public HistoryViewPagerAdapter(List<HistoryData.HistoryItem> mHistoryItems, Context mContext) {
        this.historyItems = mHistoryItems;
        this.context = mContext;
        this.pageViews = new ArrayList<>();
        populateViews();
    }

    /**
     * 根据数据创建页面视图
     */
    private void populateViews() {
        if (historyItems.size() > 0) {
            for (final HistoryData.HistoryItem item : historyItems) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View rootView = inflater.inflate(R.layout.my_scan_history_item, null);
                // Inflated with no parent, so the size is set here: full width and 122dp tall.
                rootView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        PhoneUtils.dp2px(context, 122f)
                ));
                ImageView img = (ImageView) rootView.findViewById(R.id.history_rl_img);
                TextView houseName = (TextView) rootView.findViewById(R.id.history_rl_house_name);
                TextView houseDesc = (TextView) rootView.findViewById(R.id.history_room_des);
                TextView houseAdr = (TextView) rootView.findViewById(R.id.history_room_adr);

                ImageLoader.with(context)
                        .asBitmap()
                        .placeholder(R.drawable.home_house_default)
                        .load(item.coverImage)
                        .into(img);
                houseName.setText(item.title);
                houseAdr.setText(item.cantonName + "  " + item.businessName);

                String desc = "";
                // A price of zero or less shows 待定. For second-hand and rental items the hall
                // count is nested inside the bedroom text, so zero bedrooms drops the whole room
                // part, while bedroom 3 with hall 0 gives 3室. Any other type leaves desc empty.
                if (NEW_HOUSE.equals(item.type)) {
                    desc = item.salePrice <= 0 ? "待定" : item.salePrice + "元/㎡";
                } else if (SECOND_HOUSE.equals(item.type) || SECOND_HAND_HOUSE.equals(item.type)) {
                    desc = item.salePrice <= 0 ? "待定" : item.salePrice + "万";
                    // Example: bedroom 3, hall 2 and houseArea 89.5 add 3室2厅 and 89.5㎡, each after
                    // two spaces.
                    desc = desc + "  " + formatPositiveInt(item.bedroom, "室" + formatPositiveInt(item.hall, "厅")) + "  " + formatPositiveDouble(item.houseArea, "㎡");
                } else if (RENTAL_HOUSE.equals(item.type)) {
                    desc = item.salePrice <= 0 ? "待定" : item.salePrice + "元/月";
                    desc = desc + "  " + formatPositiveInt(item.bedroom, "室" + formatPositiveInt(item.hall, "厅")) + "  " + nullToEmpty(item.rentalMode);
                }

                houseDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                if (TextUtils.isEmpty(desc)) {
                    desc = "";
                }
                houseDesc.setText(desc);

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // item.id + "" turns the id into text for the path.
                        CommonWebViewActivity.start(context, buildDetailUrl(item.type, item.id + ""));

                    }
                });

                pageViews.add(rootView);
            }
        } else {

            LayoutInflater inflater = LayoutInflater.from(context);
            View rootView = inflater.inflate(R.layout.item_house_source_empty2, null);
            pageViews.add(rootView);
        }
    }

    @Override
    public int getCount() {
        // Must match pageViews: one page per item, or the single empty page.
        return historyItems.size() > 0 ? historyItems.size() : 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The same View is added and returned, which is why isViewFromObject compares by identity.
        container.addView(pageViews.get(position), 0);
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays in pageViews and is added again when the page returns.
        container.removeView(pageViews.get(position));
    }

    /**
     * 根据类型构建详情网址
     */
    private String buildDetailUrl(String mType, String mId) {
        // Chooses a relative path by type and appends the id, so RENTAL_HOUSE with id 42 gives
        // /rentHouse/detail/42.
        String url = null;
        if (NEW_HOUSE.equals(mType)) {
            url = "/newHouse/detail/";

        } else if (SECOND_HOUSE.equals(mType) || SECOND_HAND_HOUSE.equals(mType)) {
            url = "/secondHandHouse/detail/";

        } else if (RENTAL_HOUSE.equals(mType)) {
            url = "/rentHouse/detail/";
        }

        return url + nullToEmpty(mId);
    }

    static String formatPositiveInt(final int mNum, final String mDesc) {
        return mNum <= 0 ? "" : mNum + mDesc;
    }

    /**
     * Java prints a double with a decimal part, so 90 becomes 90.0㎡.
     */
    static String formatPositiveDouble(final double mDouble, final String mDesc) {
        return mDouble <= 0 ? "" : mDouble + mDesc;
    }

    /**
     * Treats both null and empty as missing.
     */
    static String nullToEmpty(String mStr) {
        return TextUtils.isEmpty(mStr) ? "" : mStr;
    }
}
