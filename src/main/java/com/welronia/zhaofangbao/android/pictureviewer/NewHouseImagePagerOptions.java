/*
 * Same settings as ImagePagerOptions, but each item is an ImageGroup.ImageItem. Unlike
 * ImagePagerOptions, build() only returns the object and does not set any static field.
 */
package com.welronia.zhaofangbao.android.pictureviewer;

import com.welronia.zhaofangbao.android.module.builds.detail.bean.ImageGroup;

import java.util.ArrayList;

/**
 * 新房看图页的参数：图片列表（每项图片地址 + 视频地址）、起始下标、是否显示页码、是否可下载、占位图。
 */
public class NewHouseImagePagerOptions {

    public ArrayList<ImageGroup.ImageItem> items = new ArrayList<>();
    public int index;
    /**
     * The page-number text is shown unless turned off.
     */
    public boolean indicatorVisible = true;
    public boolean downloadEnabled;
    public int loadingRes;
    public int errorRes;

    public static class Builder {
        private final NewHouseImagePagerOptions options = new NewHouseImagePagerOptions();

        public Builder setListData(ArrayList<ImageGroup.ImageItem> items) {
            // Null becomes an empty list; a non-null list is kept by reference.
            options.items = items == null ? new ArrayList<ImageGroup.ImageItem>() : items;
            return this;
        }

        public Builder setPosition(int position) {
            options.index = position;
            return this;
        }

        public Builder setIsShowNumber(boolean showNumber) {
            options.indicatorVisible = showNumber;
            return this;
        }

        public Builder needDownload(boolean download) {
            options.downloadEnabled = download;
            return this;
        }

        /** 加载中和加载失败都用这张图 */
        public Builder setPlacrHolder(int res) {
            options.loadingRes = res;
            options.errorRes = res;
            return this;
        }

        public NewHouseImagePagerOptions build() {
            // Later setter calls on this builder still change the returned object.
            return options;
        }
    }
}
