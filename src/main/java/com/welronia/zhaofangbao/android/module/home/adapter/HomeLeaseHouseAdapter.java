/*
 * Inflates the rental row layout home_new_rl_item for each entry in a list passed in at
 * construction, taking the row count from that list's size. The view type argument is stored in
 * each ViewHolder.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;

import java.util.List;

public class HomeLeaseHouseAdapter extends RecyclerView.Adapter<HomeLeaseHouseAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list reference is kept as given. getItemCount follows its size, so changes the
     * caller makes to the list change the count.
     */
    private final List<HomeListData> houses;

    public HomeLeaseHouseAdapter(Context context, List<HomeListData> houses) {
        this.context = context;
        this.houses = houses;
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate;
        // Inflated with no parent, so the root layout's params are not applied here.
        inflate = View.inflate(context, R.layout.home_new_rl_item, null);
        return new ViewHolder(inflate,i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public int type;

        public ViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            this.type = type;
        }
    }
}
