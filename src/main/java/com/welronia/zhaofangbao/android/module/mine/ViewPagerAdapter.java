/*
 * Pager adapter that shows one card per property in the given list, followed by one trailing
 * load-more page. instantiateItem inflates a card and fills its fields differently for new,
 * second-hand and rental houses, chosen by houseType. It also sets a click that opens the matching
 * detail screen and adds the view to the container. destroyItem removes that same view. The
 * inflated view itself serves as the page key, which is why isViewFromObject compares by identity.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.PropertyDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<MyPropertyBean.Val> items;
    /**
     * Controls the new/sell/rent tag on each card; when false the tag is INVISIBLE rather than
     * GONE, so it still takes up its layout space.
     */
    private final boolean showStateLabel;

    public ViewPagerAdapter(Context context, List<MyPropertyBean.Val> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        // The two-argument constructor always hides the state tag.
        this.showStateLabel = false;
    }

    public ViewPagerAdapter(Context context, List<MyPropertyBean.Val> items, boolean showStateLabel) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.showStateLabel = showStateLabel;
    }

    @Override
    public int getCount() {
        // There is one page more than there are items: with 3 items the count is 4 and position 3
        // is the load-more page, and an empty list still yields a single load-more page.
        return items.size() + 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view it added as the key, so a reference comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Positions 0 to size-1 are property cards; only the last position reaches the load-more
        // branch.
        if (position < items.size()) {
            MyPropertyBean.Val item = items.get(position);
            // attachToRoot is false because the view is added to the container explicitly before
            // returning.
            View view = inflater.inflate(R.layout.item_my_property, container, false);
            ImageView propertyImage = view.findViewById(R.id.property_img);
            TextView stateLabel = view.findViewById(R.id.tv_property_state);
            TextView propertyName = view.findViewById(R.id.property_name_tv);
            TextView propertyConfig = view.findViewById(R.id.property_config);
            TextView price = view.findViewById(R.id.property_price_tv);
            TextView statusTv = view.findViewById(R.id.property_status_tv);
            TextView dynamicInfo = view.findViewById(R.id.property_new_dynamic_tv);
            TextView dynamicTime = view.findViewById(R.id.property_time_tv);
            // Loads the cover as a center-cropped bitmap, showing the gray rounded placeholder
            // while it loads.
            Glide.with(context).asBitmap()
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.drawable.bg_cornor_gray2))
                    .load(item.imageUrl).into(propertyImage);
            propertyName.setText(item.buildingName);
            // Joins bedroom, hall and area, each with its unit suffix from
            // StringUtils.appendSuffix; with 3, 2 and 89 and the suffixes simply appended, this
            // reads 3室2厅  89㎡.
            String config = StringUtils.appendSuffix(item.bedroom, "室")
                    + StringUtils.appendSuffix(item.hall, "厅  ")
                    + StringUtils.appendSuffix(item.houseArea, "㎡");
            // The same card fields are filled per house type; a type other than these three leaves
            // the texts from the inflated layout.
            switch (item.houseType) {
                case "newHouse":

                    // For a new house the layout summary goes into the status line, and config,
                    // price and time are blanked so that only the new-house dynamic text remains.
                    statusTv.setText(config);
                    propertyConfig.setText("");
                    price.setText("");
                    dynamicInfo.setText(item.newDynamicInfo);
                    dynamicTime.setText("");
                    stateLabel.setText(context.getResources().getString(R.string.new_buy));
                    stateLabel.setVisibility(showStateLabel?View.VISIBLE:View.INVISIBLE);
                    break;
                case "secondHandHouse":
                    // Status words come from the second-hand audit codes, and only that prefix is
                    // tinted, from index 0 to its length; for 审核中 followed by two spaces and the
                    // time, characters 0 to 3 are highlighted.
                    String secHouseAuditStatus = getAuditStatusText(item.auditingStatus, item.isOnline);
                    String secStatusText = secHouseAuditStatus + "  " + StringUtils.nullToEmpty(item.publishTime);
                    statusTv.setText(DisplayUtil.highlightText(secStatusText,
                            "#2dcab7",
                            0,
                            secHouseAuditStatus.length()));

                    propertyConfig.setText(config);
                    price.setText(StringUtils.appendSuffix(item.salePrice, "万"));
                    if (item.secDynamicInfo != null) {
                        // A blank broker name becomes empty, so the highlight range computed below
                        // still matches the built sentence.
                        String brokerName = StringUtils.isBlank(item.secDynamicInfo.agentUserName) ? "" : item.secDynamicInfo.agentUserName;
                        String buyerName = item.secDynamicInfo.customerName;
                        String visitTime = item.secDynamicInfo.visitDate;
                        String saler = item.secDynamicInfo.from;
                        String dynamic = "经纪人" + brokerName + "带客户" + buyerName + "看了您的房产";
                        String timeAndSaler = visitTime + "  带看" + saler;
                        // The highlight starts at 3, just after the three-character prefix 经纪人,
                        // and spans the broker name; a two-character name covers indices 3 to 5.
                        dynamicInfo.setText(DisplayUtil.highlightText(dynamic,
                                "#2dcab7",
                                3,
                                3 + brokerName.length()));

                        dynamicTime.setText(timeAndSaler);
                    } else {
                        // When there is no viewing record the card shows that none exists yet and
                        // clears the time line.
                        dynamicInfo.setText("暂无带看记录");
                        dynamicTime.setText("");
                    }
                    stateLabel.setText(context.getResources().getString(R.string.sell));
                    stateLabel.setVisibility(showStateLabel?View.VISIBLE:View.INVISIBLE);
                    break;
                case "rentalHouse":
                    // Rental items use a different set of audit codes, mapped by
                    // getPublishStatusText instead of getAuditStatusText.
                    String auditStatusStr = getPublishStatusText(item.auditingStatus, item.isOnline);
                    String statusText = auditStatusStr + "  " + StringUtils.nullToEmpty(item.publishTime);
                    statusTv.setText(DisplayUtil.highlightText(statusText,
                            "#2dcab7",
                            0,
                            auditStatusStr.length()));

                    propertyConfig.setText(config);
                    price.setText(StringUtils.appendSuffix(item.salePrice, "万"));
                    dynamicInfo.setText(item.rentDynamicInfo);
                    dynamicTime.setText("");
                    stateLabel.setText(context.getResources().getString(R.string.rent));
                    stateLabel.setVisibility(showStateLabel?View.VISIBLE:View.INVISIBLE);
                    break;
            }
            // The listener checks houseType again on click: a new house passes the whole item, a
            // second-hand house passes its id as a string, and a rental opens a web page by
            // relative path.
            view.setOnClickListener(v -> {
                switch (item.houseType) {
                    case "newHouse":
                        PropertyDetailActivity.start(context, item);
                        break;
                    case "secondHandHouse":
                        SecondHouseDetailActivity.start(context, item.id + "");
                        break;
                    case "rentalHouse":
                        CommonWebViewActivity.startWebView(context, "/rentHouse/detail/" + item.id);
                        break;
                    default:
                        break;
                }

            });
            container.addView(view);
            return view;
        } else {
            // The trailing page is a plain load-more layout; no listener is set on it here.
            View view = inflater.inflate(R.layout.item_vp_load_more, container, false);
            container.addView(view);
            return view;
        }

    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page key is the view itself, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    /**
     * Maps the second-hand audit codes: pending and refused get fixed labels, and any other code
     * falls back to the online flag, where only the string "1" counts as published.
     */
    private String getAuditStatusText(String auditingStatus, String isOnline) {
        switch (auditingStatus) {
            case "FOR_AUDITING":
                return "审核中";
            case "AUDITING_REFUSED":
                return "未通过";
            default:
                return "1".equals(isOnline) ? "已发布" : "未发布";
        }
    }

    /**
     * Uses the same online-flag fallback as getAuditStatusText, but matches the rental audit codes
     * NO_AUDIT (not passed) and WAIT_AUDIT (under review).
     */
    private String getPublishStatusText(String auditingStatus, String isOnline) {
        switch (auditingStatus) {
            case "NO_AUDIT":
                return "未通过";
            case "WAIT_AUDIT":
                return "审核中";
            default:
                return "1".equals(isOnline) ? "已发布" : "未发布";
        }
    }
}
