/*
 * Lists a building's photos by group, with a horizontal strip of group titles kept in step with a
 * vertical RecyclerView. onCreate finds the views, then setupRecycler installs the layout manager
 * and scroll listener before loadPhotos requests the groups for the "buildingId" extra. On
 * success, showPhotoList sets the adapter, inflates one title per group into the strip, and jumps
 * to the "pos" extra. Scrolling the list highlights the title at the first visible position and
 * scrolls the strip to it. Tapping a title smooth-scrolls the list to that title's index. The code
 * treats a title's index as an adapter position, so the titles and list items must line up one to
 * one.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ImageGroup;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.LinearTopSmoothScroller;
import com.welronia.zhaofangbao.android.module.home.newhouse.adapter.NewHouseDetailPhotoListAdapter;
import api.ApiClient;
import app.error.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class NewHousePhotoListActivity extends BaseActivity3 {
    private LinearLayoutManager layoutManager;
    /**
     * Holds the same title views as titleNav in the same order, so a view's index here equals its
     * child index in the strip.
     */
    ArrayList<View> titleViews = new ArrayList<>();
    private LinearLayout titleNav;
    private RecyclerView recyclerView;
    private HorizontalScrollView scrollView;

    /**
     * The request uses the "buildingId" extra; failures are passed on to the base callback's own
     * handling.
     */
    private void loadPhotos() {
        ApiClient.getInstance()
                .getBuildingPhotos(getIntent().getStringExtra("buildingId"))
                .subscribe(new ApiCallback<List<ImageGroup>>() {
                    @Override
                    public void onSuccess(List<ImageGroup> imageGroupList) {
                        showPhotoList(imageGroupList);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * The layout manager must exist before loadPhotos, since both the scroll listener and
     * showPhotoList use it.
     */
    private void setupRecycler() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation( LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The topmost visible item's position doubles as the index of the title to
                // highlight.
                int position = layoutManager.findFirstVisibleItemPosition();

                View currentTitle = titleNav.getChildAt(position);


                // Scroll the title bar so the current group's title starts at the left edge
                int startX = 0;
                // Sums the widths of all earlier titles to get the left edge of the current one.
                // For example, widths 120, 90 and 150 with position 2 give startX 210.
                for (int i = 0; i < position; i++) {
                    startX += titleNav.getChildAt(i).getWidth();
                }

                scrollView.smoothScrollTo(startX, 0);

                // Runs on every scroll callback, so the highlight follows the list continuously.
                selectTitle(currentTitle);
            }
        });

        // The request starts only after the listener is attached, so the first layout of the
        // results already updates the strip.
        loadPhotos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_photo_list);

        recyclerView = findViewById(R.id.rv_content);
        titleNav = (LinearLayout) findViewById(R.id.ll_title_nav);
        scrollView = findViewById(R.id.hsv_view);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // The views must be looked up first, because setupRecycler and its callbacks use them.
        setupRecycler();
    }

    private void showPhotoList(List<ImageGroup> imageGroupList) {
        final NewHouseDetailPhotoListAdapter adapter = new NewHouseDetailPhotoListAdapter(this, imageGroupList);
        recyclerView.setAdapter(adapter);

        // One title per group, in list order.
        for (ImageGroup imageGroup : imageGroupList) {
            final View titleView = View.inflate(this, R.layout.activity_new_house_detail_photo_title_item, null);
            ((TextView)titleView.findViewById(R.id.tv_item)).setText(imageGroup.getTitleNum());
            // The first group's title starts highlighted; scrolling to the requested group re-syncs it.
            if (titleViews.size() == 0) {
                titleView.findViewById(R.id.v_selected).setVisibility(View.VISIBLE);
                ((TextView)titleView.findViewById(R.id.tv_item)).setTextColor(Color.BLACK);
            }

            // Adding to both collections in the same order keeps the index from selectTitle equal
            // to the child index that onScrolled reads.
            titleViews.add(titleView);
            titleNav.addView(titleView);

            titleView.setOnClickListener(v -> {

                // selectTitle highlights the tapped title and returns its index, which becomes the
                // list's target position.
                final int position = selectTitle(v);

                // A new scroller is built for each tap and aimed at the group's position.
                RecyclerView.SmoothScroller smoothScroller = new LinearTopSmoothScroller(this);

                smoothScroller.setTargetPosition(position);

                layoutManager.startSmoothScroll(smoothScroller);
            });
        }

        // With an offset of 0, the requested group is placed at the top of the list; the default
        // is group 0.
        layoutManager.scrollToPositionWithOffset(getIntent().getIntExtra("pos", 0), 0);
    }

    /**
     * Passes the extras that loadPhotos and showPhotoList read back.
     */
    public static void start(Activity context, String buildingId, int pos) {
        Intent starter = new Intent(context, NewHousePhotoListActivity.class);
        starter.putExtra("pos", pos);
        starter.putExtra("buildingId", buildingId);
        context.startActivity(starter);
    }

    // Highlights the given title and returns its index
    private int selectTitle(View v) {
        // Stays 0 if v is not one of the titles; in that case every title is dimmed.
        int index = 0;

        for (View titleView : titleViews) {
            if (v == titleView) {
                // View does not override equals, so indexOf matches the same instance that the
                // loop just found.
                index = titleViews.indexOf(v);
                titleView.findViewById(R.id.v_selected).setVisibility(View.VISIBLE);
                ((TextView)titleView.findViewById(R.id.tv_item)).setTextColor(Color.BLACK);
            } else {
                // INVISIBLE rather than GONE keeps each title's width the same whether or not it
                // is selected, so the strip's offsets stay stable.
                titleView.findViewById(R.id.v_selected).setVisibility(View.INVISIBLE);
                ((TextView)titleView.findViewById(R.id.tv_item)).setTextColor(Color.parseColor("#bcbcbc"));
            }
        }


        return index;
    }
}
