/*
 * Binds each property row of a list to its views, choosing by houseType which text fields show
 * layout, price, audit status, publish time and latest activity. convert fills one row and
 * installs two click listeners. One is on the verify badge and can open
 * PublishSecondHouseActivity. The other is on the row content and opens a detail screen chosen by
 * type. The two private helpers turn a server audit status plus an online flag into the status
 * label shown before the publish time, and rental and second-hand rows use different status codes.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.module.mine.PropertyDetailActivity;

import java.util.List;

/**
 * Rows are MyPropertyBean.Val items, and the layout id passed in must contain every view id that
 * convert looks up.
 */
public class PropertyAdapter extends BaseQuickAdapter<MyPropertyBean.Val, BaseViewHolder> {
    public PropertyAdapter(int layoutResId, @Nullable List<MyPropertyBean.Val> data) {
        super(layoutResId, data);
    }

    /**
     * 1、新房：显示户型面积和最新动态
     * 2、二手：已发布、审核中、未通过、未发布 发布时间
     * 3、租房：已发布、审核中、未通过、未发布 发布时间
     */
    @Override
    protected void convert(BaseViewHolder helper, final MyPropertyBean.Val item) {
        View contentLayout = helper.getView(R.id.rl1);
        ImageView property_img = helper.getView(R.id.property_img);
        TextView property_name_tv = helper.getView(R.id.property_name_tv);
        TextView property_config = helper.getView(R.id.property_config);
        TextView property_price_tv = helper.getView(R.id.property_price_tv);
        TextView property_status_tv = helper.getView(R.id.property_status_tv);
        TextView property_new_dynamic_tv = helper.getView(R.id.property_new_dynamic_tv);
        TextView property_time_tv = helper.getView(R.id.property_time_tv);
        ImageView verifyStatus = helper.getView(R.id.verifyStatus);
        // Only second-hand rows show the verify badge, but its background below is still set for
        // every row type.
        if (item.houseType.equals("secondHandHouse")){
            verifyStatus.setVisibility(View.VISIBLE);
        }else {
            verifyStatus.setVisibility(View.GONE);
        }
        if (item.verifyStatus){
            verifyStatus.setBackgroundResource(R.drawable.yiyanzhen);
        }else {
            verifyStatus.setBackgroundResource(R.drawable.weiyanzhen);
        }
        // Tapping the badge does nothing for verified items or when pushAgent is set; otherwise it
        // opens the second-hand publish screen with the id converted to a String and an empty
        // second argument.
        verifyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.verifyStatus){

                    if (!item.pushAgent){
                        PublishSecondHouseActivity.start(mContext, item.id+"", "");
                    }

                }

            }
        });
        ImageLoader.with(mContext).asBitmap().placeholder(R.drawable.home_house_default).centerCrop().load(item.imageUrl).into(property_img);
        property_name_tv.setText(item.buildingName);
        // Shared layout text: bedroom, hall and area each pass through appendUnit, and the hall
        // unit carries two trailing spaces so the area reads apart from the room count.
        String houseType = StringUtils.appendUnit(item.bedroom, "室") + StringUtils.appendUnit(item.hall, "厅  ") + StringUtils.appendUnit(item.houseArea, "㎡");
        // A houseType matching none of the three cases leaves these text views unchanged.
        switch (item.houseType) {
            case "newHouse":
                property_status_tv.setText(houseType);
                property_config.setText("");//无配置
                property_price_tv.setText("");//无价格
                property_new_dynamic_tv.setText(item.newDynamicInfo);
                property_time_tv.setText("");
                break;
            case "rentalHouse":
                String statusRental = getRentAuditText(item.auditingStatus, item.isOnline);
                // The label and publish time are joined by two spaces, and only characters 0 to
                // the label's length are colored; for "审核中" that is the span 0..3.
                property_status_tv.setText(DimenUtils.colorSpan(statusRental + "  "+StringUtils.toDisplayText(item.publishTime), "#2dcab7", 0, statusRental.length()));
                property_config.setText(houseType);
                property_price_tv.setText(StringUtils.appendUnit(item.salePrice, "元/月"));
                property_new_dynamic_tv.setText(item.rentDynamicInfo);
                property_time_tv.setText("");
                break;
            case "secondHandHouse":
                String saleStatus = getSaleAuditText(item.auditingStatus, item.isOnline);
                property_status_tv.setText(DimenUtils.colorSpan(saleStatus+"  " + StringUtils.toDisplayText(item.publishTime), "#2dcab7", 0, saleStatus.length()));
                property_config.setText(houseType);
                property_price_tv.setText(StringUtils.appendUnit(item.salePrice, "万"));
                // Without a viewing record the row shows "暂无带看记录" and an empty time line.
                if (item.secDynamicInfo != null) {
                    String agentUserName = StringUtils.isEmpty(item.secDynamicInfo.agentUserName) ? "" : item.secDynamicInfo.agentUserName;
                    String customerName = item.secDynamicInfo.customerName;
                    String visitDate = item.secDynamicInfo.visitDate;
                    String from = item.secDynamicInfo.from;

                    // The colored span covers just the agent name after the three-character
                    // prefix: a two-character name gives start 3 and end 5, and an empty name
                    // gives the empty span 3..3.
                    int start = "经纪人".length();
                    int end = start + agentUserName.length();
                    String content = "经纪人" + agentUserName + "带客户" + customerName + "看了您的房产";
                    String dateStatusFrom = visitDate + "  带看" + from;
                    property_new_dynamic_tv.setText(DimenUtils.colorSpan(content, "#2dcab7", start, end));
                    property_time_tv.setText(dateStatusFrom);
                } else {
                    property_new_dynamic_tv.setText("暂无带看记录");
                    property_time_tv.setText("");
                }
                break;
        }

        // Row taps route by the same houseType. New houses open the native detail screen with the
        // whole item, and rentals and second-hand houses open web pages built from the id, with
        // the second-hand one tagged fromType=publish. Other types ignore the tap.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item.houseType) {
                    case "newHouse":
                        PropertyDetailActivity.start(mContext, item);
                        break;
                    case "rentalHouse":
                        CommonWebViewActivity.start(mContext, "/rentHouse/detail/" + item.id);
                        break;
                    case "secondHandHouse":
                        CommonWebViewActivity.start(mContext, "/secondHandHouse/detail/" + item.id + "?fromType=publish");
                        break;
                }
            }
        });
    }

    /**
     *  租房房源状态:NO_AUDIT(未通过)
     *     WAIT_AUDIT(审核中)
     *     其他状态按online判断（已发布  未发布）
     */
    private String getRentAuditText(String status, String online) {
        String auditText;
        // The rental codes NO_AUDIT and WAIT_AUDIT take precedence over the online flag. Any other
        // status falls back to that flag, and a null online counts as not published because
        // "1".equals(null) is false.
        switch (status) {
            case "NO_AUDIT":
                auditText = "未通过";
                break;
            case "WAIT_AUDIT":
                auditText = "审核中";
                break;
            default:
                auditText = "1".equals(online) ? "已发布" : "未发布";
                break;
        }
        return auditText;

    }

    /**
     * 二手房房源状态(其他状态按照isOnline判断房源是否发布)
     *   FOR_AUDITING;//待审核(审核中)
     *        AUDITING_REFUSED;//拒绝(未通过)
     */
    private String getSaleAuditText(String status, String online) {
        String auditText;
        // Same shape as the rental helper but keyed on the second-hand codes AUDITING_REFUSED and
        // FOR_AUDITING, so a rental code such as WAIT_AUDIT lands in the default branch here.
        switch (status) {
            case "AUDITING_REFUSED":
                auditText = "未通过";
                break;
            case "FOR_AUDITING":
                auditText = "审核中";
                break;
            default:
                auditText = "1".equals(online) ? "已发布" : "未发布";
                break;
        }
        return auditText;
    }
}
