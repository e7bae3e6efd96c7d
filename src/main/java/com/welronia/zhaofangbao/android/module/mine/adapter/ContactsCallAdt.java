/*
 * Binds ChatMember rows with the getSort value as the number, the nickname and the head picture,
 * and exposes the refuse and answer buttons as child clicks.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ChatMemberList.ChatMember;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ContactsCallAdt extends BaseQuickAdapter<ChatMember, BaseViewHolder> {
    public ContactsCallAdt(int layoutResId) {
        super(layoutResId);
    }

    public ContactsCallAdt(int layoutResId, @Nullable List<ChatMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMember item) {
        // addOnClickListener routes taps on tv_call_refuse and tv_call_answer to the adapter's
        // item-child click listener, which tells them apart by view id and row position.
        helper.setText(R.id.tv_num, item.getSort())
                .setText(R.id.tv_user_name, item.getNickName())
                .addOnClickListener(R.id.tv_call_refuse)
                .addOnClickListener(R.id.tv_call_answer);
        ImageView imageView = helper.getView(R.id.iv_head);
        // Placeholder and error both use the default head drawable, so a failed load still shows
        // an avatar.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions()
                        .error(R.drawable.personal_image_head_de)
                        .placeholder(R.drawable.personal_image_head_de))
                .into(imageView);
    }
}
