/*
 * Lists the grab records of one red packet, one fixed layout per row, showing the avatar, amount,
 * nickname, grab time and a lucky marker. The list comes at construction, and setGrabRecords swaps
 * it and redraws every row.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.RedPacketInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MoneyDetailAdapter extends RecyclerView.Adapter<MoneyDetailAdapter.ViewHolder> {


    @LayoutRes
    private int layoutId;

    /**
     * Kept by reference. getItemCount reads its size, so it must be non-null both at construction
     * and when passed to setGrabRecords.
     */
    private List<RedPacketInfo.GrabRecord> grabRecords;

    public MoneyDetailAdapter(@LayoutRes int layoutId, List<RedPacketInfo.GrabRecord> grabRecords) {
        this.layoutId = layoutId;
        this.grabRecords = grabRecords;
    }

    public void setGrabRecords(List<RedPacketInfo.GrabRecord> grabRecords) {
        this.grabRecords = grabRecords;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return grabRecords.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The avatar is cropped to a circle, with the default photo shown while loading and if
        // loading fails.
        Glide.with(App.getInstance())
                .load(grabRecords.get(position).getHeadPic())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.default_photo)
                        .error(R.mipmap.default_photo))
                .into(holder.avatar);
        // The amount is shown as returned, with "元" appended as text; for example, 1.5 becomes
        // "1.5元".
        holder.amount.setText(grabRecords.get(position).getGrapAmount() + "元");
        holder.name.setText(grabRecords.get(position).getNickName());
        holder.time.setText(grabRecords.get(position).getGrapDate());
        // Only an isLucky value of "1" shows the marker. Any other value, including null, hides it
        // with INVISIBLE, which keeps its space so the rows stay aligned.
        if ("1".equals(grabRecords.get(position).getIsLucky())) {
            holder.luckyView.setVisibility(View.VISIBLE);
        } else {
            holder.luckyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Defers to the superclass, which ignores payloads and calls the full bind above.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }


    /**
     * Finds each child view once per inflated row, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView name;
        TextView time, amount;
        View luckyView;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_money_detail_icon);
            name = view.findViewById(R.id.tv_money_detail_name);
            time = view.findViewById(R.id.tv_money_detail_time);
            amount = view.findViewById(R.id.tv_money_detail_money);
            luckyView = view.findViewById(R.id.tv_is_lucky);
        }
    }
}
