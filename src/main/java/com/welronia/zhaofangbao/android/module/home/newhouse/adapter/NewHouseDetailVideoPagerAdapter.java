/*
 * Pages through video cover images, one page per cover URL. Each page inflates a layout, loads its
 * cover with Glide, and on tap opens the video player with the URL at the same position. The view
 * itself is the page key, which is what destroyItem removes and isViewFromObject compares.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.activity.NewHouseVideoPlayActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class NewHouseDetailVideoPagerAdapter extends PagerAdapter {

    private final List<String> videoUrls;
    private final List<String> picUrls;
    private final Activity activity;

    public NewHouseDetailVideoPagerAdapter(Activity activity, List<String> picUrls, List<String> videoUrls) {
        this.activity = activity;
        this.picUrls = picUrls;
        this.videoUrls = videoUrls;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count comes from the cover list, so the video list needs at least as many
        // entries for every page tap to find a URL.
        return picUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(activity, R.layout.activity_new_house_detail_video_item, null);
        view.setOnClickListener(v -> activity.finish());
        ImageView imageView = view.findViewById(R.id.iv_video_pic);
        Glide.with(App.getInstance()).load(picUrls.get(position)).into(imageView);

        // This listener replaces the one set above, so a tap on the page opens the player rather
        // than finishing the activity.
        view.setOnClickListener(v -> {
            NewHouseVideoPlayActivity.start(activity, videoUrls.get(position));
        });

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough here.
        return view == object;
    }
}
