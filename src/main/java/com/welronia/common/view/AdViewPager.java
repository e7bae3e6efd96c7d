/*
 * Shows a list of banner images as the pages of a ViewPager, with one new ImageView per page
 * loaded through Glide. setAdapter snapshots the list into an anonymous PagerAdapter. Each page
 * keeps its index in its tag and forwards clicks to the listener held in itemClickListener.
 */
package com.welronia.common.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welronia.zhaofangbao.android.entry.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表中的广告轮播：每页一张 HomeBannerBean 的图片，页面 view 的 tag 是它的下标（Integer），
 * 点击时把页面 view 交给 onItemClickListener 设置的监听。
 */
public class AdViewPager extends ViewPager {

    /**
     * Read at click time, so a listener set before or after setAdapter applies to all pages.
     */
    private OnClickListener itemClickListener;

    public AdViewPager(Context context) {
        super(context);
    }

    public AdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onItemClickListener(OnClickListener listener) {
        itemClickListener = listener;
    }

    public void setAdapter(List<HomeBannerBean> banners) {
        // The copy keeps getCount stable if the caller later changes its list; null gives an empty
        // pager.
        final List<HomeBannerBean> items = banners == null ? new ArrayList<HomeBannerBean>() : new ArrayList<>(banners);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The position is boxed into the tag, so a listener can call getTag on the clicked
                // view to find the banner index.
                imageView.setTag(position);
                imageView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(v);
                    }
                });
                Glide.with(container).load(items.get(position).getPic()).into(imageView);
                container.addView(imageView, new LayoutParams());
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Nothing is reused: a page scrolled back into range gets a fresh ImageView and a
                // new image load.
                container.removeView((View) object);
            }
        });
    }
}
