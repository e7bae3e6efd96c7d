/*
 * Shows a building's material library as six tabbed pages. initData sets the title bar from the
 * stored "BUILDING_NAME". When that name is empty and a "BUILDING_ID" is stored, it also requests
 * the name from the API. It then builds six fragments with six matching titles, gives them to
 * MyTabFgmAdt on the ViewPager, and links the SmartTabLayout to that pager. The static start
 * method opens the screen with no extras; all inputs come from GlobalSPUtils.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.mine.adapter.MyTabFgmAdt;
import com.welronia.zhaofangbao.android.module.mine.fragment.MaterialLibraryFgmBuildingEvaluation;
import com.welronia.zhaofangbao.android.module.mine.fragment.MaterialLibraryFgmBuildingTrends;
import com.welronia.zhaofangbao.android.module.mine.fragment.MaterialLibraryFgmHouseTypeEvaluation;
import com.welronia.zhaofangbao.android.module.mine.fragment.MaterialLibraryFgmInfo;
import com.welronia.zhaofangbao.android.module.mine.fragment.MaterialLibraryFgmPhoto;
import com.welronia.zhaofangbao.android.module.mine.fragment.MaterialLibraryFgmVideo;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.List;

public class BuildingMaterialLibraryActivity extends BaseTitleBarActivity {

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * fragments and titles are parallel lists: title i labels page i. Adding or reordering a page
     * means changing both lists at the same position.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public static void start(Context context) {
        Intent starter = new Intent(context, BuildingMaterialLibraryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        String buildingName = GlobalSPUtils.getString("BUILDING_NAME");
        // The name is fetched only when the stored name is empty and a building id is stored. If
        // both are empty, the title stays empty.
        if(StringUtils.isEmpty(buildingName)){
            String building_id = GlobalSPUtils.getString("BUILDING_ID");
            if(!StringUtils.isEmpty(building_id)){
                ApiClient.getInstance().getBuildingName(building_id).subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Same arguments as the call below, except the title is the fetched name.
                        setTitleBarWithTitle(-1, s, -1, R.drawable.nav_back, -1);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException error) {
                        // Errors are left to ApiCallback's default handling; the title keeps the
                        // stored name.
                        super.onError(error);
                    }
                });
            }
        }

        // This runs whether or not a fetch was started, using the stored name, which may be empty.
        // The fetched name is applied only in the success callback.
        setTitleBarWithTitle(-1, buildingName, -1, R.drawable.nav_back, -1);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        fragments.add(MaterialLibraryFgmVideo.newInstance());
        fragments.add(MaterialLibraryFgmPhoto.newInstance());
        fragments.add(MaterialLibraryFgmInfo.newInstance());
        fragments.add(MaterialLibraryFgmHouseTypeEvaluation.newInstance());
        fragments.add(MaterialLibraryFgmBuildingEvaluation.newInstance());
        fragments.add(MaterialLibraryFgmBuildingTrends.newInstance());

        // The titles follow the fragment order: video, photo, info, house-type evaluation,
        // building evaluation, building trends.
        titles.add("视频");
        titles.add("图片");
        titles.add("资讯");
        titles.add("户型评测");
        titles.add("楼盘评测");
        titles.add("楼盘动态");

        MyTabFgmAdt myTabFgnAdt = new MyTabFgmAdt(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(myTabFgnAdt);
        // The tab layout builds its tabs from the pager's adapter, so the adapter is set first.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_building_material_library;
    }
}
