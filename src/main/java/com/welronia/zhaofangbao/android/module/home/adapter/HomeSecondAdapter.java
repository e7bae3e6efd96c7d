/*
 * Binds home-feed listings into one row layout per item: a photo loaded through Glide with a
 * default banner on error, the name, a room-and-area line, the sale price and the unit price.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeSecondAdapter extends RecyclerView.Adapter<HomeSecondAdapter.ViewHolder> {
    
    private List<HomeListData> houseList;
    
    private Context context;
    
    /**
     * Keeps the caller's list reference; item count and binding both read from it.
     */
    public HomeSecondAdapter(Context context, List<HomeListData> list) {
        this.context = context;
        houseList = list;
    }
    
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout_ size attributes are not applied.
        View view = View.inflate(context, R.layout.item_home_house_quality, null);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // item and houseList.get(i) are the same element; both forms are used below.
        HomeListData item = houseList.get(i);
        ImageView iv_pic = holder.itemView.findViewById(R.id.iv_pic);

        Glide.with(App.getInstance()).load(houseList.get(i).getHouseImageUrl()).apply(new RequestOptions().error(R.mipmap.img_default_banner)).into(iv_pic);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(houseList.get(i).getHouseName());
        TextView tv_area = holder.itemView.findViewById(R.id.tv_area);
        // Bedroom 3, hall 2 and area 89 give "3室2厅|89m²".
        tv_area.setText(item.getBedroom() + "室" + item.getHall() + "厅|" + item.getHouseArea() + "m\u00B2");
        TextView tv_price = holder.itemView.findViewById(R.id.tv_price);
        tv_price.setText(houseList.get(i).getSalePrice());
        TextView tv_unit_price = holder.itemView.findViewById(R.id.tv_unit_price);
        // A unit price of 12000 shows as "12000元/m²" (yuan per square metre).
        tv_unit_price.setText(houseList.get(i).getHouseUnitPrice() + "元/m\u00B2");
    }
    
    @Override
    public int getItemCount() {
        return houseList.size();
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
