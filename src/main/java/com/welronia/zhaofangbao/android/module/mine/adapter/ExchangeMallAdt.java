/*
 * Binds points-exchange goods to cells showing name, price with the 房币 suffix, number already
 * exchanged and a picture, then gives each cell margins that depend on whether its position is
 * even or odd. replaceItems swaps in a whole new list through setNewData.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.PointsExchangeItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ExchangeMallAdt extends BaseQuickAdapter<PointsExchangeItem, BaseViewHolder> {

    public ExchangeMallAdt(int layoutResId) {
        super(layoutResId);
    }

    public ExchangeMallAdt(int layoutResId, @Nullable List<PointsExchangeItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsExchangeItem item) {
        helper.setText(R.id.tv_title1, item.getName());
        helper.setText(R.id.tv_num1, item.getNeedCurrency() + "房币");
        helper.setText(R.id.tv_have_exchange1, "已兑换" + item.getCountExchange() + "件");

        Glide.with(App.getInstance()).load(item.getPicUrl()).apply(new RequestOptions().error(R.drawable.bg_eee_coin)).into(((ImageView) helper.getView(R.id.iv_pic)));

        // A position of -1, which the list library reports for a holder without a position, gives
        // -1 % 2 == -1 and so takes the odd branch.
        int pos = helper.getAdapterPosition();
        final RelativeLayout rl = helper.getView(R.id.rl_mar);
        // Items in even and odd positions get mirrored margins
        if (isEvenPosition(pos)) {
            // Even positions such as 0 and 2 get 16 px left and 32 px right; odd positions get the
            // mirror, 32 px left and 16 px right, with the same 40 px top and 2 px bottom.
            setViewMargins(rl, 16, 40, 32, 2);

        } else {
            setViewMargins(rl, 32, 40, 16, 2);
        }
    }

    private boolean isEvenPosition(int pos) {
        return pos % 2 == 0;

    }

    /**
     * Margins change only when the view's params support margins; other params leave the view
     * untouched. requestLayout makes the new values apply on the next layout pass.
     */
    private static void setViewMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }

    }

    void replaceItems(List<PointsExchangeItem> items) {
        setNewData(items);
    }
}
