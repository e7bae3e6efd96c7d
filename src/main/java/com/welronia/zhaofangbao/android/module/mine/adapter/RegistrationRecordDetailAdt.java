/*
 * Fills one row of the registration list per participant with the nickname, the registration time
 * and a head picture loaded through Glide. The row background marks the current user's own entry.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.NumericPageInfo;

import java.util.List;

public class RegistrationRecordDetailAdt extends BaseQuickAdapter<NumericPageInfo.ActivityParticipant, BaseViewHolder> {

    /**
     * data may be null; the activity passes its records list and later replaces it through
     * setNewData.
     */
    public RegistrationRecordDetailAdt(int layoutResId, @Nullable List<NumericPageInfo.ActivityParticipant> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NumericPageInfo.ActivityParticipant item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_time, item.getRegistrationTime());
        ImageView view = helper.getView(R.id.iv_head);
        // The same default head drawable shows while the picture loads and when loading fails.
        Glide.with(mContext).load(item.getHeadPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.personal_image_head_de)
                        .error(R.drawable.personal_image_head_de))
                .into(view);
        // "1".equals also treats a null flag as another user's row. Both branches set a
        // background, so a recycled row never keeps the previous row's highlight.
        if ("1".equals(item.getMyFlag())) {  //是否为自己，1:是
            helper.setBackgroundRes(R.id.rl_item, R.drawable.bg_ffd7d5);
        } else {
            helper.setBackgroundRes(R.id.rl_item, R.drawable.bg_white);
        }
    }
}
