/*
 * Shows images in a full-screen pager. The launching intent carries a list of URLs or file paths
 * and a start index. initData registers with EventBus and hands the list to loadImages, which sets
 * a PicPagerAdapter with one ProjectBuildingSeePicFragment per entry. A tap on a page posts
 * COLSE_SEE_PIC_ACTIVITY, which this activity receives and finishes on.
 */
package com.welronia.zhaofangbao.android.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.welronia.common.base.BaseActivity;
import com.welronia.common.utils.StatusBarUtil;
import com.welronia.zhaofangbao.android.R;

import app.event.AppEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectBuidingSeePicActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * The adapter reads its count and items from this list, not from imageUrls; loadImages refills
     * it before creating a new adapter.
     */
    private final List<String> loadedImages = new ArrayList<>();
    ViewPager viewPager;
    PicPagerAdapter adapter;
    private List<String> imageUrls = new ArrayList<>();

    void loadImages(List<String> urls) {
        loadedImages.clear();
        loadedImages.addAll(urls);
        adapter = new PicPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        if (imageUrls != null) {
            // POST_CURRENTITEM defaults to 0. ViewPager clamps an index past the end to the last
            // page, so 7 with three images shows the third.
            viewPager.setCurrentItem(getIntent().getIntExtra("POST_CURRENTITEM", 0));
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with register in initData, so a finished activity stops receiving close events.
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(AppEvent<Boolean> event) {
        // The identity check against Boolean.TRUE holds because the fragments post an autoboxed
        // true, which is Boolean.TRUE; other types of AppEvent<Boolean> are ignored.
        if (event.type == AppEvent.EventType.COLSE_SEE_PIC_ACTIVITY && event.value == Boolean.TRUE) {
            finish();
        }
    }

    public static void startWithAlbum(Context ctx, long albumId) {

        Intent intent = new Intent(ctx, ProjectBuidingSeePicActivity.class);
        intent.putExtra("ALBUMID", albumId);
        ctx.startActivity(intent);

    }

    //传入图片数组
    public static void start(Context ctx, ArrayList<String> imageurls, int currentItem) {

        Intent intent = new Intent(ctx, ProjectBuidingSeePicActivity.class);
        intent.putStringArrayListExtra("POST_IMGURL", imageurls);
        intent.putExtra("POST_CURRENTITEM", currentItem);
        ctx.startActivity(intent);

    }


    public static void startWithContent(Context ctx, ArrayList<String> imageurls, String content, int currentItem) {

        Intent intent = new Intent(ctx, ProjectBuidingSeePicActivity.class);
        intent.putStringArrayListExtra("POST_IMGURL", imageurls);
        intent.putExtra("POST_CONTENT", content);
        intent.putExtra("POST_CURRENTITEM", currentItem);
        ctx.startActivity(intent);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBar(this);

        // Null when the intent has no POST_IMGURL, as with startWithAlbum; the pager then gets no
        // adapter.
        imageUrls = getIntent().getStringArrayListExtra("POST_IMGURL");

        EventBus.getDefault().register(this);
        viewPager = (ViewPager) findViewById(R.id.activity_project_see_pic_viepager);
        viewPager.addOnPageChangeListener(this);

        if (imageUrls != null) {
            loadImages(imageUrls);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_see_pic;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    class PicPagerAdapter extends FragmentPagerAdapter {

        public PicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Rebuilds the tag that FragmentPagerAdapter gives the fragments it adds, with the
         * position as the item id, so getItem can find one the FragmentManager already holds.
         */
        private String makeTag(int viewId, long position) {
            return "android:switcher:" + viewId + ":" + position;
        }

        @Override
        public int getCount() {
            return loadedImages.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A fragment the FragmentManager already holds, for example after recreation, is
            // reused; otherwise a new one is made for this position's entry.
            ProjectBuildingSeePicFragment fragment = (ProjectBuildingSeePicFragment) getSupportFragmentManager()
                    .findFragmentByTag(makeTag(viewPager.getId(), position));
            if (fragment == null) {
                return ProjectBuildingSeePicFragment.newInstance(
                        loadedImages.get(position));
            }
            return fragment;
        }
    }


}
