/*
 * Shows a post's images as rounded thumbnails in a RecyclerView, loading each URL with Glide.
 * setItems swaps in a new list and redraws everything. Click and long-click callbacks are
 * optional; they are attached inside onBindViewHolder, so a listener set after rows are bound
 * reaches only rows bound later. Both callbacks read the holder's layout position at tap time.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PostPageResult;
import com.welronia.zhaofangbao.android.module.home.listener.OnItemClickListener2;
import com.welronia.zhaofangbao.android.module.home.listener.OnItemChildClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 个人空间动态
 */

public class PersonalSpaceDynamicAdt extends RecyclerView.Adapter<PersonalSpaceDynamicAdt.DynamicViewHolder>{
    /**
     * Kept for the adapter's lifetime and passed to Glide.with on every bind.
     */
    private Context context;
    private OnItemClickListener2 itemClickListener;
    /**
     * Typed as a child-click listener but fired on a long press of the whole row, and it receives
     * the holder as well as the position.
     */
    private OnItemChildClickListener itemLongClickListener;

    static class DynamicViewHolder extends RecyclerView.ViewHolder{

        ImageView picView;


        public DynamicViewHolder(View itemView) {
            super(itemView);

            picView = itemView.findViewById(R.id.iv_pic);
        }
    }

    public PersonalSpaceDynamicAdt(Context context) {
        this.context = context;

    }

    /**
     * Null until setItems is called; getItemCount reports 0 for null, so nothing is bound before
     * data arrives.
     */
    private List<PostPageResult.PostItem.PostImage> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setOnItemLongClickListener(OnItemChildClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }


    /**
     * Keeps the caller's list reference, so later edits to that list show only after another
     * notify call.
     */
    public void setItems(List<PostPageResult.PostItem.PostImage> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_personal_space_dynamic, parent, false);
        return new DynamicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DynamicViewHolder holder, int position) {
        PostPageResult.PostItem.PostImage item = items.get(position);
        // Loading runs only for a non-null URL. A null URL shows the placeholder.
        if(item.getImgUrl() != null) {
            // RoundedCorners takes a radius in pixels. The placeholder and the error image use the
            // same drawable, so a failed load looks like one still loading.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            options.placeholder(R.drawable.bg_cornor_gray2);
            options.error(R.drawable.bg_cornor_gray2);
            Glide.with(context).load(item.getImgUrl()).apply(options).into(holder.picView);
        } else {
            // Clearing cancels any pending load on this recycled ImageView, so an image requested
            // for an earlier item cannot land here after the placeholder is set.
            Glide.with(context).clear(holder.picView);
            holder.picView.setImageResource(R.drawable.bg_cornor_gray2);
        }

        if(itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time instead of capturing position, so the index stays correct
                    // after items shift without a rebind.
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(pos, holder.itemView);
                }
            });
        }

        if(itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemLongClickListener.onItemChildClick(holder, pos, holder.itemView);
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }
    }
}
