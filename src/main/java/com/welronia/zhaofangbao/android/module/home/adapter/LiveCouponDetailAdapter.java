/*
 * Lists buildings on a live-stream screen using a caller-supplied row layout. onBindViewHolder
 * fills the cover, name, type, address, up to three feature tags, price, a coloured status badge,
 * a video marker and the visit count, and attaches a click handler. The handler reads the shared
 * App.liveDetailActivity, so that activity must be set whenever rows can be tapped. On Android 6.0
 * and later it first asks for the overlay permission if missing; it then switches the player mode
 * when video mode is on and opens the building detail with the live id stored in GlobalSPUtils.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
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
import com.welronia.zhaofangbao.android.module.home.view.OverlayPermissionExecutor;
import com.yanzhenjie.permission.AndPermission;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.prefs.GlobalSPUtils;

import java.util.List;

public class LiveCouponDetailAdapter extends RecyclerView.Adapter<LiveCouponDetailAdapter.ViewHolder> {
    
    @LayoutRes
    private int                      layoutId;
    /**
     * Replaced wholesale by setData and refreshData; getItemCount and binding read it directly.
     */
    private List<PageResult2.BuildingInfo> dataList;
    private View.OnClickListener     itemClickListener;
    private View.OnClickListener     clickListener;
    /**
     * Used for tag views, their colours and drawables, the permission dialog and starting the
     * detail screen.
     */
    private Context context;
    
    public LiveCouponDetailAdapter(Context context, @LayoutRes int layoutId, List<PageResult2.BuildingInfo> dataList) {
        this.layoutId = layoutId;
        this.dataList = dataList;
        this.context = context;
    }
    
    
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    
    public void onClick(View.OnClickListener listener) {
        this.clickListener = listener;
    }
    
    
    public void onItemClickListener(View.OnClickListener itemListener) {
        this.itemClickListener = itemListener;
    }
    
    /**
     * Swaps the list reference and redraws every row.
     */
    public void setData(List<PageResult2.BuildingInfo> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }
    
    /**
     * Same effect as setData.
     */
    public void refreshData(List<PageResult2.BuildingInfo> data) {
        dataList = data;
        notifyDataSetChanged();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the layout's root params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }
    
    
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The cover gets corners rounded by 5 pixels, and failed loads show the default list icon.
        Glide.with(App.getInstance())
                .load(dataList.get(position).getLogoPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5))
                        .error(R.mipmap.icon_default_list))
                .into(holder.coverView);

        holder.nameView.setText(dataList.get(position).getBuildingName());
        holder.typeView.setText(dataList.get(position).getManagerType());
        holder.descView.setText(dataList.get(position).getBulid_address());

        // Holders are recycled, so tags from an earlier row are removed before new ones are added.
        holder.tagLayout.removeAllViews();
        // The loop walks every feature but adds a tag only while fewer than three exist, so five
        // features show the first three.
        for (String feature : dataList.get(position).getFeatureArr()) {
            if (holder.tagLayout.getChildCount() < 3) {
                holder.tagLayout.addView(createFeatureTag(feature, R.color.color_829BC8, R.drawable.bg_cornor_829bc8_2));
            }
        }

        holder.priceView.setText(dataList.get(position).getPrice());
        //在售，待售，售罄，
        if ("在售".equals(dataList.get(position).getSalesStatus())) {
            holder.statusView.setBackgroundColor(Color.parseColor("#FF890B"));
            holder.statusView.setText("在售");
        } else if ("待售".equals(dataList.get(position).getSalesStatus())) {
            holder.statusView.setBackgroundColor(Color.parseColor("#21D44F"));
            holder.statusView.setText("待售");
        } else {
            // Reached for any status other than the two above, null included, and the row is
            // labelled "售罄" (sold out) whatever the actual value.
            holder.statusView.setBackgroundColor(Color.parseColor("#94AAB9"));
            holder.statusView.setText("售罄");
        }

        // GONE here, so the marker's space collapses when there is no video.
        if (dataList.get(position).getHaveVideo() > 0) {
            holder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoIcon.setVisibility(View.GONE);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overlay permission is checked at runtime only from API 23; older versions go
                // straight on to open the detail.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(context)) {
                        // The positive button goes through OverlayPermissionExecutor on the live
                        // activity. The negative button still opens the detail page, but without
                        // the play-mode change below.
                        AndPermission.rationaleDialog(context, new OverlayPermissionExecutor(new com.yanzhenjie.permission.target.AppActivityTarget(App.liveDetailActivity), 400))
                                .setTitle("直播悬浮窗权限未开启")
                                .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", (dialog, which) -> NewHouseDetailActivity.startAsOpener(context, dataList.get(position).getBuildingId(), dataList.get(position).getHmfPosterPic(), "live", GlobalSPUtils.getString("liveId")))
                                .show();
                        // Returning stops the detail page from opening before the user answers the
                        // dialog.
                        return;
                    }
                }
                // The player is asked to change mode only in video mode, before the detail screen
                // opens.
                if (App.liveDetailActivity.isVideoMode) {
                    App.liveDetailActivity.playerView.requestPlayMode(3);
                }
                NewHouseDetailActivity.startAsOpener(context, dataList.get(position).getBuildingId(), dataList.get(position).getHmfPosterPic(), "live", GlobalSPUtils.getString("liveId"));
            }
        });

        holder.visitView.setText(dataList.get(position).getVisit_num());
    }

    /**
     * Builds one tag. Padding and end margin are raw pixels while the text size of 10 is in sp, so
     * the text follows font settings but the spacing does not.
     */
    private TextView createFeatureTag(String feature, @ColorRes int colorId, @DrawableRes int bgId) {
        TextView view = new TextView(context);
        view.setPadding(10, 3, 10, 3);
        view.setTextSize(10);
        view.setTextColor(context.getResources().getColor(colorId));
        view.setBackground(context.getDrawable(bgId));
        view.setText(feature);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(10);
        view.setLayoutParams(params);

        return view;
    }

    /**
     * Only delegates to the base method, which calls the two-argument bind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row, which receives the click handler.
         */
        public View rootView;
        public ImageView coverView;
        public TextView nameView;
        public TextView typeView;
        public TextView descView;
        public LinearLayout tagLayout;
        public TextView priceView;
        public TextView statusView;
        public ImageView videoIcon;
        public TextView visitView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            coverView = itemView.findViewById(R.id.iv_pic);
            nameView = itemView.findViewById(R.id.tv_name);
            typeView = itemView.findViewById(R.id.tv_type);
            descView = itemView.findViewById(R.id.tv_desc);
            tagLayout = itemView.findViewById(R.id.ll_tag);
            priceView = itemView.findViewById(R.id.tv_money);
            statusView = itemView.findViewById(R.id.tv_status);
            videoIcon = itemView.findViewById(R.id.iv_have_video);
            visitView = itemView.findViewById(R.id.tv_visit);
        }
    }
    
}
