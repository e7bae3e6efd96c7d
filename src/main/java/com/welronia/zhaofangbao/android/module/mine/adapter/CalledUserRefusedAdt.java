/*
 * Binds LiveUser rows for refused calls: the head picture, the nickname, and the application and
 * refusal counts, each followed by 次.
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

public class CalledUserRefusedAdt extends BaseQuickAdapter<LiveUser, BaseViewHolder> {
    public CalledUserRefusedAdt(int layoutResId) {
        super(layoutResId);
    }

    public CalledUserRefusedAdt(int layoutResId, @Nullable List<LiveUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUser item) {
        ImageView imageView = helper.getView(R.id.iv_user_head);
        // The default head drawable covers both the loading and the failed state of the avatar.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions()
                        .error(R.drawable.personal_image_head_de)
                        .placeholder(R.drawable.personal_image_head_de))
                .into(imageView);
        // tv_connect_num here holds the refusal count, so a user with 2 refusals shows 2次 in that
        // view.
        helper.setText(R.id.tv_user_name, item.getNickName())
                .setText(R.id.tv_call_num, item.getApplicationNum()+"次")
                .setText(R.id.tv_connect_num, item.getRefuseNum()+"次");
    }
}
