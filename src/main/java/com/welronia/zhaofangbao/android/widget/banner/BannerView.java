/*
 * Shows a list of banner images in a ViewPager it creates itself and advances it on a timer. The
 * banners list is shared by the inner adapter and loopTask; setData refills it, refreshes the
 * pager and restarts the timer. restartLoop is the one place that schedules loopTask, and it runs
 * again on attach while the task is cancelled on detach.
 */
package com.welronia.zhaofangbao.android.widget.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welronia.zhaofangbao.android.entry.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页一张 BannerBean.pic 图片，多于一张时按 loopInterval（毫秒）自动翻页，到最后一页回到第一页。
 */
public class BannerView extends FrameLayout {

    private final ViewPager pager;
    private final List<BannerBean> banners = new ArrayList<>();
    private int loopInterval = 3000;
    private boolean loop = true;

    /**
     * Reposts itself after each page turn and wraps with modulo, so with 3 banners page 2 goes to
     * (2 + 1) % 3 = 0; once loop is false or fewer than two banners remain, it stops reposting.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (loop && banners.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % banners.size());
                postDelayed(this, loopInterval);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new BannerAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBanners(List<BannerBean> banners) {
        setData(banners, true);
    }

    public void setData(List<BannerBean> banners) {
        setData(banners, true);
    }

    /**
     * @param loop 服务端的轮播图为 true；失败时用的默认图传 false，不自动翻页
     */
    public void setData(List<BannerBean> banners, boolean loop) {
        // The given items are copied into the view's own list; null leaves the list empty, so the
        // pager shows no pages.
        this.banners.clear();
        if (banners != null) {
            this.banners.addAll(banners);
        }
        this.loop = loop;
        // The pager is notified first so that page 0 refers to the new list.
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        restartLoop();
    }

    public void setLoopInterval(int loopInterval) {
        this.loopInterval = loopInterval;
        restartLoop();
    }

    private void restartLoop() {
        // Removing any pending run first keeps a single loopTask queued, so repeated calls do not
        // speed up the paging.
        removeCallbacks(loopTask);
        if (loop && banners.size() > 1) {
            postDelayed(loopTask, loopInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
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
            Glide.with(container).load(banners.get(position).pic).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // which is how a new banner list replaces the old images.
            return POSITION_NONE;
        }
    }
}
