/*
 * A list entry with no data, whose item type is always 0.
 */
package com.welronia.zhaofangbao.android.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DefaultListItem implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
