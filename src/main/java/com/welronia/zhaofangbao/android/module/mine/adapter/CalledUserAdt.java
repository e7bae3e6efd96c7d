/*
 * Binds LiveUser rows with the head picture, the nickname, the application and turn-on counts each
 * followed by 次, and the average link-mic value as given.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.LiveUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CalledUserAdt extends BaseQuickAdapter<LiveUser, BaseViewHolder> {
    /**
     * Without a data list the adapter starts empty until data is supplied.
     */
    public CalledUserAdt(int layoutResId) {
        super(layoutResId);
    }

    public CalledUserAdt(int layoutResId, @Nullable List<LiveUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUser item) {
        ImageView imageView = helper.getView(R.id.iv_user_head);
        // The default head drawable is both the placeholder while loading and the fallback when
        // the load fails, so the row always shows some avatar.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions()
                        .error(R.drawable.personal_image_head_de)
                        .placeholder(R.drawable.personal_image_head_de))
                .into(imageView);
        // Counts are joined to 次 by string concatenation, so an application count of 3 displays as
        // 3次; the average is set unchanged.
        helper.setText(R.id.tv_user_name, item.getNickName())
                .setText(R.id.tv_call_num, item.getApplicationNum()+"次")
                .setText(R.id.tv_connect_num, item.getTurnOnNum()+"次")
                .setText(R.id.tv_average_duration, item.getLinkMicAverage());
    }
}
