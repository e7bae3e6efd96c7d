/*
 * Shows red packet records with one fixed row layout and leaves click handling to subclasses
 * through the abstract onRedPacketClick. Each row shows a circle-cropped avatar, the description,
 * the date, and a status label chosen from the record's grab status. The red packet id is stored
 * as the tag of the clickable background view, so the subclass can read it from the View it
 * receives. The list comes only through the constructor.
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
import com.welronia.zhaofangbao.android.entry.RedPacketRecord;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public abstract class MoneyBottomAdapter extends RecyclerView.Adapter<MoneyBottomAdapter.ViewHolder> {

    @LayoutRes
    private int layoutId;

    /**
     * Kept by reference from the constructor, with no setter; getItemCount calls size() on it, so
     * it must be non-null.
     */
    private List<RedPacketRecord> redPackets;

    public MoneyBottomAdapter(@LayoutRes int layoutId, List<RedPacketRecord> redPackets) {
        this.layoutId = layoutId;
        this.redPackets = redPackets;
    }

    @Override
    public int getItemCount() {
        return redPackets.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Placeholder and error images sit in a separate options object applied after the circle
        // crop. Glide merges the two option sets, so both take effect.
        RequestOptions https = new RequestOptions().placeholder(R.mipmap.default_photo)
                .error(R.mipmap.default_photo);
        Glide.with(App.getInstance())
                .load(redPackets.get(position).getHeadUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(https)
                .into(holder.icon);

        holder.body.setText(redPackets.get(position).getDescription());
        holder.time.setText(redPackets.get(position).getCreateDate());
        // The id stays attached to the view, so the click handler can tell which packet was tapped
        // by calling getTag() on the view it is given.
        holder.background.setTag(redPackets.get(position).getRedPacketId());
        // Codes "0", "1" and "2" each map to their own label, and any other value shows the last
        // label. A null status throws, because a String switch calls hashCode.
        switch (redPackets.get(position).getGrapRedPackStatus()) {
            case "0":
                holder.state.setText("未领取");
                break;
            case "1":
                holder.state.setText("已领取");
                break;
            case "2":
                holder.state.setText("已被领完");
                break;
            default:
                holder.state.setText("已过期");
                break;
        }

        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isUnClick is true only for status "1". Every other status, including unknown
                // values, passes false.
                boolean isUnClick = "1".equals(redPackets.get(position).getGrapRedPackStatus());
                onRedPacketClick(v, isUnClick);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * Defers to the superclass, which ignores payloads and runs the full bind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }


    /**
     * Finds each child view once per inflated row, and binding reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView body;
        public TextView state;
        public TextView time;
        public View background;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_money_item_user_icon);
            body = view.findViewById(R.id.tv_money_item_body);
            state = view.findViewById(R.id.tv_money_item_state);
            time = view.findViewById(R.id.tv_money_item_time);
            background = view.findViewById(R.id.hongbao_bg);
        }
    }

    /**
     * Called on every background tap with the tapped view, whose tag holds the red packet id, and
     * with whether that packet's status is "1".
     */
    public abstract void onRedPacketClick(View v, boolean isUnClick);


}
