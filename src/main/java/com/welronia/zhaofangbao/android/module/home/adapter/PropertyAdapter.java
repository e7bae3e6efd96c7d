/*
 * Binds the user's property cards, choosing the layout by the houseType string: "secondHandHouse",
 * "rentalHouse" or "newHouse". Second-hand and rental rows show an audit or publish status, the
 * room configuration, a price and recent activity. New-house rows put the configuration in the
 * status line and clear the price. A tap on the card opens a different screen per type, and the
 * verification badge appears only for second-hand rows. houseType must be non-null, since it is
 * read through equals and switch.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.module.home.activity.PublishSecondHouseActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.PropertyDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PropertyAdapter extends BaseQuickAdapter<MyPropertyBean.Val, BaseViewHolder> {
    public PropertyAdapter(int layoutResId, @Nullable List<MyPropertyBean.Val> data) {
        super(layoutResId, data);
    }

    /**
     * auditingStatus must be non-null, because a switch on a null String throws
     * NullPointerException. "FOR_AUDITING" maps to under review and "AUDITING_REFUSED" to not
     * passed. Any other code falls back to the online flag: "1" means published, and anything
     * else, including null, means unpublished.
     */
    private String getSecondHandStatusText(String auditingStatus, String onLine) {
        String str;
        switch (auditingStatus) {
            case "FOR_AUDITING":
                str = "审核中";
                break;
            case "AUDITING_REFUSED":
                str = "未通过";
                break;
            default:
                str = "1".equals(onLine) ? "已发布" : "未发布";
                break;
        }
        return str;
    }

    /**
     * Same fallback as the second-hand mapping, but rentals use the codes "WAIT_AUDIT" and
     * "NO_AUDIT" for under review and not passed.
     */
    private String getRentStatusText(String auditingStatus, String onLine) {
        String str;
        switch (auditingStatus) {
            case "WAIT_AUDIT":
                str = "审核中";
                break;
            case "NO_AUDIT":
                str = "未通过";
                break;
            default:
                str = "1".equals(onLine) ? "已发布" : "未发布";
                break;
        }
        return str;
    }


    @Override
    protected void convert(BaseViewHolder helper, final MyPropertyBean.Val item) {
        View content = helper.getView(R.id.rl1);
        ImageView ivProperty = helper.getView(R.id.property_img);
        TextView tvName = helper.getView(R.id.property_name_tv);
        TextView tvConfig = helper.getView(R.id.property_config);
        TextView tvPrice = helper.getView(R.id.property_price_tv);
        TextView tvStatus = helper.getView(R.id.property_status_tv);
        TextView newDynamic = helper.getView(R.id.property_new_dynamic_tv);
        TextView timeTv = helper.getView(R.id.property_time_tv);
        ImageView verifyStatus = helper.getView(R.id.verifyStatus);
        if (item.houseType.equals("secondHandHouse"))
            verifyStatus.setVisibility(View.VISIBLE);
        else
            verifyStatus.setVisibility(View.GONE);
        // The badge image is set even while the badge is hidden, so a recycled holder always
        // carries the image that matches the current item.
        if (item.verifyStatus)
            verifyStatus.setBackgroundResource(R.drawable.yiyanzhen);
        else
            verifyStatus.setBackgroundResource(R.drawable.weiyanzhen);

        verifyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish screen opens only for an unverified listing with pushAgent false.
                // Appending "" turns the id into the String that start expects.
                if (item.verifyStatus || item.pushAgent){
                    return;
                }
                PublishSecondHouseActivity.start(mContext, item.id + "", "");
            }
        });

        Glide.with(mContext).asBitmap().apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.drawable.bg_cornor_gray2))
                .load(item.imageUrl).into(ivProperty);

        tvName.setText(item.buildingName);

        // Each part goes through appendSuffix with its unit. The hall suffix carries two trailing
        // spaces to separate the area, which gives the form "3室2厅  89㎡".
        String config = StringUtils.appendSuffix(item.bedroom, "室") +
                StringUtils.appendSuffix(item.hall, "厅  ") +
                StringUtils.appendSuffix(item.houseArea, "㎡");

        switch (item.houseType) {
            case "secondHandHouse":
                String status = getSecondHandStatusText(item.auditingStatus, item.isOnline);
                // The highlight spans 0 to status.length, so only the label is colored and the
                // publish time is not. For example, "已发布" colors characters 0 to 3.
                tvStatus.setText(DisplayUtil.highlightText(status + "  " +
                        StringUtils.nullToEmpty(item.publishTime), "#2dcab7", 0, status.length()));
                tvConfig.setText(config);
                tvPrice.setText(StringUtils.appendSuffix(item.salePrice, "万"));

                // Without viewing activity the row shows a no-viewing-records message and an empty
                // time.
                if (item.secDynamicInfo != null) {
                    String agent = "";
                    if (!StringUtils.isBlank(item.secDynamicInfo.agentUserName)) {
                        agent = item.secDynamicInfo.agentUserName;
                    }
                    String customerName = item.secDynamicInfo.customerName;
                    String visitingDate = item.secDynamicInfo.visitDate;
                    String from = item.secDynamicInfo.from;

                    String msg = "经纪人" + agent + "带客户" + customerName + "看了您的房产";
                    String time = visitingDate + "  带看" + from;

                    // The message starts with the 3-character "经纪人", so the agent name occupies 3
                    // to 3 + agent.length. A 2-character name colors 3 to 5, and a blank name
                    // gives an empty range.
                    newDynamic.setText(DisplayUtil.highlightText(msg, "#2dcab7", 3, agent.length() + 3));
                    timeTv.setText(time);

                } else {
                    newDynamic.setText("暂无带看记录");
                    timeTv.setText("");
                }
                break;
            case "rentalHouse":
                // status is in scope here because a variable declared in one case lives through
                // the whole switch block, but it has to be assigned again in this case.
                status = getRentStatusText(item.auditingStatus, item.isOnline);
                tvStatus.setText(DisplayUtil.highlightText(status + "  " +
                        StringUtils.nullToEmpty(item.publishTime), "#2dcab7", 0, status.length()));
                tvConfig.setText(config);
                tvPrice.setText(StringUtils.appendSuffix(item.salePrice, "元/月"));
                newDynamic.setText(item.rentDynamicInfo);
                timeTv.setText("");
                break;
            // A new house has no audit status or price here, so the configuration takes the status
            // line and the config and price views are blanked.
            case "newHouse":
                tvStatus.setText(config);
                tvConfig.setText("");
                tvPrice.setText("");
                newDynamic.setText(item.newDynamicInfo);
                timeTv.setText("");
        }
        // Routes by type: a rental opens a web view at "/rentHouse/detail/" plus the id, a
        // second-hand house opens its detail screen with the id as a String, and a new house
        // passes the whole item.
        content.setOnClickListener(v -> {
            switch (item.houseType) {
                case "rentalHouse":
                    CommonWebViewActivity.startWebView(mContext,
                            "/rentHouse/detail/" + item.id);
                    break;
                case "secondHandHouse":

                    SecondHouseDetailActivity.start(mContext, item.id + "");
                    break;
                case "newHouse":
                    PropertyDetailActivity.start(mContext, item);

            }
        });
    }
}
