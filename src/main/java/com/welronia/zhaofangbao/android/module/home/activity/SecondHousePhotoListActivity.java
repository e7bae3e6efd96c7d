/*
 * Shows a second-hand house's photos in a vertical list grouped by category, with a horizontal row
 * of category titles kept in step with the list. start passes the house id and a tapped photo;
 * onCreate finds the views, and initRecycler sets the layout manager and scroll listener before
 * loadPhotos fetches the images. The response is grouped into photoGroupMap, ordered by a fixed
 * list of category names, and handed to showPhotoGroups, which sets the adapter and adds one title
 * per group. Tapping a title selects it and smooth-scrolls the list to that group; scrolling the
 * list selects the first visible item's title and scrolls the title row, except within 300 ms of a
 * tap.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.base.BaseActivity3;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ImageGroup;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.LinearTopSmoothScroller;
import com.welronia.zhaofangbao.android.module.home.feed.SecondHousePhoto;
import com.welronia.zhaofangbao.android.module.home.newhouse.adapter.NewHouseDetailPhotoListAdapter;
import com.welronia.zhaofangbao.android.module.home.api.HouseApi;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手房 相册列表
 */
public class SecondHousePhotoListActivity extends BaseActivity3 {

    /**
     * Set in onCreate before initRecycler runs.
     */
    private RecyclerView photoRecyclerView;
    private LinearLayoutManager layoutManager;
    private LinearLayout titleNavLayout;
    private HorizontalScrollView titleScrollView;
    /**
     * Time of the last title tap or of the last scroll callback skipped after it, in milliseconds;
     * the scroll listener reads it to keep a tap's selection from being overwritten.
     */
    long lastClickTime = 0;
    /**
     * Category name to its group; filled by loadPhotos and never cleared in this activity.
     */
    private final Map<String, ImageGroup> photoGroupMap = new HashMap<>();
    /**
     * Title views in the same order as the groups, so an index in this list is also the adapter
     * position of its group.
     */
    ArrayList<View> titleViews = new ArrayList<>();

    /**
     * Reads the tapped photo and house id from the launching intent, so the activity must be
     * started through start.
     */
    private void loadPhotos() {
        SecondHousePhoto secondHousePhoto = (SecondHousePhoto) getIntent().getSerializableExtra("secondHousePhoto");
        ApiClient.createApi(HouseApi.class)
                .getSecondHandHouseImages(getIntent().getStringExtra("secondHouseId"), "HOUSE_PICTURE")
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<List<SecondHousePhoto>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<SecondHousePhoto>> response) {
                        /*
                         *要将点击的图片置放到第一张
                         *
                         */

                        List<SecondHousePhoto> data = response.getData();

                        // A tapped photo with a category is added at the front, so it is grouped
                        // first and becomes the first item of its category.
                        if (!StringUtils.isEmpty(secondHousePhoto.getSortTypeName())) {
                            data.add(0, secondHousePhoto);
                        }
                        for (SecondHousePhoto photo : data) {
                            ImageGroup imageGroup;
                            // The first photo of a category creates its group with an empty list;
                            // later photos of the same category append to that group.
                            if (photoGroupMap.get(photo.getSortTypeName()) == null) {
                                imageGroup = new ImageGroup();
                                imageGroup.setVal(new ArrayList<>());
                            } else {
                                imageGroup = photoGroupMap.get(photo.getSortTypeName());
                            }
                            ImageGroup.ImageItem imageItem = new ImageGroup.ImageItem();
                            if (imageGroup != null) {
                                imageGroup.setTitle_cn(photo.getSortTypeName());
                                imageGroup.setTitle(photo.getSortTypeName());
                                imageItem.setImg(photo.getImageUrl());
                                imageItem.setUrl(photo.getVideoUrl());
                                imageGroup.getVal().add(imageItem);
                                // Putting the group back is needed only for a new group; an
                                // existing one is already the mapped instance.
                                photoGroupMap.put(photo.getSortTypeName(), imageGroup);
                            }
                        }

                        List<ImageGroup> imageGroups = new ArrayList<>();
                        // Groups appear in this fixed order of category names. A category not in
                        // this list is never shown, and a listed category with no photos is
                        // skipped.
                        String[] photoTitles = new String[]{"视频", "封面图", "客厅", "卧室", "厨房", "卫生间", "小区环境", "户型图", "其他"};
                        for (String photoTitle : photoTitles) {
                            if (photoGroupMap.containsKey(photoTitle)) {
                                imageGroups.add(photoGroupMap.get(photoTitle));
                            }
                        }
                        showPhotoGroups(imageGroups);
                    }
                });
    }

    private void initRecycler() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        photoRecyclerView.setLayoutManager(layoutManager);
        photoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                System.currentTimeMillis();
                // Scroll callbacks within 300 ms of a tap are skipped, and each one renews the
                // timestamp. A smooth scroll that keeps producing callbacks less than 300 ms apart
                // therefore never overrides the tapped title.
                if (System.currentTimeMillis() - lastClickTime < 300) {
                    lastClickTime = System.currentTimeMillis();
                    return;
                }
                // The first visible adapter position is used directly as an index into the title
                // row, which relies on one adapter item per group.
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // For a position with no title child this is null, and selectTitle then leaves
                // every title unselected.
                View view = titleNavLayout.getChildAt(firstCompletelyVisibleItemPosition);
                int x = 0;
                // The row's scroll offset is the summed width of the titles before the selected
                // one. For example, titles 120 and 150 px wide before position 2 give x = 270.
                for (int i = 0; i < firstCompletelyVisibleItemPosition; i++) {
                    x += titleNavLayout.getChildAt(i).getWidth();
                }
                titleScrollView.smoothScrollTo(x, 0);
                selectTitle(view);
            }
        });
        // Runs last so the adapter set by the response meets an already configured layout manager
        // and listener.
        loadPhotos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_photo_list);

        photoRecyclerView = findViewById(R.id.rv_content);
        titleNavLayout = findViewById(R.id.ll_title_nav);
        titleScrollView = findViewById(R.id.hsv_view);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
        initRecycler();
    }

    /**
     * Builds the list adapter and the title row from the same ordered groups, which keeps adapter
     * positions and title indexes aligned.
     */
    private void showPhotoGroups(List<ImageGroup> imageGroups) {
        NewHouseDetailPhotoListAdapter adapter = new NewHouseDetailPhotoListAdapter(this, imageGroups);
        photoRecyclerView.setAdapter(adapter);

        //添加标题头
        for (ImageGroup imageGroup : imageGroups) {
            View inflate = View.inflate(this, R.layout.activity_new_house_detail_photo_title_item, null);
            ((TextView) inflate.findViewById(R.id.tv_item)).setText(imageGroup.getTitleNum());
            // Only the first title added starts selected, matching the list's initial top
            // position.
            if (titleViews.size() == 0) {
                inflate.findViewById(R.id.v_selected).setVisibility(View.VISIBLE);
                ((TextView) inflate.findViewById(R.id.tv_item)).setTextColor(Color.BLACK);
            }
            titleViews.add(inflate);
            titleNavLayout.addView(inflate);
            // Recording the tap time first makes the scroll listener ignore the callbacks caused
            // by this smooth scroll.
            inflate.setOnClickListener(v -> {
                lastClickTime = System.currentTimeMillis();
                int index = selectTitle(v);
                RecyclerView.SmoothScroller smoothScroller = new LinearTopSmoothScroller(SecondHousePhotoListActivity.this);
                smoothScroller.setTargetPosition(index);
                layoutManager.startSmoothScroll(smoothScroller);
            });
        }
    }

    /**
     * pos is put into the intent, but nothing in this activity reads it.
     */
    public static void start(Activity context, SecondHousePhoto secondHousePhoto, String sestId, int pos) {
        Intent intent = new Intent(context, SecondHousePhotoListActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("secondHouseId", sestId);
        intent.putExtra("secondHousePhoto", secondHousePhoto);
        context.startActivity(intent);
    }

    /**
     * Highlights only the given title and greys out all the others. It returns the title's index,
     * or 0 when the view is not in titleViews.
     */
    private int selectTitle(View v) {
        int index = 0;
        for (View titleView : titleViews) {
            if (v == titleView) {
                index = titleViews.indexOf(v);
                titleView.findViewById(R.id.v_selected).setVisibility(View.VISIBLE);
                ((TextView) titleView.findViewById(R.id.tv_item)).setTextColor(Color.BLACK);
            } else {
                titleView.findViewById(R.id.v_selected).setVisibility(View.INVISIBLE);
                ((TextView) titleView.findViewById(R.id.tv_item)).setTextColor(Color.parseColor("#bcbcbc"));
            }
        }
        return index;
    }
}
