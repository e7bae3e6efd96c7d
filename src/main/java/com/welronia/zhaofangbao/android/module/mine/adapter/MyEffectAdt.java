/*
 * Binds invite records to rows, showing a title and an invite count. The tv_to_detail link shows
 * only when that count parses to a non-zero number.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.InviteRecordResponse;

import java.util.List;

public class MyEffectAdt extends BaseQuickAdapter<InviteRecordResponse.InviteRecord, BaseViewHolder> {
    public MyEffectAdt(int layoutResId) {
        super(layoutResId);
    }

    public MyEffectAdt(int layoutResId, @Nullable List<InviteRecordResponse.InviteRecord> data) {
        super(layoutResId, data);
    }

    /**
     * Package-private. It replaces the whole list through setNewData rather than appending to it.
     */
    void replaceItems(List<InviteRecordResponse.InviteRecord> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecordResponse.InviteRecord item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // A count of "3" reads "邀请人数3人", while a null count prints as "邀请人数null人".
        helper.setText(R.id.tv_time,"邀请人数"+item.getInviteUserSumNum()+"人");
        try {
            // The count is a string. "3" gives true and "0" gives false. A non-numeric or null
            // value lands in the catch, which hides tv_to_detail for this row.
            int inviteCount = Integer.parseInt(item.getInviteUserSumNum());
            helper.setVisible(R.id.tv_to_detail,inviteCount!=0);
        } catch (Exception e) {
            helper.setVisible(R.id.tv_to_detail,false);
            e.printStackTrace();
        }
    }
}
