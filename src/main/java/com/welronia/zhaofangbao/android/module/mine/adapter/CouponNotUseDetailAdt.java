/*
 * Binds each building entry to a list row: video badge, Glide-loaded logo, manager type, name,
 * address, price, visit count, sale-status label and a row of feature tags. The list library calls
 * convert for every row it binds and hands it a recycled holder, so each view set here is refilled
 * from the current item rather than left over from an earlier row.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PageResult2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CouponNotUseDetailAdt extends BaseQuickAdapter<PageResult2.BuildingInfo, BaseViewHolder> {

    public CouponNotUseDetailAdt(int layoutResId) {
        super(layoutResId);
    }

    public CouponNotUseDetailAdt(int layoutResId, @Nullable List<PageResult2.BuildingInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageResult2.BuildingInfo item) {
        try {
            // A count above zero shows the badge; zero or less hides it. If reading the count
            // throws, the exception is printed and the rest of the row is still bound.
            helper.setVisible(R.id.iv_have_video, item.getHaveVideo() > 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Glide.with(mContext).asBitmap().apply(new RequestOptions().error(R.mipmap.icon_default_list).placeholder(R.mipmap.icon_default_list)).load(item.getLogoPic()).into(((ImageView) helper.getView(R.id.new_rl_img)));
        helper.setText(R.id.tv_managerType, item.getManagerType());
        helper.setText(R.id.new_rl_house_name, item.getBuildingName());
        helper.setText(R.id.new_rl_state, item.getBulid_address());

        // In this list tv_yj is always hidden and tv_m always shown.
        helper.getView(R.id.tv_yj).setVisibility(View.GONE);
        helper.getView(R.id.tv_m).setVisibility(View.VISIBLE);

        helper.setText(R.id.zxkp_price, item.getPrice());
        helper.setText(R.id.tv_read_num, " " + item.getVisit_num());

        // Only the exact text 在售 picks the first label icon; any other status, null included, gets
        // the second.
        if ("在售".equals(item.getSalesStatus())) {
            helper.setImageResource(R.id.iv_sale_status, R.drawable.icon_lable_on_sale);
        } else {
            helper.setImageResource(R.id.iv_sale_status, R.drawable.icon_lable_on_sale2);
        }

        LinearLayout llTag = helper.getView(R.id.ll_tag);
        // Clearing first keeps tags of an item previously bound to this recycled row from adding
        // up; with a null or empty feature list the row stays empty.
        llTag.removeAllViews();

        if (item.getFeatureArr() != null && item.getFeatureArr().size() > 0) {
            for (String tag : item.getFeatureArr()) {
                View tagView = View.inflate(mContext, R.layout.label_textview, null);
                TextView tvTag = tagView.findViewById(R.id.tv_label);
                tvTag.setText(tag);
                llTag.addView(tagView);
            }

        }
    }
}
