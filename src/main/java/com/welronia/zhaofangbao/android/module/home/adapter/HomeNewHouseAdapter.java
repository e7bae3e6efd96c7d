/*
 * Binds a list of home-feed listings into a RecyclerView using two row layouts. getItemViewType
 * picks layout 0 for items whose type is "newHouse" and 1 for everything else. onCreateViewHolder
 * inflates the matching layout and records that type in the ViewHolder, and onBindViewHolder reads
 * it back to decide which views to fill. Both branches look up child views by id on every bind
 * rather than caching them, and load images through Glide on the application instance with a grey
 * error drawable.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 *新盘
 */
public class HomeNewHouseAdapter extends RecyclerView.Adapter<HomeNewHouseAdapter.ViewHolder> {
    
    /**
     * Held by reference and read directly by getItemCount and binding, so changes to the caller's
     * list appear only after the adapter is notified.
     */
    private final List<HomeListData> houseList;
    /**
     * Used only to inflate row layouts in onCreateViewHolder; image loads go through the
     * application instance instead.
     */
    private final Context            context;
    
    public HomeNewHouseAdapter(Context context, List<HomeListData> houseList) {
        this.context = context;
        this.houseList = houseList;
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Type 0 is the "newHouse" layout; any other stored type takes the second layout below.
        if (viewHolder.viewType == 0) {
            // Any value above zero shows the video marker. INVISIBLE rather than GONE keeps the
            // marker's space, so the row layout does not shift.
            if (houseList.get(i).getHaveVideo() > 0) {
                viewHolder.itemView.findViewById(R.id.iv_have_video).setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemView.findViewById(R.id.iv_have_video).setVisibility(View.INVISIBLE);
            }
            ImageView iv = viewHolder.itemView.findViewById(R.id.new_rl_img);
            Glide.with(App.getInstance()).asBitmap().load(houseList.get(i).getLogoPic()).apply(new RequestOptions().error(R.drawable.bg_eee_2)).into(iv);
            TextView tv = viewHolder.itemView.findViewById(R.id.new_rl_house_name);
            tv.setText(houseList.get(i).getBuildingName());
            ImageView iv1 = viewHolder.itemView.findViewById(R.id.new_rl_room_type1);
            // "在售" (on sale) and "待售" (awaiting sale) get their own labels. Any other value, null
            // included, gets the sold-out label, because equals is called on the constant.
            if ("在售".equals(houseList.get(i).getSalesStatus())) {
                iv1.setImageResource(R.drawable.icon_lable_on_sale);
            } else if ("待售".equals(houseList.get(i).getSalesStatus())) {
                iv1.setImageResource(R.drawable.icon_lable_on_sale2);
            } else {
                iv1.setImageResource(R.drawable.label_shouqing);
            }
            TextView tv2 = viewHolder.itemView.findViewById(R.id.new_rl_room_type2);
            tv2.setText(houseList.get(i).getManagerType());
            TextView tv3 = viewHolder.itemView.findViewById(R.id.new_rl_readnum);
            tv3.setText(houseList.get(i).getVisit_num());
            TextView tv4 = viewHolder.itemView.findViewById(R.id.new_rl_house_num);
            tv4.setText(houseList.get(i).getCommentCount());
            TextView tv5 = viewHolder.itemView.findViewById(R.id.new_rl_state);
            String area = "";
            // The area prefix is added only when the range is non-empty and not "0AND0". For
            // example, "89AND143" becomes "建面89-143m² | " before the address, while "0AND0" leaves
            // just the address.
            if (!StringUtils.isEmpty(houseList.get(i).getMinAndMaxArea()) && !houseList.get(i).getMinAndMaxArea().equals("0AND0")) {
                area = "建面" + houseList.get(i).getMinAndMaxArea().replace("AND", "-") + "m\u00B2 | ";
            }
            tv5.setText(area + houseList.get(i).getBulid_address());
            TextView tv6 = viewHolder.itemView.findViewById(R.id.zxkp_price);
            
            // Only the exact string "0.00" is replaced by "待定" (to be decided); "0" or "0.0" are
            // shown as they are.
            if ("0.00".equals(houseList.get(i).getPrice())) {
                tv6.setText("待定");
            } else {
                tv6.setText(houseList.get(i).getPrice());
            }
        } else {
            TextView name = viewHolder.itemView.findViewById(R.id.newhouse_name);
            name.setText(houseList.get(i).getBuildingName());
            ImageView newhouse_img1 = viewHolder.itemView.findViewById(R.id.newhouse_img1);
            Glide.with(App.getInstance()).asBitmap().load(houseList.get(i).getLogoPic()).apply(new RequestOptions().error(R.drawable.bg_eee_2)).into(newhouse_img1);
            // With a null or empty picture list neither extra image is loaded; with one entry only
            // newhouse_img2 is filled.
            if (houseList.get(i).getAdPicList() != null) {
            
                if (houseList.get(i).getAdPicList().size() > 0) {
                    ImageView newhouse_img2 = viewHolder.itemView.findViewById(R.id.newhouse_img2);
                    Glide.with(App.getInstance()).asBitmap().apply(new RequestOptions().error(R.drawable.bg_eee_2)).load(houseList.get(i).getAdPicList().get(0).getAdPicPath()).into(newhouse_img2);
                }
                if (houseList.get(i).getAdPicList().size() > 1) {
                    ImageView newhouse_img3 = viewHolder.itemView.findViewById(R.id.newhouse_img3);
                    Glide.with(App.getInstance()).asBitmap().apply(new RequestOptions().error(R.drawable.bg_eee_2)).load(houseList.get(i).getAdPicList().get(1).getAdPicPath()).into(newhouse_img3);
                }
            }
            TextView price =  viewHolder.itemView.findViewById(R.id.zxkp_price);
            // Unlike the first layout, the price is shown raw here with no "0.00" substitution.
            price.setText(houseList.get(i).getPrice());
            TextView quyu = viewHolder.itemView.findViewById(R.id.newhouse_quyu);
            quyu.setText(houseList.get(i).getCanton());
            TextView mianji = viewHolder.itemView.findViewById(R.id.newhouse_mianji);
            // A null reference area prints "建面0㎡"; otherwise the reference area is shown.
            if (houseList.get(i).getReferenceArea() != null) {
                mianji.setText("建面" + houseList.get(i).getReferenceArea() + "\u33A1");
            } else {
                mianji.setText("建面0\u33A1");
            }
        }
    }
    
    @Override
    public int getItemCount() {
        return houseList.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // The constant is on the left, so a null type falls to layout 1 instead of throwing.
        if ("newHouse".equals(houseList.get(position).getType())) {
            return 0;
        } else {
            return 1;
        }
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        if (i == 0) {
            // Inflating with a null parent drops the layout_ size attributes of the XML root, so
            // none are applied here.
            view = View.inflate(context, R.layout.item_new_house, null);
        } else {
            view = View.inflate(context, R.layout.item_new_house2, null);
            // The second layout gets full width and wrapped height explicitly, because inflating
            // without a parent lost those from XML.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
        }
        return new ViewHolder(view, i);
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        
        /**
         * The view type given to onCreateViewHolder, read by onBindViewHolder to choose its
         * branch.
         */
        public int viewType;
        
        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }
    }
    
}
