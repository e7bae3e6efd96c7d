/*
 * Binds an expandable group row: the constructor looks up the title text, the expand text and the
 * expand icon once, so code that fills the row can set them without searching the view again.
 */
package com.welronia.zhaofangbao.android.module.home.view.vh.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.view.vh.GroupVH;

public class AreaVH extends GroupVH {

    public TextView titleTv;

    public TextView expandTv;

    public ImageView expandIv;

    public AreaVH(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.tv_title_expand);
        expandTv = itemView.findViewById(R.id.tv_expand);
        expandIv = itemView.findViewById(R.id.iv_expand);
    }
}
