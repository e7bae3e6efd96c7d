/*
 * Shows one row per property category ("newHouse", "rentalHouse", "secondHandHouse"), and each row
 * holds a nested list of property cards that starts with a single entry and can be expanded from
 * the server. updateData replaces the rows and the per-category counts. It also rebuilds one
 * PropertyAdapter per row in propertyAdapters, at the same index as the row, and convert looks it
 * up by layout position. Tapping "more" fetches the category's list into that row's nested adapter
 * and marks the row expanded through isShowLessTv. Tapping "less" calls collapseItem, which puts
 * back the row's own single item and clears the flag.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.utils.LogUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HouseCount;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.module.home.PropertyAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPropertyAdapter extends BaseQuickAdapter<MyPropertyBean.Val, BaseViewHolder> {

    /**
     * Per-category totals; never null, since both assignments fall back to zero counts.
     */
    private HouseCount houseCounts;

    /**
     * One nested adapter per row, in the same order as mData; the constructor leaves it empty, so
     * rows can only be bound after updateData has built it for the current data.
     */
    private List<PropertyAdapter> propertyAdapters = new ArrayList<>();

    public MyPropertyAdapter(int layoutResId, @Nullable List<MyPropertyBean.Val> data, HouseCount houseCounts) {
        super(layoutResId, data);
        this.houseCounts = houseCounts != null ? houseCounts : new HouseCount(0, 0, 0);

    }

    /**
     * Takes the given list itself rather than a copy, rebuilds the nested adapters to match it,
     * then redraws every row.
     */
    public void updateData(HouseCount houseCounts, List<MyPropertyBean.Val> data) {
        this.houseCounts = houseCounts != null ? houseCounts : new HouseCount(0, 0, 0);
        this.mData = data;
        buildPropertyAdapters(data);
        notifyDataSetChanged();
    }

    /**
     * Each nested adapter gets its own one-element list holding just that row's item, so a row
     * shows one card until expanded; clearing first keeps the indexes aligned with the new data.
     */
    private void buildPropertyAdapters(List<MyPropertyBean.Val> data) {
        propertyAdapters.clear();
        for (MyPropertyBean.Val val : data) {
            List<MyPropertyBean.Val> list = new ArrayList<>();
            list.add(val);
            PropertyAdapter propertyAdapter = new PropertyAdapter(R.layout.item_my_property2, list);
            propertyAdapters.add(propertyAdapter);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPropertyBean.Val item) {
        RecyclerView recyclerView = helper.getView(R.id.rv);
        TextView moreTv = helper.getView(R.id.more_tv);
        TextView lessTv = helper.getView(R.id.less_tv);
        // The row position indexes both mData and propertyAdapters, which updateData built in
        // step.
        PropertyAdapter propertyAdapter = propertyAdapters.get(helper.getLayoutPosition());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(propertyAdapter);
        // Hidden first so a recycled view never keeps a link from another row; only the count
        // checks below turn it back on.
        moreTv.setVisibility(View.GONE);
        // A houseType outside these three leaves the title as it was last set on this view and
        // keeps the link hidden.
        switch (item.houseType) {
            case "newHouse":
                helper.setText(R.id.title_tv, mContext.getString(R.string.string_bought_property));
                // The first card is already shown, so the link offers the count minus one: with
                // newHouseCount 4 it offers 3 more, while a count of 1 or 0 keeps it hidden; it
                // also stays hidden once the row is expanded.
                if (houseCounts.newHouseCount - 1 > 0 && !item.isShowLessTv) {
                    moreTv.setVisibility(View.VISIBLE);
                    moreTv.setText(mContext.getString(R.string.string_more_house, houseCounts.newHouseCount - 1));
                }
                break;
            case "rentalHouse":
                helper.setText(R.id.title_tv, mContext.getString(R.string.string_rent_property));
                // Same rule, using the rental count.
                if (houseCounts.rentalHouseCount - 1 > 0 && !item.isShowLessTv) {
                    moreTv.setVisibility(View.VISIBLE);
                    moreTv.setText(mContext.getString(R.string.string_more_house, houseCounts.rentalHouseCount - 1));
                }
                break;
            case "secondHandHouse":
                helper.setText(R.id.title_tv, mContext.getString(R.string.string_sale_property));
                // Same rule, using the second-hand count.
                if (houseCounts.secondhandHouseCount - 1 > 0 && !item.isShowLessTv) {
                    moreTv.setVisibility(View.VISIBLE);
                    moreTv.setText(mContext.getString(R.string.string_more_house, houseCounts.secondhandHouseCount - 1));
                }
                break;
        }
        // Shown only while the row is expanded, which a tap on the "more" link starts.
        lessTv.setVisibility(item.isShowLessTv ? View.VISIBLE : View.GONE);
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is marked expanded at once, before the request returns, so a rebind
                // while the request is loading already hides the link.
                requestMoreHouses(item.houseType, propertyAdapter, moreTv);
                item.isShowLessTv = true;
                lessTv.setVisibility(View.VISIBLE);
            }
        });
        lessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not bind time, so it stays correct if rows
                // have moved since binding.
                collapseItem(helper.getLayoutPosition());
                lessTv.setVisibility(View.GONE);
            }
        });
    }

    private void requestMoreHouses(String houseType, PropertyAdapter propertyAdapter, TextView moreTv) {
        // Sends the fixed arguments "1" and "30" together with the house type upper-cased for the
        // API.
        ApiClient.getInstance().getMyPropertyList("1", "30", houseType.toUpperCase()).subscribe(new ResponseCallback<MyPropertyBean>() {
            @Override
            public void onSuccess(MyPropertyBean myPropertyBean) {
                // An empty or missing result leaves the nested list and the "more" link as they
                // were, while the row stays marked expanded.
                if (myPropertyBean != null && myPropertyBean.val != null && myPropertyBean.val.size() > 0) {
                    propertyAdapter.setNewData(myPropertyBean.val);
                    moreTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiErrors.ApiError err) {
                LogUtils.e(err.message);
            }
        });
    }

    /**
     * Resets the row to its one starting card, clears the expanded flag and rebinds only that row,
     * which lets convert show the "more" link again when the count allows it.
     */
    public void collapseItem(int position) {
        List<MyPropertyBean.Val> vals = new ArrayList<>();
        vals.add(mData.get(position));
        propertyAdapters.get(position).setNewData(vals);
        mData.get(position).isShowLessTv = false;
        notifyItemChanged(position);
    }
}
