/*
 * RecyclerView adapter that inflates one fixed layout for each entry of a raw list. Both bind
 * methods leave rows as inflated; the payload overload only delegates to RecyclerView's default,
 * which calls the two-argument bind. replaceItems and updateItems do the same thing: swap the list
 * reference and refresh the whole list. Only the list's size is used.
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

import com.welronia.zhaofangbao.android.module.home.feed.SpecialBuilding;

import java.util.List;

/**
 * 赢楼盘
 *
 */

public class WinAdapter extends RecyclerView.Adapter<WinAdapter.ViewHolder>{

    @LayoutRes
    private int layoutRes;
    /**
     * Raw list holding whatever the constructor or the replace and update methods supply. Only its
     * size is read, in getItemCount.
     */
    private List items;
    private Context context;

    public WinAdapter(Context context , @LayoutRes int layoutRes, List items) {
        this.layoutRes = layoutRes;
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) { }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public void replaceItems(List<SpecialBuilding> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void updateItems(List<SpecialBuilding> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View view;

        ImageView imageView;
        TextView titleText;
        TextView subtitleText;
        TextView priceText;
        TextView discountText;
        TextView recordPriceText;
        TextView actionText;
    }

}
