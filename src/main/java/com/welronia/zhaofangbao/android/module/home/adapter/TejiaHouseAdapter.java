/*
 * Special-offer room list shared by two screens whose items are different classes; convert picks
 * the deposit getter by runtime type.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.bean.LoupanDetailResponse;
import com.welronia.zhaofangbao.android.module.home.bean.SpecialHouseResult;

import java.util.List;

/**
 * 特价房源列表。楼盘页给的是 SpecialRoomInfo，特价房列表页给的是 SpecialHouse。
 */
public class TejiaHouseAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public TejiaHouseAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Anything that is not a SpecialHouse is cast to SpecialRoomInfo, so the list must hold
        // only these two types or the cast throws.
        String price = item instanceof SpecialHouseResult.SpecialHouse
                ? ((SpecialHouseResult.SpecialHouse) item).getSpecialHouseSincerityPrice()
                : ((LoupanDetailResponse.LoupanDetail.SpecialRoomInfo) item).getSpecialHouseSincerityPrice();
        helper.setText(R.id.tv_price, "预定诚意金: " + price + "元");
    }
}
