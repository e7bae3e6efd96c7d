/*
 * Renders an invite ranking in which each row shows its 1-based rank, the invitee's nickname and
 * number, a medal for the top three and a circle-cropped avatar. The caller supplies the layout
 * resource, and it must contain every id the ViewHolder looks up. setData swaps in a new list and
 * redraws all rows.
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
import com.welronia.zhaofangbao.android.entry.Invitee;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.ViewHolder> {
    
    @LayoutRes
    private int              layoutId;
    private List<Invitee>    dataList;
    
    public InviteAdapter(@LayoutRes int layoutId, List<Invitee> dataList) {
        this.layoutId = layoutId;
        this.dataList = dataList;
    }
    
    /**
     * Replaces the reference rather than copying the list, then refreshes every row.
     */
    public void setData(List<Invitee> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Evaluated left to right, so the int sum comes first: position 0 prints "1", not "01".
        holder.numView.setText(position + 1 + "");
        holder.nameView.setText(dataList.get(position).getNickName());
        holder.perNumView.setText(dataList.get(position).getNumber());
        
        // Positions 0, 1 and 2 get gold, silver and bronze. Later rows hide the medal with GONE,
        // which frees its space and resets recycled rows that showed one.
        if (position < 3) {
            holder.medalView.setVisibility(View.VISIBLE);
            //---第一名、第二名、第三名---
            int drawableId;
            if (position == 0) {
                drawableId = R.drawable.icon_gold_invite_medal;
            } else if (position == 1) {
                drawableId = R.drawable.icon_silver_medal;
            } else {
                drawableId = R.drawable.icon_bronze_medal;
            }
            holder.medalView.setImageDrawable(App.getInstance().getResources()
                    .getDrawable(drawableId));
        } else {
            holder.medalView.setVisibility(View.GONE);
        }
        
        // Avatars are circle-cropped, and a failed load shows the default photo.
        Glide.with(App.getInstance())
                .load(dataList.get(position).getHeadPic())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.default_photo))
                .into(holder.avatarView);
    }
    
    /**
     * Only delegates to the base method, which calls the two-argument bind, so payloads still
     * trigger a full rebind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        
        
        /**
         * Views are looked up once per holder and reused across binds.
         */
        public ViewHolder(View view) {
            super(view);
            numView = view.findViewById(R.id.tv_invite_num);
            medalView = view.findViewById(R.id.iv_invite_num);
            avatarView = view.findViewById(R.id.iv_invite_title);
            nameView = view.findViewById(R.id.tv_invite_title);
            perNumView = view.findViewById(R.id.tv_invite_per_num);
        }
        
        public TextView  numView;
        public ImageView medalView;
        public ImageView avatarView;
        public TextView  nameView;
        public TextView  perNumView;
    }
}
