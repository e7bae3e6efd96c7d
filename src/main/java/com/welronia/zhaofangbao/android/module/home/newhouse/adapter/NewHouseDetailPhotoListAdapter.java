/*
 * Shows a new-house photo list as one row per image group, each row holding a titled grid of
 * square thumbnails. Binding rebuilds the grid from the group's items, loading each image with
 * Glide into a rounded card. Tapping a thumbnail opens an image pager over the items of every
 * group, positioned at the tapped item. Groups whose title matches the literal in the title check
 * also get an overlay icon, and a tap opens the video player with the item's URL instead.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ImageGroup;
import com.welronia.zhaofangbao.android.module.home.activity.NewHouseVideoPlayActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class NewHouseDetailPhotoListAdapter extends RecyclerView.Adapter<NewHouseDetailPhotoListAdapter.MyViewHolder> {

    /**
     * The adapter keeps this list reference as passed in, so later changes to the caller's list
     * show up in binding and item count.
     */
    private final List<ImageGroup> photoGroups;
    private final Context context;

    public NewHouseDetailPhotoListAdapter(Context context, List<ImageGroup> photoGroupList) {
        this.context = context;
        this.photoGroups = photoGroupList;
    }

    /**
     * Every row uses the same layout, so a single view type is returned for all positions.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.titleView.setText(photoGroups.get(position).getTitle());
        // Holders are recycled, so cards left from an earlier group are cleared before this
        // group's cards are added.
        holder.picGroup.removeAllViews();

        for (ImageGroup.ImageItem item : photoGroups.get(position).getVal()) {
            CardView view = new CardView(context);
            // The pager list is built at tap time by joining every group's items in order. With
            // groups of 3 and 2 items, tapping the second item of the second group passes index 4.
            view.setOnClickListener(v -> {
                ArrayList<ImageGroup.ImageItem> items = new ArrayList<>();
                for (ImageGroup photoGroup : photoGroups) {
                    items.addAll(photoGroup.getVal());
                }
                ImagePagerLauncher.showNewHouseImagePager(context, (List) items, items.indexOf(item));
            });
            view.setCardElevation(0);
            view.setRadius(AppUtils.dpToPx(2));
            ImageView imageView = new ImageView(context);
            Glide.with(App.getInstance()).load(item.getImg()).apply(new RequestOptions().error(R.mipmap.icon_default_list)).into(imageView);
            // -1 is MATCH_PARENT, so the image fills the card in both directions.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.addView(imageView);

            if ("视频".equals(photoGroups.get(position).getTitle())) {
                View maskView = new View(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AppUtils.dpToPx(50), AppUtils.dpToPx(50));
                params.gravity = Gravity.CENTER;
                maskView.setLayoutParams(params);
                maskView.setBackgroundResource(R.mipmap.icon_home_list_shipin_big);
                view.addView(maskView);
                // This listener replaces the image-pager listener set above, so these cards open
                // the player with the item's URL.
                view.setOnClickListener(v -> {
                    NewHouseVideoPlayActivity.start(context, item.getUrl());
                });
            }
            // Three square cells per row
            int width = (DisplayUtil.getScreenWidth(context) - AppUtils.dpToPx(52)) / 3;
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // The left and bottom margins give each cell its spacing from its neighbours in the
            // grid.
            params.leftMargin = AppUtils.dpToPx(10);
            params.bottomMargin = AppUtils.dpToPx(10);
            params.width = width;
            params.height = width;
            view.setLayoutParams(params);

            holder.picGroup.addView(view);

        }
    }

    @Override
    public int getItemCount() {
        return photoGroups.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout's root layout params are not applied from a
        // parent.
        return new MyViewHolder(View.inflate(context, R.layout.activity_new_house_photo_list_item, null));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView titleView;
        GridLayout picGroup;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.tv_title);
            picGroup = itemView.findViewById(R.id.gl_pic_group);
        }
    }
}
