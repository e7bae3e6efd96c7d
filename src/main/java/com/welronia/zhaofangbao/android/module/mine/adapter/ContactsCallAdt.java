package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ChatMemberList.ChatMember;

import d.c.a.c_2;
import d.c.a.s.g_2;

import java.util.List;

/**
 * Binds a contact row with the sort number, nickname and head picture from one ChatMember.
 */
public class ContactsCallAdt extends BaseQuickAdapter<ChatMember, BaseViewHolder> {
    public ContactsCallAdt(int layoutResId) {
        super(layoutResId);
    }

    public ContactsCallAdt(int layoutResId, @Nullable List<ChatMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(BaseViewHolder helper, ChatMember item) {
        // tv_call_refuse and tv_call_answer are passed by id alone, with no value taken from the
        // item.
        helper.a(R.id.tv_num, item.getSort())
                .a(R.id.tv_user_name, item.getNickName())
                .a(R.id.tv_call_refuse)
                .a(R.id.tv_call_answer);
        ImageView imageView = helper.c(R.id.iv_head);
        c_2.f(x)
                .b(item.getHeadPic())
                .a(new g_2()
                        .b(R.drawable.personal_image_head_de)
                        .e(R.drawable.personal_image_head_de))
                .a(imageView);
    }
}
