/*
 * Shows a list of city names and passes taps and long presses to an optional ItemEventListener,
 * along with the row's current position. The adapter owns its list: setCities copies the given
 * entries into it and redraws every row. Each Holder gets its name view through ButterKnife when
 * it is created.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CityListResponse;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.Holder> {

    /**
     * Created empty in the constructor and never reassigned; setCities refills this same list
     * object.
     */
    private List<CityListResponse.CityEntry> cities;
    private Activity activity;
    private ItemEventListener itemListener;

    public interface ItemEventListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public ChooseCityAdapter(Activity activity) {
        cities = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The null check is a guard only; the constructor always sets the list.
        return cities == null ? 0 : cities.size();
    }

    public void setOnItemClickListener(ItemEventListener listener) {
        this.itemListener = listener;
    }

    /**
     * Copies the elements, so later changes to the caller's list do not affect the adapter; a null
     * argument throws from addAll.
     */
    public void setCities(List<CityListResponse.CityEntry> cities) {
        this.cities.clear();
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_city, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.tv_name.setText(cities.get(position).getCityName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // The position is read when the tap happens, so it is still right after rows
                    // above this one have been inserted or removed.
                    int pos = holder.getLayoutPosition();
                    itemListener.onItemClick(holder.itemView, pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemListener != null) {
                    int pos = holder.getLayoutPosition();
                    itemListener.onItemLongClick(holder.itemView, pos);
                }
                // Returning true consumes the long press even when no listener is set, so no click
                // fires after it.
                return true;
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        TextView tv_name;

        Holder(View view) {
            super(view);
            // Fills tv_name through the matching binding class; a missing view id throws here,
            // when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
