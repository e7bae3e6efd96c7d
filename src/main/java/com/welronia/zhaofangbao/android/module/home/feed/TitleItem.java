/*
 * Top-level header row with a text label whose expandable children are ImageListItem rows.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TitleItem extends AbstractExpandableItem<ImageListItem> implements MultiItemEntity {
    public TitleItem(String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Level 0 and item type 0 mark it as the header, apart from ImageListItem's type 1.
        return 0;
    }

    String text;
}
