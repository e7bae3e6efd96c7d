/*
 * Binds each building video entry to a cell that shows only its cover image, loaded by Glide from
 * the item's image address into iv_bg, with a default video picture when loading fails; no text or
 * click handling is set here.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.mine.exploration.BuildingVideoInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FgmVideoAdt extends BaseQuickAdapter<BuildingVideoInfo, BaseViewHolder> {
    public FgmVideoAdt(int layoutResId, @Nullable List<BuildingVideoInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingVideoInfo item) {
        Glide.with(App.getInstance()).load(item.getImg()).apply(new RequestOptions().error(R.mipmap.hot_house_video_default)).into(((ImageView) helper.getView(R.id.iv_bg)));
    }
}
