/*
 * Child row holding a list of image addresses, shown under a TitleItem in an expandable multi-type
 * list.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class ImageListItem implements MultiItemEntity {
    private ArrayList<String> images;

    public ImageListItem(ArrayList<String> images) {
        this.images = images;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    @Override
    public int getItemType() {
        // Fixed type 1 keeps these rows apart from TitleItem, which reports 0.
        return 1;
    }
}
