/*
 * Shows house-type entries framed by one blank spacer at each end of the list. getItemCount adds
 * two positions, and getItemViewType marks the first and last as type 0. onCreateViewHolder builds
 * a bare View of the precomputed width for those, and onBindViewHolder skips them and maps every
 * other position p to list index p - 1.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;
import app.screen.util.ScreenUtil;

import java.util.List;

public class HouseTypeSelectorAdapter extends RecyclerView.Adapter<HouseTypeSelectorAdapter.HouseTypeViewHolder> {
    
    private final Context                 context;
    private final List<BuildingInfo2>     typeList;
    /**
     * Spacer width in pixels, computed once in the constructor from the screen width and not
     * updated afterwards.
     */
    private       int                     itemWidth = 0;

    public HouseTypeSelectorAdapter(Context context, List<BuildingInfo2> dataList) {
        this.context = context;
        this.typeList = dataList;
        // Spacer width is half of what is left of the screen width after 312dp; e.g. 1080 and 312dp =
        // 936px gives 72.
        itemWidth = (ScreenUtil.screenWidth - AppUtils.dpToPx(312)) / 2;
    }
    
    @NonNull
    @Override
    public HouseTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View empty = new View(context);
            // The spacer takes the computed width, fills the parent's height and has no content.
            empty.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            return new HouseTypeViewHolder(empty);
        }
        // Real items inflate against the parent with attachToRoot false, so their XML layout
        // params are kept.
        View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_house_type_item, parent, false);
        return new HouseTypeViewHolder(itemView);
    }
    
    @Override
    public void onBindViewHolder(HouseTypeViewHolder holder, int i) {
        // Spacers are plain Views, so their holder's text and image fields are null; returning
        // here keeps them from being used.
        if (i == 0 || i == typeList.size() + 1) {
            return;
        }
        
        // Shift by one for the leading spacer: with three types, positions 1 to 3 read indexes 0
        // to 2.
        BuildingInfo2 item = typeList.get(i - 1);
        holder.nameView.setText(item.getName());
        holder.statusView.setText(item.getSalesStatus());

        // Unit type "A" and area 89 give "A | 89㎡".
        String unitTypeStr = item.getUnitType()+" | "+item.getStructureArea()+"㎡";
        holder.unitTypeView.setText(unitTypeStr);
        Glide.with(App.getInstance()).load(item.getPath()).into(holder.picView);
        
    }
    
    @Override
    public int getItemCount() {
        // Two extra slots for the spacers, so an empty list still yields two items.
        return typeList.size() + 2;
    }
    
    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == typeList.size() + 1) {
            return 0;
        }
        return 1;
    }
    
    static class HouseTypeViewHolder extends RecyclerView.ViewHolder {
        
        public TextView  statusView;
        public TextView  nameView;
        public TextView  unitTypeView;
        public ImageView picView;
        
        public HouseTypeViewHolder(View itemView) {
            super(itemView);
            statusView = itemView.findViewById(R.id.tv_status);
            nameView = itemView.findViewById(R.id.tv_name);
            unitTypeView = itemView.findViewById(R.id.tv_unit_type);
            picView = itemView.findViewById(R.id.iv_pic);
        }
    }
}
