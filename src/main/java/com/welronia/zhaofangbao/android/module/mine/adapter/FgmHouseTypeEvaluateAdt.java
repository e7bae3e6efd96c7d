/*
 * Binds floor-plan entries to cards with a follow icon, name, layout and area, total score,
 * picture and a sale-status tag. Tapping the icon calls the follow endpoint through ApiClient;
 * only on success does toggleAttention flip the item's attention flag between "0" and "1" and swap
 * the icon, so the stored flag and the shown icon change together.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;

import api.ApiClient;
import com.bumptech.glide.Glide;

import java.util.List;

public class FgmHouseTypeEvaluateAdt extends BaseQuickAdapter<BuildingInfo2, BaseViewHolder> {


    public FgmHouseTypeEvaluateAdt(int layoutResId, @Nullable List<BuildingInfo2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingInfo2 data) {
        // Only the text "0" counts as not followed; any other value, null included, shows the
        // highlighted icon.
        if ("0".equals(data.getAttention())) {
            ((ImageView) helper.getView(R.id.iv_gz)).setImageResource(R.mipmap.icon_huxing_list_guanzhu_normal);
        } else {
            ((ImageView) helper.getView(R.id.iv_gz)).setImageResource(R.mipmap.icon_huxing_list_guanzhu_highlight);
        }

        // The listener is set again on every bind so a tap acts on the item now bound to this
        // recycled row.
        helper.getView(R.id.iv_gz).setOnClickListener(v -> {
            toggleAttention(v, data);
        });

        helper.setText(R.id.tv_title, data.getName());
        // For a unit type A and an area of 89 the text reads "A | 89㎡".
        helper.setText(R.id.tv_desc, data.getUnitType() + " | " + data.getStructureArea() + "㎡");
        helper.setText(R.id.tv_de_fen2, data.getTotalScore());

        Glide.with(App.getInstance()).load(data.getPath()).into(((ImageView) helper.getView(R.id.iv_bg)));

        // Any status other than 在售 or 待售, null included, is shown as 售罄.
        if ("在售".equals(data.getSalesStatus())) {
            helper.setText(R.id.tv_status, "在售");
            helper.setBackgroundColor(R.id.tv_status, Color.parseColor("#21d44f"));
        } else if ("待售".equals(data.getSalesStatus())) {
            helper.setText(R.id.tv_status, "待售");
            helper.setBackgroundColor(R.id.tv_status, Color.parseColor("#FF890B"));
        } else {
            helper.setText(R.id.tv_status, "售罄");
            helper.setBackgroundColor(R.id.tv_status, Color.parseColor("#94AAB9"));
        }

    }

    private void toggleAttention(View v, BuildingInfo2 data) {

        // One endpoint is called for both directions; which way the icon and flag flip is decided
        // from the local flag when the response arrives. On error the flag and icon stay as they
        // were and the error is only printed.
        ApiClient.getInstance().attention(data.getId()).subscribe(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

                if ("0".equals(data.getAttention())) {
                    ((ImageView) v).setImageResource(R.mipmap.icon_huxing_list_guanzhu_highlight);
                    data.setAttention("1");
                } else {
                    ((ImageView) v).setImageResource(R.mipmap.icon_huxing_list_guanzhu_normal);
                    data.setAttention("0");
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
