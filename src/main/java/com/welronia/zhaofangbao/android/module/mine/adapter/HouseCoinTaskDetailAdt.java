package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PageResult3;

import d.c.a.c_2;
import d.c.a.s.g_2;

import java.util.List;

/**
 * Binds one invited-user row with the invite text, reward, user name and creation time. A currency
 * of "3" gives "+3房币".
 */
public class HouseCoinTaskDetailAdt extends BaseQuickAdapter<PageResult3.InviteUserInfo, BaseViewHolder> {

    public HouseCoinTaskDetailAdt(int layoutResId) {
        super(layoutResId);
    }

    public HouseCoinTaskDetailAdt(int layoutResId, @Nullable List<PageResult3.InviteUserInfo> data) {
        super(layoutResId, data);
    }

    void setTaskDetailList(List<PageResult3.InviteUserInfo> list) {
        a(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageResult3.InviteUserInfo item) {
        helper.a(R.id.tv_title, item.getInvite())
                .a(R.id.tv_num, "+" + item.getCurrency() + "房币")
                .a(R.id.tv_name, item.getUserName())
                .a(R.id.tv_time, item.getCreateTime());
        ImageView imageView = helper.c(R.id.iv_head);
        // The same personal_image_head_de drawable goes to both g_2 calls, whatever getHeadPic
        // returns.
        c_2.f(x)
                .b(item.getHeadPic())
                .a(new g_2()
                .b(R.drawable.personal_image_head_de)
                .e(R.drawable.personal_image_head_de))
                .a(imageView);
    }
}
