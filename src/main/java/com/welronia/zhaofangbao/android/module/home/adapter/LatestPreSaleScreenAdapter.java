/*
 * Binds pre-sale licence entries through BaseQuickAdapter's convert, filling the name, licence
 * number, licence date and a centre-cropped logo.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PropertyPageData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LatestPreSaleScreenAdapter extends BaseQuickAdapter<PropertyPageData.PropertyInfo, BaseViewHolder> {

    public LatestPreSaleScreenAdapter(int layoutResId, @Nullable List<PropertyPageData.PropertyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyPageData.PropertyInfo item) {
        // The name is shown as given, with no fallback text for an empty value.
        helper.setText(R.id.tv_pre_sale_info, item.getName());
        helper.setText(R.id.pre_sale_num_tv, item.getPresaleLicenseNumber());
        helper.setText(R.id.tv_time, item.getLicenseate());
        ImageView icon = helper.getView(R.id.iv_pre_sale_icon);

        // A null logo resets the icon to the placeholder; the path must start with "/" because it is
        // appended straight after the host.
        if (item.getLogoPic() != null) {
            // The placeholder is grey while loading, but a failed load shows a different drawable.
            Glide.with(mContext)
                    .asBitmap()
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.drawable.bg_cornor_gray2).error(R.drawable.bg_cornor_black4))
                    .load( "https://images.example" + item.getLogoPic())
                    .into(icon);
        } else {
            // clear cancels a pending load on the recycled view before the placeholder is set, so
            // an older request cannot overwrite it.
            Glide.with(mContext).clear(icon);
            icon.setImageResource(R.drawable.bg_cornor_gray2);
        }

    }
}
