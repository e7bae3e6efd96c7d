/*
 * Full-screen pager over a list of image URLs. start() reads the options from the last
 * ImagePagerOptions.Builder.build(). It copies the placeholder ids and the download flag into
 * static fields, and passes the URLs, start index and indicator flag as intent extras. onCreate
 * builds one ImageDetailFragment per URL and keeps the "n of total" text in step with the selected
 * page. It also restores the page after the activity is recreated.
 */
package com.welronia.zhaofangbao.android.pictureviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.ScaleImgViewPager;

import java.util.ArrayList;

/**
 * 全屏左右翻看一组图片，顶部显示“第几张/共几张”。参数取最近一次 ImagePagerOptions.Builder.build() 的结果。
 */
public class ImagePagerActivity extends FragmentActivity {

    private static final String EXTRA_URLS = "image_urls";
    private static final String EXTRA_INDEX = "image_index";
    private static final String EXTRA_SHOW_NUMBER = "show_number";
    private static final String STATE_POSITION = "STATE_POSITION";

    private ScaleImgViewPager viewPager;

    public static void start(Context context) {
        // If build() has not run yet, this holds defaults: an empty list, index 0 and the
        // indicator shown.
        ImagePagerOptions options = ImagePagerOptions.pending;
        ImageDetailFragment.loadingRes = options.loadingRes;
        ImageDetailFragment.errorRes = options.errorRes;
        PictureViewerSettings.downloadEnabled = options.downloadEnabled;
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, options.items);
        intent.putExtra(EXTRA_INDEX, options.index);
        intent.putExtra(EXTRA_SHOW_NUMBER, options.indicatorVisible);
        // Starting an activity from a non-activity context needs the new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail_pager);
        // A missing list gives an empty pager with zero pages.
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS) == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra(EXTRA_URLS);
        // The saved position wins over the intent index, so recreation keeps the current page.
        int position = savedInstanceState != null ? savedInstanceState.getInt(STATE_POSITION)
                : getIntent().getIntExtra(EXTRA_INDEX, 0);

        final TextView indicator = findViewById(R.id.indicator);
        indicator.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_NUMBER, true) ? View.VISIBLE : View.GONE);
        findViewById(R.id.v_back).setOnClickListener(v -> finish());

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Pages get no video URL, so the video marker never shows here.
                return ImageDetailFragment.newInstance(urls.get(i), null);
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The page index is 0-based, so the second of five pages formats with 2 and 5.
                indicator.setText(getString(R.string.viewpager_indicator, i + 1, urls.size()));
            }
        });
        // Set by hand because setCurrentItem to the page already shown, such as 0, does not call
        // onPageSelected.
        indicator.setText(getString(R.string.viewpager_indicator, position + 1, urls.size()));
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate as the starting page.
        outState.putInt(STATE_POSITION, viewPager.getCurrentItem());
    }
}
