/*
 * Binds pre-sale licence entries through the BaseQuickAdapter base. convert fills the name,
 * licence number and licence date, and loads the logo centre-cropped through Glide.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PropertyPageData;
import com.welronia.zhaofangbao.android.utils.JsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * <p>
 * 最近预售证adapter
 */
public class LatestPreSaleAdapter2 extends BaseQuickAdapter<PropertyPageData.PropertyInfo, BaseViewHolder> {
    
    
    public LatestPreSaleAdapter2(int layoutResId) {
        super(layoutResId);
    }
    
    /**
     * Package-private wrapper that hands the new list to setNewData, replacing the adapter's data.
     */
    void resetData(List<PropertyPageData.PropertyInfo> data) {
        setNewData(data);
    }
    
    public LatestPreSaleAdapter2(int layoutResId, @Nullable List<PropertyPageData.PropertyInfo> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, PropertyPageData.PropertyInfo item) {
        // Shows "暂无" (none yet) when JsonUtils.isEmpty reports the name as empty.
        helper.setText(R.id.tv_pre_sale_info, JsonUtils.isEmpty(item.getName()) ? "暂无" : item.getName());
        helper.setText(R.id.pre_sale_num_tv, item.getPresaleLicenseNumber());
        helper.setText(R.id.tv_time, item.getLicenseate());
        ImageView icon = helper.getView(R.id.iv_pre_sale_icon);
        
        // A null logo skips the load and shows the placeholder instead.
        if (item.getLogoPic() != null) {
            // The same grey drawable serves as both the placeholder and the error image.
            Glide.with(mContext)
                    .asBitmap()
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.drawable.bg_cornor_gray2).error(R.drawable.bg_cornor_gray2))
                    .load( "https://images.example" + item.getLogoPic())
                    .into(icon);
        } else {
            // Clearing cancels any load still pending on this recycled view, so an earlier row's
            // logo cannot land after the placeholder is set.
            Glide.with(mContext).clear(icon);
            icon.setImageResource(R.drawable.bg_cornor_gray2);
        }
    }
}
