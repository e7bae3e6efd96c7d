/*
 * Binds second-hand house listings into RecyclerView cards. Each bind loads the cover image with
 * Glide, fills in the price, unit price and name, builds a " | "-joined summary line, and toggles
 * a verified mark and a label. The constructor keeps the caller's list by reference, so addHouses
 * appends to that same list and then redraws every row. A tap on a card goes to the
 * ItemClickListener with the key "secondHouseId" and the house id as a string.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHouse;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SecondHouseDetailAdapter extends RecyclerView.Adapter<com.welronia.zhaofangbao.android.module.home.adapter.SecondHouseDetailAdapter.ViewHolder> {
    private  Context context;
    private  List<SecondHouse> houses;
    private  ItemClickListener listener;

    public SecondHouseDetailAdapter(Context context, List<SecondHouse> houses,  ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.houses = houses;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SecondHouse house = houses.get(position);
        // Uses the application instance for Glide rather than the adapter's context. The
        // placeholder shows while loading, and the error drawable replaces it if the load fails.
        Glide.with(App.getInstance()).load(house.getCoverImage()).apply(new RequestOptions().placeholder(R.drawable.bg_eee).error(R.mipmap.img_default_banner)).into(holder.image);

        // These views are found by id on every bind. Only the cover ImageView is cached in the
        // holder.
        TextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        TextView tvUnitPrice = holder.itemView.findViewById(R.id.tv_unit_price);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvArea = holder.itemView.findViewById(R.id.tv_area);
        // INVISIBLE rather than GONE keeps the mark's space, so the layout does not shift between
        // verified and unverified cards.
        holder.itemView.findViewById(R.id.v_verify).setVisibility(house.getVerifyStatus() ? View.VISIBLE : View.INVISIBLE);

        SpannableStringBuilder title = new SpannableStringBuilder(house.getHouseName());
        // For release source 2 the label is shown and a LeadingMarginSpan is attached: 34dp on the
        // first line, 0 on the rest. The else branch must hide the label, because a recycled card
        // may still show it from an earlier bind.
        if(house.getReleaseSource() == 2) {
            title.setSpan(new LeadingMarginSpan.Standard(AppUtils.dpToPx(34),0),title.length(),title.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.itemView.findViewById(R.id.v_label).setVisibility(View.VISIBLE);
        }else {
            holder.itemView.findViewById(R.id.v_label).setVisibility(View.GONE);
        }
        tvName.setText(title);
        // Example: estate "A", 3 bedrooms, 2 halls, area 89.5, orientation "N", canton "B" gives
        // "A | 3室2厅 | 89.5m² | N | B". A null or blank optional field is left out, so no empty
        // segment appears. Rooms and area are always present.
        List<String> area = new ArrayList<>();
        if (house.getEstateName()!=null&&!StringUtils.isEmpty(house.getEstateName().trim())){
            area.add(house.getEstateName());
        }
        area.add(house.getBedroom() +"室"+ house.getHall()+"厅");
        area.add(  house.getHouseArea()+"m\u00B2");
        if (house.getOrientationName()!=null&&!StringUtils.isEmpty(house.getOrientationName().trim())){
            area.add(house.getOrientationName());
        }
        if (house.getCantonName()!=null&&!StringUtils.isEmpty(house.getCantonName().trim())){
            area.add(house.getCantonName());
        }

        String areaFmt = TextUtils.join(" | ", area);
        // Strips ".00", so "120.00" shows as "120", while "120.50" stays unchanged.
        tvPrice.setText(house.getSalePrice().replace(".00", ""));
        tvUnitPrice.setText(house.getUnitPrice() + "元/m\u00B2");
        tvArea.setText(areaFmt);

        // The listener is read when the tap happens, and the id is turned into a string by
        // concatenation.
        holder.itemView.setOnClickListener(v -> listener.onItemClick("secondHouseId", "" + house.getId()));
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root's layout_* attributes are not resolved
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.item_second_house_near_community, null);
        return new ViewHolder(view);
    }

    /**
     * Adds to the list passed to the constructor, then rebinds every row instead of only the new
     * range.
     */
    public void addHouses(List<SecondHouse> list){
        this.houses.addAll(list);
        notifyDataSetChanged();
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder{
    	public final ImageView image;
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_pic);
        }
    }
    /**
     * type is a key name, and id is the stringified house id.
     */
    public interface ItemClickListener {
        void onItemClick(String type, String id);
    }
}
