/*
 * Binds special-offer building cards from a list of SpecialBuilding, each inflated from the same
 * layout id supplied by the caller. The caller registers two listeners. The row listener is shared
 * by all rows and reads the row's tag, which holds the selling flag and the special id. The
 * pay-button listener receives the button with its tag set to the item's app URL. setItems and
 * updateItems both swap the list reference and redraw every row.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialBuilding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BuildList2Adapter extends RecyclerView.Adapter<BuildList2Adapter.ViewHolder>  {

    @LayoutRes
    private int layoutId;
    private List<SpecialBuilding> items;
    private Context context;
    /**
     * One listener instance is set on every row; it tells rows apart only through the view tag
     * written in onBindViewHolder.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Must be set through onClick before any pay button is tapped, because the click handler calls
     * it without a null check.
     */
    private View.OnClickListener childClickListener;

    public BuildList2Adapter(Context context, @LayoutRes int layoutId, List<SpecialBuilding> items) {
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // items must be non-null from construction on, since size() is called on it directly.
        return items.size();
    }

    public void onClick(View.OnClickListener listener){
        this.childClickListener = listener;
    }

    public void onItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up after the next
     * notify.
     */
    public void setItems(List<SpecialBuilding> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public  void  updateItems(List<SpecialBuilding> items){
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public BuildList2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BuildList2Adapter.ViewHolder holder, final int position) {
        // Corners are rounded with a 5 px radius; a failed load shows the add-picture drawable.
        Glide.with(App.getInstance())
                .load(items.get(position).getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)).error(R.drawable.icon_fblp_addpic)
                )
                .into(holder.coverImage);
        holder.nameText.setText(items.get(position).getName());
        // Builds the area label from the value, for example area 89 gives "面积:89㎡".
        holder.areaText.setText("面积:"+items.get(position).getArea()+"㎡");
        holder.buildingText.setText("楼盘:"+items.get(position).getBuildingName());
        holder.discountText.setText(items.get(position).getDiscountMoney());
        // The filing price, for example 12000, gives "备案价:12000元/㎡" and is then drawn struck
        // through.
        holder.priceText.setText("备案价:"+items.get(position).getMoney()+"元/㎡");
        // setFlags keeps the other paint flags and adds strike-through.
        holder.priceText.getPaint().setFlags(holder.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The tag packs two values joined by a comma, for example selling "1" and id 42 give
        // "1,42", so the row listener has to split it.
        holder.rootView.setTag(items.get(position).getBuildingSelling()+","+items.get(position).getSpecialId());
        holder.rootView.setOnClickListener(itemClickListener);
        holder.specialPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is written into the tag just before the listener runs, so the listener
                // reads it from v.getTag(). position is the index captured at bind time.
                v.setTag(items.get(position).getAppUrl());
                childClickListener.onClick(v);
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The default implementation calls the two-argument bind, so payloads are ignored and the
        // whole row rebinds.
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Caches the child views found once per inflated row, so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        ImageView coverImage;
        TextView nameText;
        TextView areaText;
        TextView buildingText;
        TextView discountText;
        TextView priceText;
        TextView specialPayView;

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            coverImage = (ImageView) v.findViewById(R.id.iv_build_list_image);
            nameText = v.findViewById(R.id.tv_build_name);
            areaText = v.findViewById(R.id.tv_build_item_desc);
            buildingText = v.findViewById(R.id.tv_build_tag);
            discountText = v.findViewById(R.id.build_item_core);
            priceText = v.findViewById(R.id.tv_build_old_money);
            specialPayView = v.findViewById(R.id.tv_te_jia_pay);
        }
    }
}
