package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PropertyPageData;

import d.c.a.c_2;
import d.c.a.p.r.c.j_2;
import d.c.a.s.g_2;

import java.util.List;

/**
 * Same row as LatestPreSaleAdapter2, except the name has no 暂无 fallback and the second drawable is
 * bg_cornor_black4.
 */
public class LatestPreSaleScreenAdapter extends BaseQuickAdapter<PropertyPageData.PropertyInfo, BaseViewHolder> {

    public LatestPreSaleScreenAdapter(int layoutResId, @Nullable List<PropertyPageData.PropertyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(BaseViewHolder helper, PropertyPageData.PropertyInfo item) {
        helper.a(R.id.tv_pre_sale_info, item.getName());
        helper.a(R.id.pre_sale_num_tv, item.getPresaleLicenseNumber());
        helper.a(R.id.tv_time, item.getLicenseate());
        ImageView icon = helper.c(R.id.iv_pre_sale_icon);

        // A null logo leaves the icon untouched; the path must start with "/" because it is
        // appended straight after the host.
        if (item.getLogoPic() != null) {
            c_2.f(x)
                    .b()
                    .a(g_2.c(new j_2()).e(R.drawable.bg_cornor_gray2).b(R.drawable.bg_cornor_black4))
                    .a( "https://images.example" + item.getLogoPic())
                    .a(icon);
        }

    }
}
