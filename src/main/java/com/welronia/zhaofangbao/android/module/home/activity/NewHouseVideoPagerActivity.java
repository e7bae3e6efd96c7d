/*
 * Pages through a set of video entries. start puts two parallel lists and a start index into the
 * intent. onCreate hands both lists and the activity to NewHouseDetailVideoPagerAdapter, wires the
 * back view to finish, and keeps an indicator formatted with the 1-based page number and page
 * count in step with the selected page. The current page is saved on recreation and restored in
 * place of the launch index.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.newhouse.adapter.NewHouseDetailVideoPagerAdapter;
import com.welronia.zhaofangbao.android.widget.ScaleImgViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewHouseVideoPagerActivity extends FragmentActivity {

    /**
     * Bundle key for the selected page, used by onSaveInstanceState and onCreate.
     */
    private static final String STATE_POSITION_KEY = "STATE_POSITION";

    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_IMGS = "image_imgs";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    /**
     * Private and never reassigned in this class, so the indicator is always shown here.
     */
    private static boolean indicatorVisible = true;

    private ScaleImgViewPager viewPager;
    private int currentPosition;
    public List<String> imageUrls;
    private List<String> imageImgs;
    private TextView indicator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is available only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_image_detail_pager);

        Intent intent = getIntent();
        // Defaults to page 0 when no index is passed.
        currentPosition = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0);
        imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        imageImgs = getIntent().getStringArrayListExtra(EXTRA_IMAGE_IMGS);

        viewPager = findViewById(R.id.pager);
        // Unlike the image pager, this adapter also receives the activity, along with both lists
        // in the order img then url.
        NewHouseDetailVideoPagerAdapter adapter = new NewHouseDetailVideoPagerAdapter(this, imageImgs, imageUrls);
        viewPager.setAdapter(adapter);
        indicator =  findViewById(R.id.indicator);
        findViewById(R.id.v_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
        
        // Starts at page 1. The listener below is attached before setCurrentItem, so moving to
        // another start page can refresh this text.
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

        // The saved page wins over the launch index, so recreation returns the user to where they
        // were.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(STATE_POSITION_KEY);
        }

        viewPager.setCurrentItem(currentPosition);
        indicator.setVisibility(indicatorVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION_KEY, viewPager.getCurrentItem());
    }

    /**
     * The two lists are parallel; position indexes into them and becomes the first page shown.
     */
    public static void start(Context context, ArrayList<String> imgs, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, NewHouseVideoPagerActivity.class);
        intent.putExtra(EXTRA_IMAGE_IMGS,  imgs);
        intent.putExtra(EXTRA_IMAGE_URLS, urls);
        intent.putExtra(EXTRA_IMAGE_INDEX, position);
        context.startActivity(intent);
    }

}
