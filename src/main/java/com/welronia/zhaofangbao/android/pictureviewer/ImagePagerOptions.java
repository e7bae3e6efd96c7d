/*
 * Settings for ImagePagerActivity, filled in through the Builder. build() stores the built object
 * in the static pending field, which ImagePagerActivity.start reads. Each build therefore replaces
 * the settings used by the next start.
 */
package com.welronia.zhaofangbao.android.pictureviewer;

import java.util.ArrayList;

/**
 * 普通看图页的参数：图片地址列表、起始下标、是否显示页码、是否可下载、占位图。
 * build() 同时把这份参数记为下一次 ImagePagerActivity.start 要用的参数。
 */
public class ImagePagerOptions {

    /**
     * Starts as a default instance, so start works before any build.
     */
    static ImagePagerOptions pending = new ImagePagerOptions();

    public ArrayList<String> items = new ArrayList<>();
    public int index;
    public boolean indicatorVisible = true;
    public boolean downloadEnabled;
    public int loadingRes;
    public int errorRes;

    public static class Builder {
        private final ImagePagerOptions options = new ImagePagerOptions();

        public Builder setListData(ArrayList<String> items) {
            // Null becomes an empty list; otherwise the caller's own list is kept, not a copy.
            options.items = items == null ? new ArrayList<String>() : items;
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

        public ImagePagerOptions build() {
            // The builder keeps the same object, so setter calls made after build still change
            // pending.
            pending = options;
            return options;
        }
    }
}
