/*
 * Holds the three views of a collapsible title row, found by id in the constructor; it looks up
 * the same three ids as AreaVH, so any layout used with either must contain tv_title_expand,
 * tv_expand and iv_expand.
 */
package com.welronia.zhaofangbao.android.module.home.view.vh.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.view.vh.GroupVH;

public class SecondHandHouseTitleVH extends GroupVH {

    public TextView titleTv;

    public TextView expandTv;

    public ImageView expandIv;

    public SecondHandHouseTitleVH(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.tv_title_expand);
        expandTv = itemView.findViewById(R.id.tv_expand);
        expandIv = itemView.findViewById(R.id.iv_expand);
    }
}
