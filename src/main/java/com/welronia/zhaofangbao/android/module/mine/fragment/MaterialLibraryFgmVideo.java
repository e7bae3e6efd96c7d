/*
 * Shows a building's videos as a two-column grid of FgmVideoAdt cards. The building id is read
 * from shared preferences, and the list loads once when the view is created and again from the
 * error view's retry button. Each success rebuilds two lists, one of cover images and one of video
 * URLs, in the same order as the adapter's data. A tap passes both lists and the tapped position
 * to the video pager.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.activity.NewHouseVideoPagerActivity;
import com.welronia.zhaofangbao.android.module.mine.adapter.FgmVideoAdt;
import com.welronia.zhaofangbao.android.module.mine.exploration.BuildingVideoInfo;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 素材库——视频
 */
public class MaterialLibraryFgmVideo extends Fragment implements BaseQuickAdapter.OnItemClickListener {

    private FgmVideoAdt videoAdapter;
    /**
     * Cover image URLs; entry i belongs to adapter item i, so the click position indexes this list
     * and videoUrls alike.
     */
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private final ArrayList<String> videoUrls = new ArrayList<>();
    private View emptyView;
    private View errorView;

    public static MaterialLibraryFgmVideo newInstance() {
        Bundle args = new Bundle();
        MaterialLibraryFgmVideo fragment = new MaterialLibraryFgmVideo();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgm_video, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        RecyclerView videoRv = view.findViewById(R.id.rv_video);
        videoRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        videoRv.setAdapter(videoAdapter = new FgmVideoAdt(R.layout.item_fgm_video, new ArrayList<>()));
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) videoRv.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) videoRv.getParent(), false);
        TextView retryTv = errorView.findViewById(R.id.tv_retry);
        retryTv.setOnClickListener(v -> loadVideos());

        videoAdapter.setOnItemClickListener(this);
        // Loaded once here and not on resume, unlike the photo page.
        loadVideos();
    }

    private void loadVideos() {
        String buildId = GlobalSPUtils.getString("BUILDING_ID");
        ApiClient.getInstance().getBuildingVideos(buildId).subscribe(new ApiCallback<List<BuildingVideoInfo>>() {
            @Override
            public void onSuccess(List<BuildingVideoInfo> data) {
                if (data != null && data.size() != 0) {
                    // Both lists are cleared together before refilling, so they keep the same
                    // length as data.
                    imageUrls.clear();
                    videoUrls.clear();
                    for (BuildingVideoInfo vdo : data) {
                        imageUrls.add(vdo.getImg());
                        videoUrls.add(vdo.getUrl());
                    }
                    // The adapter gets the list of info objects itself, while the pager gets only
                    // the two URL lists built above.
                    videoAdapter.setNewData(data);
                } else {
                    // Only a null or empty result shows the empty view. Failures show the error
                    // view.
                    videoAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                // The adapter's items are not replaced here, so any videos from an earlier load
                // stay in it.
                videoAdapter.setEmptyView(errorView);
            }
        });

    }

    /**
     * 视频
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewHouseVideoPagerActivity.start(getContext(), imageUrls, videoUrls, position);
    }
}
