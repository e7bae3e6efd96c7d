/*
 * Opens the full-screen image pagers with one shared set of display settings: the given start
 * position, page numbers shown, download off, and the default list icon as placeholder.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ImageGroup;
import com.welronia.zhaofangbao.android.module.home.activity.NewHouseImagePagerActivity;
import com.welronia.zhaofangbao.android.pictureviewer.ImagePagerActivity;
import com.welronia.zhaofangbao.android.pictureviewer.NewHouseImagePagerOptions;
import com.welronia.zhaofangbao.android.pictureviewer.ImagePagerOptions;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerLauncher {

    public static void showImagePager(Context context, ArrayList<String> listData, int position) {
        // The options object returned by build() is not kept or passed on.
        // ImagePagerActivity.start below receives only the context.
        new ImagePagerOptions.Builder().
                setListData(listData).
                setPosition(position).
                setIsShowNumber(true).
                needDownload(false).
                setPlacrHolder(R.mipmap.icon_default_list).build();
        ImagePagerActivity.start(context);
    }

    public static void showNewHouseImagePager(Context context, List<ImageGroup.ImageItem> listData, int position) {
        // listData must actually be an ArrayList, or the cast passed to setListData throws
        // ClassCastException.
        NewHouseImagePagerActivity.start(context, new NewHouseImagePagerOptions.Builder().
                setListData((ArrayList<ImageGroup.ImageItem>) listData).
                setPosition(position).
                setIsShowNumber(true).
                needDownload(false).
                setPlacrHolder(R.mipmap.icon_default_list).build());
    }
}
