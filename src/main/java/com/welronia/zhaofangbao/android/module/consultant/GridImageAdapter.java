/*
 * Shows a grid of uploaded videos with an add tile after the last one while fewer than maxCount
 * are present. getItemCount and isAddPosition decide whether that extra tile exists and where it
 * sits. onBindViewHolder makes each tile a square about a third of the screen wide; the add tile
 * reports taps to the listener, and video tiles show a thumbnail, play on tap and delete from the
 * server and the list. addItems and getItems share the one items list without notifying the
 * adapter, so callers must refresh after changing it.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import api.ApiClient;
import app.error.ErrorHandler;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MediaItem;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_ADD = 0x01;
    public static final int TYPE_VIDEO = 0x02;//视频

    private List<MediaItem> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context        context;

    /**
     * With a limit of 3, zero to two videos give one to three cells including the add tile, and
     * three videos give exactly three cells with no add tile.
     */
    private int maxCount = 3;

    private OnAddClickListener listener;

    public GridImageAdapter(Context context, OnAddClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items.size() < maxCount) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_VIDEO;
        }
    }


    public void addItems(List<MediaItem> list) {
        if (null == list) {
            return;
        }
        items.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    public List<MediaItem> getItems() {
        return items;
    }

    private boolean isAddPosition(int position) {
        //添加按钮位于末尾，其位置等于当前数量
        int pos = items.size() == 0 ? 0 : items.size();
        return (position == pos);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .centerCrop()
                .transform(new RoundedCornersTransformation(context, 8));

        // Example: a 1080px screen at density 3 gives 1080/3 - 60 = a 300px square tile.
        int col = 3;
        int screenWidth = DisplayUtil.getScreenWidth(context);
        int offset = DisplayUtil.dpToPx(context, 20);
        int itemWidth = screenWidth / col - offset;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
        viewHolder.picture.setLayoutParams(layoutParams);
        viewHolder.pictureBackground.setLayoutParams(layoutParams);

        // Both view types inflate the same layout, so each branch sets the delete button, the
        // background and the icon itself.
        if (getItemViewType(position) == TYPE_ADD) {
            com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                    .load(R.drawable.bg_cornor_f5f5f5_8)
                    .apply(options)
                    .into(viewHolder.picture);
            viewHolder.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick();
                }
            });

            viewHolder.delView.setVisibility(View.INVISIBLE);
            viewHolder.pictureBackground.setVisibility(View.INVISIBLE);
            viewHolder.pictureImg.setImageResource(R.drawable.icon_fblp_addvideo);
        } else {
            viewHolder.delView.setVisibility(View.VISIBLE);
            viewHolder.pictureBackground.setVisibility(View.VISIBLE);
            viewHolder.pictureImg.setImageResource(R.drawable.icon_xiangqing_shipin);

            viewHolder.delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = viewHolder.getAdapterPosition();
                    // getAdapterPosition() 可能返回 -1，需先判断以免下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        Map<String, String> mMap = new HashMap<>();
                        // The server delete is sent and the row is removed right away without
                        // waiting for the reply; a server error is only printed.
                        mMap.put("videoIds", items.get(index).getVideoId());
                        ApiClient.getInstance().deleteVideos(mMap)
                                .subscribe(new ApiCallback<String>() {
                                    @Override
                                    public void onError(ErrorHandler.ApiException e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onSuccess(String result) {

                                    }
                                });
                        items.remove(index);
                        notifyItemRemoved(index);
                        // A full grid had no add tile, so it comes back after the last video.
                        if (items.size() == maxCount - 1) {
                            notifyItemInserted(items.size());
                        }
                        // Rebinds every row from index onward so their captured positions match
                        // again. Example: with three videos, deleting index 0 removes it, restores
                        // the add tile at position 2 and rebinds from 0.
                        notifyItemRangeChanged(index, items.size());
                    }
                }
            });

            // The thumbnail is loaded from the video URL and falls back to the grey corner
            // drawable if the load fails.
            com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                    .load(items.get(position).getVideoUrl())
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .error(R.drawable.bg_cornor_f5f5f5_8))
                    .apply(options)
                    .into(viewHolder.picture);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position from the last bind; notifyItemRangeChanged after a delete
                    // rebinds the row and refreshes it.
                    VideoPlayActivity.start(context, items.get(position).getVideoUrl());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picture;
        ImageView pictureImg;
        ImageView pictureBackground;
        LinearLayout delView;

        public ViewHolder(View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(R.id.picture);
            pictureImg = (ImageView) itemView.findViewById(R.id.pictureImg);
            pictureBackground = (ImageView) itemView.findViewById(R.id.pictureBackground);
            delView = (LinearLayout) itemView.findViewById(R.id.del);
        }
    }

    /**
     * Called when the add tile is tapped; the host decides how new videos are picked and passes
     * them in through addItems.
     */
    public interface OnAddClickListener {
        void onAddClick();
    }

}
