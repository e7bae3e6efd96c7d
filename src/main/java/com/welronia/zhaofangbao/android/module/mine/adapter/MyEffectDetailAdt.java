/*
 * Binds invited people to rows: nickname, join time, a new-user badge and an avatar loaded with
 * Glide.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.PageResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyEffectDetailAdt extends BaseQuickAdapter<PageResult.PeopleGroup.Person, BaseViewHolder> {
    public MyEffectDetailAdt(int layoutResId) {
        super(layoutResId);
    }

    public MyEffectDetailAdt(int layoutResId, @Nullable List<PageResult.PeopleGroup.Person> data) {
        super(layoutResId, data);
    }

    void replaceItems(List<PageResult.PeopleGroup.Person> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageResult.PeopleGroup.Person item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The badge is hidden only for the exact string "0"; "1", null or any other value shows
        // it.
        helper.setVisible(R.id.iv_new_guy, !"0".equals(item.getIsNewUser()));
        ImageView view = helper.getView(R.id.iv_head);
        // mContext is the context held by the base adapter. The default head image shows while
        // loading and again if the load fails, so a row is never left without an avatar picture.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions()
                        .error(R.drawable.personal_image_head_de)
                        .placeholder(R.drawable.personal_image_head_de))
                .into(view);
    }
}
