/*
 * Shows a building's photos in a three-column grid, with one tab for each photo group. The
 * building id is read from shared preferences, and the photos are reloaded on every resume.
 * loadPhotos puts every group's items, in server order, into allImages, and stores each group's
 * URLs under a "title(count)" label in groupedImages and titles. addTabs then builds one TextView
 * per label. Tapping a tab swaps the grid to that group and records selectedIndex; tapping a photo
 * opens the pager over allImages at an offset built from the sizes of the earlier groups.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.ImageGroup;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ImagePagerLauncher;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;
import app.screen.util.ScreenUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 素材库——照片
 */
public class MaterialLibraryFgmPhoto extends Fragment implements BaseQuickAdapter.OnItemClickListener {

    private BaseQuickAdapter<String, BaseViewHolder> photoAdapter;
    private LinearLayout chooseLayout;
    private View emptyView;
    private View errorView;
    /**
     * Position of the tab whose URLs are currently in the grid. It resets to 0 on each successful
     * load, and onItemClick uses it to find where this group starts inside allImages.
     */
    private int selectedIndex = 0;

    private final List<TextView> tabViews = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Every item of every group, concatenated in server order. The whole list goes to the pager,
     * so a grid position has to be shifted by the sizes of the groups before it.
     */
    private final List<ImageGroup.ImageItem> allImages = new ArrayList<>();
    /**
     * A LinkedHashMap keeps labels in insertion order, so addTabs builds tabs in the same order as
     * titles and allImages; the offset arithmetic in onItemClick depends on that matching order.
     */
    private final Map<String, List<String>> groupedImages = new LinkedHashMap<>();

    public static MaterialLibraryFgmPhoto newInstance() {
        Bundle args = new Bundle();
        MaterialLibraryFgmPhoto fragment = new MaterialLibraryFgmPhoto();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgm_photo, container, false);
        this.initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, rather than once in onCreateView, refreshes the data each time the page
        // comes back, and it also returns the selection to the first tab.
        loadPhotos();
    }

    private void initViews(View view) {
        RecyclerView photoRv = view.findViewById(R.id.rv_photo);
        chooseLayout = view.findViewById(R.id.ll_choose);

        photoRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        photoRv.setAdapter(photoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fgm_photo, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Splits the screen width, less 20dp, into three square tiles. For example, if
                // 20dp is 60px on a 1080px-wide screen, each tile is 1020 / 3 = 340px per side.
                int width = ScreenUtil.screenWidth - AppUtils.dpToPx(20);
                int size = width / 3;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                helper.itemView.setLayoutParams(lp);
                Glide.with(App.getInstance())
                        .load(item)
                        .apply(new RequestOptions()
                                .error(R.drawable.bg_eee))
                        .into((ImageView) helper.getView(R.id.iv_bg));
            }
        });
        // The parent is passed only so the inflated view gets matching layout params; with false
        // it is not attached there, because the adapter shows it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) photoRv.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) photoRv.getParent(), false);
        TextView retryTv = errorView.findViewById(R.id.tv_retry);
        retryTv.setOnClickListener(v -> loadPhotos());

        photoAdapter.setOnItemClickListener(this);
    }

    /**
     * 照片
     */
    private void loadPhotos() {
        String houseId = GlobalSPUtils.getString("BUILDING_ID");
        ApiClient.getInstance().getBuildingPhotos(houseId).subscribe(new ApiCallback<List<ImageGroup>>() {
            @Override
            public void onSuccess(List<ImageGroup> data) {
                if (data != null && data.size() != 0) {
                    emptyView.setVisibility(View.GONE);
                    // Clears all derived state and the old tabs before rebuilding, so repeated
                    // resumes do not stack duplicate tabs or images.
                    groupedImages.clear();
                    titles.clear();
                    allImages.clear();
                    tabViews.clear();
                    chooseLayout.removeAllViews();
                    selectedIndex = 0;
                    for (ImageGroup imageGroup : data) {
                        List<String> urls = new ArrayList<>();
                        allImages.addAll(imageGroup.getVal());
                        for (ImageGroup.ImageItem item : imageGroup.getVal()) {
                            urls.add(item.getImg());
                        }
                        // Only the first group's URLs are shown at first, which matches
                        // selectedIndex 0 and the first tab being drawn black.
                        if (groupedImages.size() == 0) {
                            photoAdapter.setNewData(urls);
                        }
                        titles.add(imageGroup.getTitle_cn() + "(" + imageGroup.getVal().size() + ")");
                        // The key is the same "title(count)" string added to titles, so
                        // titles.get(i) looks up group i here. A later group with an identical
                        // title and count replaces the earlier entry's list.
                        groupedImages.put(imageGroup.getTitle_cn() + "(" + imageGroup.getVal().size() + ")", urls);
                    }
                    addTabs();
                } else {
                    // A null or empty result clears the grid and shows the empty view; tabs from
                    // an earlier load are left in chooseLayout.
                    emptyView.setVisibility(View.VISIBLE);
                    photoAdapter.setEmptyView(emptyView);
                    photoAdapter.setNewData(null);
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                // On failure the grid is cleared and the error view takes the empty slot; its
                // retry button calls loadPhotos again.
                photoAdapter.setEmptyView(errorView);
                photoAdapter.setNewData(null);
            }
        });
    }

    private void addTabs() {
        for (String key : groupedImages.keySet()) {
            TextView tv = new TextView(getContext());
            tv.setTextSize(14);
            // Tabs are built right after chooseLayout is emptied, so a child count of 0 marks the
            // first tab: it gets 15dp left padding instead of 10dp and starts black, while the
            // rest start grey.
            int padding = chooseLayout.getChildCount() == 0 ? 15 : 10;
            tv.setPadding(AppUtils.dpToPx(padding), 0, AppUtils.dpToPx(10), 0);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            if (chooseLayout.getChildCount() == 0) {
                tv.setTextColor(Color.parseColor("#000000"));
            } else {
                tv.setTextColor(Color.parseColor("#BCBCBC"));
            }

            // Each click recolours every tab: only the clicked one turns black. It also stores
            // that tab's position and loads the URL list captured under this tab's key.
            tv.setOnClickListener(view -> {
                for (TextView child : tabViews) {
                    if (view == child) {
                        child.setTextColor(Color.parseColor("#000000"));
                        selectedIndex = tabViews.indexOf(child);

                    } else {
                        child.setTextColor(Color.parseColor("#BCBCBC"));
                    }
                }
                List<String> values = groupedImages.get(key);
                photoAdapter.setNewData(values); //加载对应的数据
            });
            tv.setText(key);
            chooseLayout.addView(tv);

            tabViews.add(tv);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int index = 0;
        // Adds up the sizes of the groups before the selected tab. For example, with groups of 4,
        // 6 and 3 photos, the third tab and position 1 give index 4 + 6 = 10, and the pager opens
        // at 11.
        for (int i = 0; i < selectedIndex; i++) {
            index += groupedImages.get(titles.get(i)).size();
        }
        ImagePagerLauncher.showNewHouseImagePager(getContext(), allImages, index + position);
    }
}
