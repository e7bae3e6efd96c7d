/*
 * Shows a swipeable, full-screen set of images for one group of items. start flattens the option
 * items into two parallel string lists (img and url) and passes them with the start index as
 * extras. Before launching, it also writes the loading and error resources, indicator visibility
 * and download flag into static fields. onCreate reads the extras back and builds a
 * FragmentStatePagerAdapter that creates one ImageDetailFragment per position from the entries at
 * that position. A page-change listener keeps the indicator text in step with the selected page.
 * The current page is saved across recreation and takes precedence over the launch index.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ImageGroup;
import com.welronia.zhaofangbao.android.widget.ScaleImgViewPager;
import com.welronia.zhaofangbao.android.pictureviewer.ImageDetailFragment;
import com.welronia.zhaofangbao.android.pictureviewer.NewHouseImagePagerOptions;
import com.welronia.zhaofangbao.android.pictureviewer.PictureViewerSettings;

import java.util.ArrayList;
import java.util.List;

public class NewHouseImagePagerActivity extends FragmentActivity {

    /**
     * Bundle key for the selected page, written in onSaveInstanceState and read back in onCreate
     * when the activity is recreated.
     */
    private static final String STATE_POSITION_KEY = "STATE_POSITION";

    /**
     * Extra keys shared by start and onCreate; entry i of the img list and entry i of the url list
     * describe the same item.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_IMGS = "image_imgs";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    /**
     * Static so start can set it before the activity exists; it keeps its value until the next
     * start call changes it.
     */
    private static boolean indicatorVisible = true;

    private ScaleImgViewPager viewPager;
    private int currentPosition;
    private TextView indicator;
    public List<String> imageUrls;
    private List<String> imageImgs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so it is only added on KitKat or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_image_detail_pager);

        Intent intent = getIntent();
        // Falls back to page 0 when the launching intent carries no index.
        currentPosition = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0);
        imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        imageImgs = getIntent().getStringArrayListExtra(EXTRA_IMAGE_IMGS);

        viewPager = findViewById(R.id.pager);
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), imageImgs, imageUrls);
        viewPager.setAdapter(adapter);
        indicator =  findViewById(R.id.indicator);
        // The indicator is formatted with the 1-based page number and the page count, and starts
        // at page 1. The listener below is registered before setCurrentItem so that moving to
        // another start page can update it.
        CharSequence text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        indicator.setText(text);
        // Update indicator when page changes
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, viewPager.getAdapter().getCount());
                indicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // A saved position replaces the launch index, so recreating the activity keeps the page
        // the user reached rather than jumping back.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(STATE_POSITION_KEY);
        }

        viewPager.setCurrentItem(currentPosition);
        // Reads the static value that start stored for this launch.
        indicator.setVisibility(indicatorVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION_KEY, viewPager.getCurrentItem());
    }

    /**
     * A static nested class, so it holds no reference to the activity; fragments are created on
     * demand as pages are needed.
     */
    private static class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public List<String> imgList;

        public List<String> urlList;

        public ImagePagerAdapter(FragmentManager fm, List<String> imgList, List<String> urlList) {
            super(fm);
            this.imgList = imgList;
            this.urlList = urlList;
        }

        @Override
        public int getCount() {
            // The page count comes from the img list alone; a null list gives an empty pager.
            return imgList == null ? 0 : imgList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Pairs the img and url entries at the same position, so the url list needs at least
            // as many entries as the img list.
            String url = imgList.get(position);
            String urlTemp = urlList.get(position);
            return ImageDetailFragment.newInstance(url, urlTemp);
        }

    }

    /**
     * Builds the two parallel lists in item order. For example, items (img a, url u) and (img b,
     * url v) give imgs [a, b] and urls [u, v].
     */
    public static void start(Context context, NewHouseImagePagerOptions options) {
        Intent intent = new Intent(context, NewHouseImagePagerActivity.class);

        List<String> imgList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();

        for (ImageGroup.ImageItem item : options.items) {
            imgList.add(item.getImg());
            urlList.add(item.getUrl());
        }

        // The casts hold because both lists were created as ArrayList above, which is the type a
        // string-list extra needs.
        intent.putExtra(EXTRA_IMAGE_IMGS, (ArrayList<String>) imgList);
        intent.putExtra(EXTRA_IMAGE_URLS, (ArrayList<String>) urlList);

        intent.putExtra(EXTRA_IMAGE_INDEX, options.index);
        // These static fields live on the fragment class, so every ImageDetailFragment created
        // afterwards sees these values.
        ImageDetailFragment.loadingRes = options.loadingRes;
        ImageDetailFragment.errorRes = options.errorRes;

        indicatorVisible = options.indicatorVisible;

        PictureViewerSettings.downloadEnabled = options.downloadEnabled;

        context.startActivity(intent);
    }
}
