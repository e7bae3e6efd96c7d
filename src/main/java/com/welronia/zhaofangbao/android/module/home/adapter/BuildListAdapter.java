/*
 * Binds building cards from a list of BuildingInfo2: a cover image, name, built area, score and a
 * sales-status badge. The caller supplies the layout id and one row listener that identifies the
 * building through the row's tag, which holds the id. setItems swaps the list reference and
 * redraws every row.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BuildListAdapter extends RecyclerView.Adapter<BuildListAdapter.ViewHolder> {

    @LayoutRes
    private int layoutId;
    /**
     * Held by reference, and must be non-null because getItemCount calls size() on it directly.
     */
    private List<BuildingInfo2> items;
    private Context context;
    /**
     * Shared by all rows; it tells them apart only through the tag set to the building id.
     */
    private View.OnClickListener itemClickListener;

    public BuildListAdapter(Context context, @LayoutRes int layoutId, List<BuildingInfo2> items) {
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
    }

    public void setItems(List<BuildingInfo2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public void onItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }
    @Override
    public BuildListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BuildListAdapter.ViewHolder holder, int position) {
        // Corners are rounded with a 12 px radius; a failed load falls back to a gray rounded
        // drawable.
        Glide.with(App.getInstance())
                .load(items.get(position).getPath())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)).error(R.drawable.bg_cornor_gray2)
                )
                .into(holder.coverImage);
        holder.nameText.setText(items.get(position).getName());
        // For example, structure area 120 gives "建面:  120㎡", with two spaces after the colon.
        holder.areaText.setText("建面:  "+items.get(position).getStructureArea()+"㎡" );
        // getTotalScore's value is passed straight to setText.
        holder.scoreText.setText(items.get(position).getTotalScore());
        holder.rootView.setTag(items.get(position).getId());
        // Setting the same listener again on every bind is harmless and covers recycled rows.
        holder.rootView.setOnClickListener(itemClickListener);
        // A null status becomes "null" through String.valueOf, so the switch does not throw. Any status
        // other than "待售" or "在售" gets the default badge.
        switch (String.valueOf(items.get(position).getSalesStatus())){
            // The badge image is fetched over the network on every bind; Glide's cache decides
            // whether it is downloaded again.
            case "待售":
                Glide.with(App.getInstance())
                        .load("https://cdn.example/wxSmall/assets/icon/wait_sale.png")
                        .into(holder.badgeImage);
                break;
            case "在售":
                Glide.with(App.getInstance())
                        .load("https://cdn.example/wxSmall/assets/icon/on_sale.png")
                        .into(holder.badgeImage);
                break;
            default:
                Glide.with(App.getInstance())
                        .load("https://cdn.example/wxSmall/assets/icon/shouqing.png")
                        .into(holder.badgeImage);
                break;
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The default implementation calls the two-argument bind, so payloads are ignored and the
        // row rebinds fully.
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Holds the views found once when the row is inflated. tagLayout and coreText are looked up
     * here but not written by this adapter's bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        ImageView coverImage;
        ImageView badgeImage;

        TextView nameText;
        TextView   areaText;
        TextView  scoreText;
        LinearLayout tagLayout;
        TextView  coreText;


        public ViewHolder(View v) {
            super(v);
            rootView = v;
            coverImage = (ImageView) v.findViewById(R.id.iv_build_list_image);
            nameText = v.findViewById(R.id.tv_build_name);
            areaText = v.findViewById(R.id.tv_build_item_desc);
            tagLayout = v.findViewById(R.id.ll_build_tag);
            coreText = v.findViewById(R.id.build_item_core);
            scoreText = v.findViewById(R.id.tv_build_core);
            badgeImage =v.findViewById(R.id.tv_build_list_jiaobiao);
        }
    }
}
