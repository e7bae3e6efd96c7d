/*
 * Binds one row per PageResult3.InviteUserInfo: the invite text, a '+' currency gain such as +3房币,
 * the user name and the creation time go straight into text views. The head picture is loaded into
 * iv_head by Glide from getHeadPic.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PageResult3;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HouseCoinTaskDetailAdt extends BaseQuickAdapter<PageResult3.InviteUserInfo, BaseViewHolder> {

    public HouseCoinTaskDetailAdt(int layoutResId) {
        super(layoutResId);
    }

    public HouseCoinTaskDetailAdt(int layoutResId, @Nullable List<PageResult3.InviteUserInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Package-private list replacement: setNewData swaps in the data and refreshes every row.
     */
    void setTaskDetailList(List<PageResult3.InviteUserInfo> list) {
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageResult3.InviteUserInfo item) {
        helper.setText(R.id.tv_title, item.getInvite())
                .setText(R.id.tv_num, "+" + item.getCurrency() + "房币")
                .setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, item.getCreateTime());
        // Glide.with(mContext) ties the load to the adapter's context, and into() on a recycled
        // ImageView replaces any earlier request on that view, so a slow image from a previous row
        // does not land here.
        ImageView imageView = helper.getView(R.id.iv_head);
        // The same personal_image_head_de drawable goes to both RequestOptions calls, whatever getHeadPic
        // returns.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions()
                .error(R.drawable.personal_image_head_de)
                .placeholder(R.drawable.personal_image_head_de))
                .into(imageView);
    }
}
