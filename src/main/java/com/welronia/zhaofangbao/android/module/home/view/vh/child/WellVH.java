/*
 * Holds the views of one special-price room row, resolved once in the constructor so binding can
 * set text, images and visibility directly on the stored fields.
 */
package com.welronia.zhaofangbao.android.module.home.view.vh.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.view.vh.ChildVH;

/**
 * Special-price room row (item_well): the room card, or the empty placeholder when the area has no
 * rooms.
 */
public class WellVH extends ChildVH {

    /**
     * Fields are public and assigned only in the constructor; an id absent from the inflated
     * layout leaves its field null.
     */
    public RelativeLayout itemContainer;
    public RelativeLayout contentLayout;
    public RelativeLayout emptyLayout;
    public RelativeLayout roomLayout;
    public ImageView speakingIv;
    public ImageView roomIv;
    public TextView roomNoTv;
    public TextView nameTv;
    public TextView layoutTv;
    public TextView fixedPriceTv;
    public TextView recordPriceTv;
    public TextView discountTv;
    public TextView depositBtn;

    public WellVH(View itemView) {
        super(itemView);
        itemContainer = itemView.findViewById(R.id.rl_all);
        contentLayout = itemView.findViewById(R.id.rl_have_data);
        emptyLayout = itemView.findViewById(R.id.rl_have_no_data);
        // Several ids match those of the second-hand row, but the room card here is rl_to instead
        // of rl_c.
        roomLayout = itemView.findViewById(R.id.rl_to);
        speakingIv = itemView.findViewById(R.id.iv_live);
        roomIv = itemView.findViewById(R.id.iv_pic);
        roomNoTv = itemView.findViewById(R.id.tv_number);
        nameTv = itemView.findViewById(R.id.tv_name);
        layoutTv = itemView.findViewById(R.id.tv_detail);
        fixedPriceTv = itemView.findViewById(R.id.tv_one_mouth_price);
        recordPriceTv = itemView.findViewById(R.id.tv_record_price);
        discountTv = itemView.findViewById(R.id.tv_unit_price);
        // The deposit action is a TextView, and this holder attaches no click listener to it.
        depositBtn = itemView.findViewById(R.id.tv_pay_deposit);
    }
}
