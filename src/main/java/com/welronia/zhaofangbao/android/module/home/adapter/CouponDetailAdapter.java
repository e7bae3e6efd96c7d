/*
 * Binds building cards from PageResult2.BuildingInfo items. Each card shows a logo, a name, the
 * management type, an address, up to three feature tags, a price, a colored sales-status label, a
 * video badge and a visit count. Tapping a card opens NewHouseDetailActivity with that building's
 * id and poster image. The caller supplies the layout id, and setItems or updateItems swap the
 * list reference and redraw every row.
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

public class CouponDetailAdapter extends RecyclerView.Adapter<CouponDetailAdapter.ViewHolder> {

    @LayoutRes
    private int layoutId;
    /**
     * Held by reference and must be non-null, since getItemCount and binding use it directly.
     */
    private List<PageResult2.BuildingInfo> items;
    private Context context;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener childClickListener;

    public CouponDetailAdapter(Context context, @LayoutRes int layoutId, List<PageResult2.BuildingInfo> items) {
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void onClick(View.OnClickListener listener) {
        this.childClickListener = listener;
    }

    public void onItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    public void setItems(List<PageResult2.BuildingInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void updateItems(List<PageResult2.BuildingInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The lint suppression allows the click closure below to use the position captured when the
     * row was bound.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A 5 px corner radius is applied, and the default list icon shows both while the image
        // loads and if it fails.
        Glide.with(App.getInstance())
                .load(items.get(position).getLogoPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5))
                        .error(R.mipmap.icon_default_list)
                        .placeholder(R.mipmap.icon_default_list)
                )
                .into(holder.coverImage);


        holder.nameText.setText(items.get(position).getBuildingName());
        holder.typeText.setText(items.get(position).getManagerType());
        holder.descText.setText(items.get(position).getBulid_address());
        // A recycled row keeps its old tags, so they are cleared before new ones are added.
        holder.tagLayout.removeAllViews();
        for (String f : items.get(position).getFeatureArr()) {
            // The loop visits every feature but adds only while fewer than three tags are shown;
            // for example, five features show the first three.
            if (holder.tagLayout.getChildCount() < 3) {
                holder.tagLayout.addView(createFeatureTag(f, R.color.color_829BC8, R.drawable.bg_cornor_829bc8_2));
            }
        }
        holder.priceText.setText(items.get(position).getPrice());
        // Calling equals on the literal makes a null status fall through to the last branch, so 在售
        // is orange, 待售 is green, and anything else shows a gray 售罄 label.
        if ("在售".equals(items.get(position).getSalesStatus())) {
            holder.statusText.setBackgroundColor(Color.parseColor("#FF890B"));
            holder.statusText.setText("在售");
        } else if ("待售".equals(items.get(position).getSalesStatus())) {
            holder.statusText.setBackgroundColor(Color.parseColor("#21D44F"));
            holder.statusText.setText("待售");
        } else {
            holder.statusText.setBackgroundColor(Color.parseColor("#94AAB9"));
            holder.statusText.setText("售罄");
        }
        // Both branches set visibility explicitly, so a recycled row does not keep a badge from
        // its previous item. GONE also frees the badge's space.
        if (items.get(position).getHaveVideo() > 0) {
            holder.videoBadge.setVisibility(View.VISIBLE);
        } else {
            holder.videoBadge.setVisibility(View.GONE);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the building at the bind-time position and starts the detail screen with
                // its id and poster image.
                NewHouseDetailActivity.startDetail(context, items.get(position).getBuildingId(),items.get(position).getHmfPosterPic());
            }
        });
        // getVisit_num's value is passed straight to setText.
        holder.visitText.setText(items.get(position).getVisit_num());
    }

    /**
     * Builds one feature chip: padding and margin are raw pixels, text size is 10 scaled pixels,
     * and the color and background are resolved from resource ids through the context given to the
     * constructor.
     */
    private TextView createFeatureTag(String text, @ColorRes int textColor, @DrawableRes int background) {
        TextView tv = new TextView(context);
        tv.setPadding(10, 3, 10, 3);
        tv.setTextSize(10);
        tv.setTextColor(context.getResources().getColor(textColor));
        tv.setBackground(context.getDrawable(background));
        tv.setText(text);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(10);
        tv.setLayoutParams(lp);
        return tv;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The default implementation calls the two-argument bind, so any payload leads to a full
        // rebind.
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Caches the row's child views once, when the row is inflated, so they are not looked up again
     * on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView coverImage;
        public TextView nameText;
        public TextView typeText;
        public TextView descText;
        public LinearLayout tagLayout;
        public TextView priceText;

        public TextView statusText;
        public ImageView videoBadge;
        public TextView visitText;


        public ViewHolder(View v) {
            super(v);
            rootView = v;
            coverImage = v.findViewById(R.id.iv_pic);
            nameText = v.findViewById(R.id.tv_name);
            typeText = v.findViewById(R.id.tv_type);
            descText = v.findViewById(R.id.tv_desc);
            tagLayout = v.findViewById(R.id.ll_tag);
            priceText = v.findViewById(R.id.tv_money);
            statusText = v.findViewById(R.id.tv_status);
            videoBadge = v.findViewById(R.id.iv_have_video);
            visitText = v.findViewById(R.id.tv_visit);
        }
    }
}
