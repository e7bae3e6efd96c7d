/*
 * Lists shop AdItems using a layout chosen by the caller, which must contain the four ids the
 * holder looks up. Each row shows a name, image, money and a badge, and the badge is visible only
 * when speak is 1. Every row shares one click listener; the item's app URL is stored as the row's
 * tag, so the listener can tell which item was tapped. setSelectedPushId rewrites each item's
 * speak flag and redraws, which moves the badge.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.AdItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {

    private List<AdItem> items;
    @LayoutRes
    private int layoutResId;
    /**
     * May be null. Rows already bound keep the old listener until they are rebound, because
     * setting it does not notify.
     */
    private View.OnClickListener itemClickListener;

    private Context context;

    public ShopListAdapter(Context context, @LayoutRes int layoutResId, List<AdItem> items) {
        this.layoutResId = layoutResId;
        this.items = items;
        this.context = context;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setItems(List<AdItem> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void onItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ShopListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root's layout_* attributes.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ShopListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ShopListAdapter.ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getName());
        Glide.with(App.getInstance()).load(items.get(position).getImgUrl()).into(holder.image);
        holder.money.setText(items.get(position).getMoney());
        // The shared listener reads this tag to learn which item was tapped.
        holder.root.setTag(items.get(position).getAppUrl());
        holder.root.setOnClickListener(itemClickListener);
        // GONE removes the badge's space, and the else branch clears a badge left on a recycled
        // row.
        if(items.get(position).getSpeak() == 1) {
            Glide.with(context)
                    .load(R.mipmap.img_jiangjiezhong)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(context, 8)))
                    .into(holder.badge);
            holder.badge.setVisibility(View.VISIBLE);
        }else {
            holder.badge.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the item objects themselves: a matching push id gets speak 1, and every other item,
     * including one with a null push id, gets 0. pushId must be non-null.
     */
    public void setSelectedPushId(String pushId) {
        for(AdItem item : items) {
            if(pushId.equals(item.getPushId())) {
                item.setSpeak(1);
            }else {
                item.setSpeak(0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ShopListAdapter.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView image;
        public TextView title;
        public TextView money;
        public ImageView badge;

        public ViewHolder(View root) {
            super(root);
            this.root = root;
            title = root.findViewById(R.id.tv_build_name);
            image = root.findViewById(R.id.iv_shop_list_image);
            money = root.findViewById(R.id.tv_shop_money);
            badge = root.findViewById(R.id.iv_jiangjiezhong);
        }
    }
}
