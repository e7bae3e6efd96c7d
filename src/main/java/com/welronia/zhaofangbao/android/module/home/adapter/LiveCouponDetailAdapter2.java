/*
 * Shows building entries as cards, one row per building, all using the layout id given at
 * construction. The caller's list is held by reference, and setBuildings or updateBuildings swap
 * it and redraw every row. ViewHolder finds each child view once when a row is inflated, and
 * onBindViewHolder then fills those views from the entry at that position. Binding rebuilds up to
 * three feature tags through createFeatureTag and turns the sale status into a colored badge.
 * Tapping a row opens NewHouseDetailActivity with that building's id and poster picture, using the
 * context passed in.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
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
import com.welronia.zhaofangbao.android.entry.PageResult2;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LiveCouponDetailAdapter2 extends RecyclerView.Adapter<LiveCouponDetailAdapter2.ViewHolder> {

    @LayoutRes
    private int layoutId;

    private Context context;

    /**
     * Kept by reference, not copied. getItemCount calls size() on it, so it must be non-null
     * before the RecyclerView asks for a count.
     */
    private List<PageResult2.BuildingInfo> buildings;

    public LiveCouponDetailAdapter2(Context context, @LayoutRes int layoutId, List<PageResult2.BuildingInfo> buildings) {
        this.layoutId = layoutId;
        this.buildings = buildings;
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row with no diffing. updateBuildings below does
     * exactly the same.
     */
    public void setBuildings(List<PageResult2.BuildingInfo> buildings) {
        this.buildings = buildings;
        notifyDataSetChanged();
    }

    public void updateBuildings(List<PageResult2.BuildingInfo> buildings) {
        this.buildings = buildings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return buildings.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row shares one layout, so viewType is ignored. attachToRoot is false because
        // RecyclerView attaches the view itself, while parent still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The logo loads through the application instance rather than the adapter's context. Its
        // corners are rounded with a 5 px radius, and the default list icon is shown if loading
        // fails.
        Glide.with(App.getInstance()).load(buildings.get(position).getLogoPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5))
                    .error(R.mipmap.icon_default_list))
                .into(holder.pic);

        holder.name.setText(buildings.get(position).getBuildingName());
        holder.type.setText(buildings.get(position).getManagerType());
        holder.desc.setText(buildings.get(position).getBulid_address());
        // Rows are recycled, so tags left from the building this view showed before are removed
        // before new ones are added.
        holder.tagLayout.removeAllViews();
        // Tags stop at three: once the layout holds three children, later features are skipped.
        // For example, five features produce tags for the first three only.
        for (String s : buildings.get(position).getFeatureArr()) {
            if (holder.tagLayout.getChildCount() < 3) {
                holder.tagLayout.addView(createFeatureTag(s, R.color.color_829BC8, R.drawable.bg_cornor_829bc8_2));
            }
        }
        holder.money.setText(buildings.get(position).getPrice());
        // The sale status picks both the badge text and its color. "在售" and "待售" keep their own
        // text, and any other value, including null, shows "售罄"; calling equals on the literal
        // avoids a null dereference.
        if ("在售".equals(buildings.get(position).getSalesStatus())) {
            holder.status.setBackgroundColor(Color.parseColor("#FF890B"));
            holder.status.setText("在售");
        } else if ("待售".equals(buildings.get(position).getSalesStatus())) {
            holder.status.setBackgroundColor(Color.parseColor("#21D44F"));
            holder.status.setText("待售");
        } else {
            holder.status.setBackgroundColor(Color.parseColor("#94AAB9"));
            holder.status.setText("售罄");
        }

        // A positive video count shows the icon. Zero or less hides it with GONE, so it takes no
        // space.
        if (buildings.get(position).getHaveVideo() > 0) {
            holder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoIcon.setVisibility(View.GONE);
        }

        // The listener is reassigned on each bind, so a recycled view opens the building it shows
        // now, not the one it showed before.
        holder.rootView.setOnClickListener(v -> {
            NewHouseDetailActivity.startDetail(context, buildings.get(position).getBuildingId(), buildings.get(position).getHmfPosterPic());
        });

        holder.visit.setText(buildings.get(position).getVisit_num());
    }

    /**
     * Builds one tag view in code with 10 px horizontal and 3 px vertical padding, 10 sp text, the
     * given color and background, and a 10 px end margin to space the tags apart.
     */
    private TextView createFeatureTag(String text, @ColorRes int colorRes, @DrawableRes int resId) {
        TextView textView = new TextView(context);
        textView.setPadding(10, 3, 10, 3);
        textView.setTextSize(10);
        textView.setTextColor(context.getResources().getColor(colorRes));
        textView.setBackground(context.getDrawable(resId));
        textView.setText(text);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(10);
        textView.setLayoutParams(params);

        return textView;
    }

    /**
     * Defers to the superclass, which ignores payloads and calls the two-argument bind, so a
     * partial update still redraws the whole row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Finds every child view by id once per inflated row, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView pic;
        public TextView name;
        public TextView type;
        public TextView desc;
        public LinearLayout tagLayout;
        public TextView money;
        public TextView status;
        public ImageView videoIcon;
        public TextView visit;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            pic = itemView.findViewById(R.id.iv_pic);
            name = itemView.findViewById(R.id.tv_name);
            type = itemView.findViewById(R.id.tv_type);
            desc = itemView.findViewById(R.id.tv_desc);
            tagLayout = itemView.findViewById(R.id.ll_tag);
            money = itemView.findViewById(R.id.tv_money);
            status = itemView.findViewById(R.id.tv_status);
            videoIcon = itemView.findViewById(R.id.iv_have_video);
            visit = itemView.findViewById(R.id.tv_visit);
        }
    }
}
