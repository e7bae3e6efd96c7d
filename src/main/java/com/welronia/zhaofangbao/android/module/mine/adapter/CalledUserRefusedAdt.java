package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.LiveUser;

import d.c.a.c_2;
import d.c.a.s.g_2;

import java.util.List;

/**
 * Same row as CalledUserAdt, but the second count is the refusal count and no average duration is
 * set.
 */
public class CalledUserRefusedAdt extends BaseQuickAdapter<LiveUser, BaseViewHolder> {
    public CalledUserRefusedAdt(int layoutResId) {
        super(layoutResId);
    }

    public CalledUserRefusedAdt(int layoutResId, @Nullable List<LiveUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(BaseViewHolder helper, LiveUser item) {
        ImageView imageView = helper.c(R.id.iv_user_head);
        c_2.f(x)
                .b(item.getHeadPic())
                .a(new g_2()
                        .b(R.drawable.personal_image_head_de)
                        .e(R.drawable.personal_image_head_de))
                .a(imageView);
        // The refusal count goes into tv_connect_num, the field that CalledUserAdt fills with
        // turn-on counts. Both counts get a 次 suffix.
        helper.a(R.id.tv_user_name, item.getNickName())
                .a(R.id.tv_call_num, item.getApplicationNum()+"次")
                .a(R.id.tv_connect_num, item.getRefuseNum()+"次");
    }
}
