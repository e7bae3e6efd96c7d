/*
 * Shows a list of images at full width in a swipeable pager with a page indicator, starting at a
 * chosen index. initData reads the image URLs from the "list" intent extra and the start index
 * from "id". It then installs DetailsPagerAdapter, links the indicator and selects the start page.
 * Each page is a ZoomImageView loaded through Glide, and tapping any page closes the activity.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welronia.common.base.BaseActivity;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.find.views.ZoomImageView;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public class ImageBigActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    private ArrayList<String> imageUrls;

    @Override
    public void initData(Bundle saveInstanceState) {
        // The adapter's getCount reads the size of this list, so the "list" extra must be present.
        imageUrls = getIntent().getStringArrayListExtra("list");
        viewPager.setAdapter(new DetailsPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator.setViewPager(viewPager);
        // ViewPager clamps an index outside the page range, and without an "id" extra the first
        // page is shown.
        viewPager.setCurrentItem(getIntent().getIntExtra("id", 0));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_imagebig;
    }

    public class DetailsPagerAdapter extends PagerAdapter {

        private void setImageSize(ImageView imageView) {
            int width = DisplayUtil.getScreenWidth(activity);
            double ratio = 0.5;
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width * ratio)));
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as the key, so an identity check
            // matches each page to its view.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = new ZoomImageView(activity);
            // When loading fails, Glide shows the bg_cornor_noimg drawable instead.
            com.bumptech.glide.Glide.with(activity).load((Object) imageUrls.get(position)).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                    .into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object here is the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

    }
}
