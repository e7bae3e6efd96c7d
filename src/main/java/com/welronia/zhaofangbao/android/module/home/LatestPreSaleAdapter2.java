/*
 * Pre-sale list adapter whose rows show the item name, license number, getLicenseate value and a
 * logo. The logo comes from the shared ImageLoader when the item has a path, and from a local
 * default drawable otherwise, so every bound row ends up with an image.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PreSaleList;

import java.util.List;

public class LatestPreSaleAdapter2 extends BaseQuickAdapter<PreSaleList.PreSaleItem, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PreSaleList.PreSaleItem item) {
        helper.setText(R.id.tv_pre_sale_info, item.getName());
        helper.setText(R.id.pre_sale_num_tv, item.getPresaleLicenseNumber());
        helper.setText(R.id.tv_time, item.getLicenseate());
        // The logo view is looked up on every bind, so it always belongs to the row being bound.
        ImageView imageView = (ImageView) helper.getView(R.id.iv_pre_sale_icon);
        // A null logo cancels any pending load and shows the default image instead.
        if (item.getLogoPic() != null) {
            // home_house_default covers both the loading period and a failed load. The logo path
            // is appended directly to the image base address.
            ImageLoader.with(mContext).asDrawable()
                    .placeholder(R.drawable.home_house_default)
                    .centerCrop()
                    .load("http://images.example" + item.getLogoPic())
                    .error(R.drawable.home_house_default)
                    .into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.drawable.home_house_default);
        }
    }

    /**
     * Package-private refresh entry point. It delegates to the inherited setNewData() with the new list.
     */
    void updateItems(List<PreSaleList.PreSaleItem> data) {
        setNewData(data);
    }

    /**
     * Each row inflates the given layout, and the adapter starts with no data.
     */
    public LatestPreSaleAdapter2(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The given list, which may be null, becomes the initial data.
     */
    public LatestPreSaleAdapter2(int layoutResId, @Nullable List<PreSaleList.PreSaleItem> data) {
        super(layoutResId, data);
    }
}
