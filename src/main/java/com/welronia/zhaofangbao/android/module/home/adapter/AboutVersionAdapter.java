/*
 * Renders a two-level expandable list of title rows and detail rows. The constructor maps each
 * type id to its layout, and convert picks the branch from the holder's view type, then casts the
 * item to the class that branch expects. Tapping a title row calls the base adapter's expand or
 * collapse at that row's current position. A detail row builds a nested vertical list from its
 * strings.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.ImageListItem;
import com.welronia.zhaofangbao.android.module.home.feed.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class AboutVersionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each item's getItemType must return one of these ids, and that id must match the item's
     * class, or the cast in convert throws ClassCastException.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DETAILS = 1;

    public AboutVersionAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_about_title);
        addItemType(TYPE_DETAILS, R.layout.item_about_details);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_TITLE:
                final TitleItem titleItem = (TitleItem) item;
                // The arrow icon and the label both come from the expanded flag, so the row
                // redraws in its new state when it is rebound after a toggle.
                holder.setImageResource(R.id.item_about_title_iv, titleItem.isExpanded() ? R.mipmap.icon_tejiafangyuan_shouqi : R.mipmap.icon_tejiafangyuan_zhankai);
                holder.setText(R.id.tv_expand, titleItem.isExpanded() ? "收起" : "展开");
                holder.setText(R.id.item_about_title_content, titleItem.getText());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens rather than captured at bind
                        // time, because rows added or removed above this title shift its index.
                        int pos = holder.getLayoutPosition();
                        if (titleItem.isExpanded()) {
                            // collapse
                            collapse(pos);
                        } else {
                            // expand
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_DETAILS:
                ArrayList<String> images = ((ImageListItem) item).getImages();
                RecyclerView detailsList = holder.getView(R.id.item_aboutDetails_list);
                // Each bind creates a fresh nested adapter and layout manager, which replace any
                // left over on a recycled row.
                UpdateLogAdapter adapter = new UpdateLogAdapter(R.layout.item_update_log,images);
                detailsList.setLayoutManager(new LinearLayoutManager(mContext));
                detailsList.setAdapter(adapter);
                break;
        }

    }
}
