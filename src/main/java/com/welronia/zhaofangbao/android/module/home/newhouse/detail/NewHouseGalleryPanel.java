/*
 * Runs the photo and video header of a new-house detail screen inside the activity passed to it.
 * The constructor looks up the pager and tab views, starts an asynchronous request for the
 * building's media using the "buildingId" intent extra, and wires the tabs and pager together.
 * findViews has to run first, because the other two calls dereference the fields it sets. When the
 * media arrives, showCover builds an ordered list of image URLs and installs a pager adapter over
 * it, so the pager has no pages until then. Page 0 belongs to the video tab and every later page
 * to the photo tab.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildingMedia;
import com.welronia.zhaofangbao.android.module.home.activity.NewHousePhotoListActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import api.ApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class NewHouseGalleryPanel {

    /**
     * Supplies views, drawables, the intent extra, and the context for inflating pages, and is
     * held for the panel's whole lifetime.
     */
    private final NewHouseDetailActivity activity;
    private ViewPager viewPager;
    private LinearLayout photoTypeLayout;
    private TextView videoTab;
    private TextView photoTab;
    private TextView photoNumText;

    /**
     * The activity's content view must already contain the pager, the type bar and the count text,
     * or the lookups in findViews return null and later calls throw NullPointerException.
     */
    public NewHouseGalleryPanel(NewHouseDetailActivity activity) {
        this.activity = activity;
        findViews();
        loadBuilding();
        bindListeners();
    }

    private void bindListeners() {
        videoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoTab.setBackground(null);
                videoTab.setBackground(activity.getDrawable(R.drawable.bg_cornor_yellow_14));
                viewPager.setCurrentItem(0);
            }
        });
        // Tapping the photo tab only jumps to page 1 when the pager is on page 0, so a user
        // already viewing a later photo keeps their place.
        photoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoTab.setBackground(null);
                photoTab.setBackground(activity.getDrawable(R.drawable.bg_cornor_yellow_14));
                if (viewPager.getCurrentItem() == 0) {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    photoTab.setBackground(null);
                    videoTab.setBackground(activity.getDrawable(R.drawable.bg_cornor_yellow_14));
                } else {
                    videoTab.setBackground(null);
                    photoTab.setBackground(activity.getDrawable(R.drawable.bg_cornor_yellow_14));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void findViews() {
        viewPager = activity.findViewById(R.id.vp_new_house_detail);
        photoTypeLayout = activity.findViewById(R.id.ll_photo_type);
        // The tabs are looked up inside the type bar rather than in the whole activity layout.
        videoTab = photoTypeLayout.findViewById(R.id.tv_video);
        photoTab = photoTypeLayout.findViewById(R.id.tv_photo);
        photoNumText = activity.findViewById(R.id.tv_photo_num);
    }

    private void loadBuilding() {
        ApiClient.getInstance().getBuildingMedia(activity.getIntent().getStringExtra("buildingId")).subscribe(new ApiCallback<BuildingMedia>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(BuildingMedia data) {
                showCover(data);
            }
        });
    }

    private void showCover(BuildingMedia building) {
        // Every non-blank cover is appended in a fixed order: effect, template, list, outdoor,
        // real, scene, surrounding, traffic. Example: with a video, a list cover and a
        // real-picture cover, the list becomes [list, list, real], and page 0 is the video
        // thumbnail.
        final BuildingMedia.CoverImages cover = building.getCover();
        ArrayList<String> photos = new ArrayList<>();
        // With a video, the first page shows the list cover as the video thumbnail
        if (!StringUtils.isBlank(building.getVideo().getVideo())) {
            photos.add(cover.getListPicCover());
            // The type bar is only ever made visible here, so without a video it keeps whatever
            // visibility the layout gave it.
            photoTypeLayout.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isBlank(cover.getEffectPicCover())) {
            photos.add(cover.getEffectPicCover());
        }
        if (!StringUtils.isBlank(cover.getBuildingTemplateCover())) {
            photos.add(cover.getBuildingTemplateCover());
        }
        if (!StringUtils.isBlank(cover.getListPicCover())) {
            photos.add(cover.getListPicCover());
        }
        if (!StringUtils.isBlank(cover.getOutDoorSceneCover())) {
            photos.add(cover.getOutDoorSceneCover());
        }
        if (!StringUtils.isBlank(cover.getRealPicCover())) {
            photos.add(cover.getRealPicCover());
        }
        if (!StringUtils.isBlank(cover.getSencePicCover())) {
            photos.add(cover.getSencePicCover());
        }
        if (!StringUtils.isBlank(cover.getSurroundingCover())) {
            photos.add(cover.getSurroundingCover());
        }
        if (!StringUtils.isBlank(cover.getTrafficPicCover())) {
            photos.add(cover.getTrafficPicCover());
        }
        // Java evaluates this left to right, so if both getters return numbers they are summed
        // before the unit suffix is appended.
        photoNumText.setText(building.getVideo().getVideoSize() + building.getPicNumber() + "张");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty list gives zero pages.
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so identity comparison
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The video page is only built at position 0 when the media has a video URL. Every
                // other position, including position 0 without a video, gets a plain image.
                if (!StringUtils.isBlank(building.getVideo().getVideo()) && position == 0) {
                    View video_photo_layout = View.inflate(activity, R.layout.video_photo_layout, null);
                    ImageView imageView = video_photo_layout.findViewById(R.id.iv_video_img);
                    imageView.setOnClickListener(v -> {
                        // The video page always opens the photo list at index 0.
                        NewHousePhotoListActivity.start(activity, activity.getIntent().getStringExtra("buildingId"), 0);
                    });
                    imageView.setAdjustViewBounds(true);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Loading through the application context means these requests are not tied to
                    // the activity's lifecycle. The banner drawable is shown both while loading
                    // and on error.
                    Glide.with(App.getInstance())
                            .load((Object) photos.get(position))
                            .apply(new RequestOptions().placeholder(R.mipmap.img_default_banner).error(R.mipmap.img_default_banner))
                            .into(imageView);
                    container.addView(video_photo_layout);
                    return video_photo_layout;
                } else {
                    ImageView imgView = new ImageView(activity);
                    imgView.setOnClickListener(v -> {
                        // Passes the pager position, which counts the video page when there is
                        // one. With a video, the first real cover at position 1 opens index 1.
                        NewHousePhotoListActivity.start(activity, activity.getIntent().getStringExtra("buildingId"), position);
                    });
                    imgView.setAdjustViewBounds(true);
                    imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    Glide.with(App.getInstance())
                            .load((Object) photos.get(position))
                            .apply(new RequestOptions().error(R.drawable.bg_eee))
                            .into(imgView);
                    container.addView(imgView);
                    return imgView;
                }
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same view that instantiateItem added and returned as the key.
                container.removeView((View) object);
            }
        });
    }
}
