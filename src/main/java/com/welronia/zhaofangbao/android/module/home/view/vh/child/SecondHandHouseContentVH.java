/*
 * Holds the views of one second-hand listing row, looked up once in the constructor so each later
 * bind reuses them instead of searching the layout again.
 */
package com.welronia.zhaofangbao.android.module.home.view.vh.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.view.vh.ChildVH;

/**
 * Second-hand listing row (item_second_hand_house_content): the listing card, or the empty
 * placeholder when the category has no listings.
 */
public class SecondHandHouseContentVH extends ChildVH {

    /**
     * All fields are public and set only in the constructor; a view id missing from the inflated
     * layout leaves its field null.
     */
    public RelativeLayout itemContainer;
    public RelativeLayout contentLayout;
    public RelativeLayout emptyView;
    public RelativeLayout cardLayout;
    public ImageView speakingIv;
    public ImageView houseIv;
    public TextView houseNoTv;
    public TextView houseNameTv;
    public TextView houseInfoTv;
    public TextView salePriceTv;
    public TextView unitPriceTv;

    public SecondHandHouseContentVH(View itemView) {
        super(itemView);
        itemContainer = itemView.findViewById(R.id.rl_all);
        contentLayout = itemView.findViewById(R.id.rl_have_data);
        emptyView = itemView.findViewById(R.id.rl_have_no_data);
        cardLayout = itemView.findViewById(R.id.rl_c);
        speakingIv = itemView.findViewById(R.id.iv_live);
        houseIv = itemView.findViewById(R.id.iv_pic);
        houseNoTv = itemView.findViewById(R.id.tv_number);
        houseNameTv = itemView.findViewById(R.id.tv_name);
        houseInfoTv = itemView.findViewById(R.id.tv_detail);
        salePriceTv = itemView.findViewById(R.id.tv_price);
        // tv_unit_price becomes the unit price here, while WellVH maps the same id name to its
        // discount text.
        unitPriceTv = itemView.findViewById(R.id.tv_unit_price);
    }
}
