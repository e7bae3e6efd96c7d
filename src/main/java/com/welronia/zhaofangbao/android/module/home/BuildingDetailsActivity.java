/*
 * Shows one building's units as swipeable tabs, with an optional sales-consultant bar below them.
 * Callers start it through start or startWithProjectId, which put the name, the building id, the
 * unit list and, for the second, a project id into the intent. initView reads these back, builds
 * one UnitFragment and one tab title per unit, and hands both lists to UnitPagerAdapter. It then
 * requests the consultant details for the building and shows or hides the bottom bar from the
 * reply. The back icon and the legend icon both go through onClick.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.utils.AppUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingPage;
import com.welronia.zhaofangbao.android.entry.ConsultantInfo;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 楼盘详情
 */

public class BuildingDetailsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Intent extra keys shared by the two start methods and initView; the writer and the reader
     * must use the same constants.
     */
    public static final String EXTRA_PROJECT_BUILDING_ID = "projectBuildingId";
    public static final String EXTRA_UNIT_INFO = "unit_info";
    public static final String EXTRA_BUILDING_NAME = "buildingName";
    public static final String EXTRA_PROJECT_ID = "projectId";

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tab_container)
    TabLayout mTabLayout;

    @BindView(R.id.vp_building_details)
    ViewPager mViewPager;

    /**
     * Unit list taken from the intent; its order sets the tab order, and one page is built for
     * each entry.
     */
    private List<BuildingPage.BuildingSummary.UnitInfo> units;
    private long projectBuildingId;
    private UnitPagerAdapter unitPagerAdapter;
    private ImageView formImage;
    private TextView formName;
    private Button formPhone;
    private String projectId;

    /**
     * Starts the screen without a project id, so projectId stays null and loadConsultantInfo
     * receives null for it.
     */
    public static void start(Activity activity, String buildingName, long projectBuildingId, List<BuildingPage.BuildingSummary.UnitInfo> units) {
        Intent i = new Intent(activity, BuildingDetailsActivity.class);
        i.putExtra(EXTRA_BUILDING_NAME, buildingName);
        i.putExtra(EXTRA_PROJECT_BUILDING_ID, projectBuildingId);
        // The cast lets the list travel as a Serializable extra; it throws ClassCastException if
        // the caller's list type is not Serializable.
        i.putExtra(EXTRA_UNIT_INFO, (Serializable) units);
        activity.startActivity(i);
    }

    /**
     * 带projectId启动
     */
    public static void startWithProjectId(Activity activity, String buildingName, long projectBuildingId, List<BuildingPage.BuildingSummary.UnitInfo> units, String projectId) {
        Intent i = new Intent(activity, BuildingDetailsActivity.class);
        i.putExtra(EXTRA_BUILDING_NAME, buildingName);
        i.putExtra(EXTRA_PROJECT_BUILDING_ID, projectBuildingId);
        i.putExtra(EXTRA_UNIT_INFO, (Serializable) units);
        // The cast only selects the Serializable overload of putExtra; the value is still a String
        // object, so initView can read it back with getStringExtra.
        i.putExtra(EXTRA_PROJECT_ID, (Serializable) projectId);
        activity.startActivity(i);
    }

    /**
     * Parallel lists: entry i of unitTitles labels the page built from entry i of unitFragments.
     * UnitPagerAdapter keeps references to these same two lists.
     */
    private List<String> unitTitles = new LinkedList<String>();
    private List<UnitFragment> unitFragments = new LinkedList<UnitFragment>();

    private String buildingName;
    private LinearLayout bottomLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_building_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Tints the status bar to match the yellow title bar, uses dark status icons and keeps the
        // content clear of the system bars.
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.color_yellow_title)
                .statusBarDarkFont(true, 0.5f)
                .init();

        // The consultant-bar views are looked up by hand instead of through the bound fields; the
        // consultant callback fills them in later.
        formImage = (ImageView) findViewById(R.id.form_img);
        formName = (TextView) findViewById(R.id.form_name);
        formPhone = (Button) findViewById(R.id.form_phone);
        bottomLayout = (LinearLayout) findViewById(R.id.form_bottom_layout);

        final Intent intent = getIntent();
        buildingName = intent.getStringExtra(EXTRA_BUILDING_NAME);
        // A missing id falls back to 0.
        projectBuildingId = intent.getLongExtra(EXTRA_PROJECT_BUILDING_ID, 0);

        // The unit list is required, because size() is called on it below without a null check.
        units = (List<BuildingPage.BuildingSummary.UnitInfo>) intent.getSerializableExtra(EXTRA_UNIT_INFO);

        tvTitle.setText(buildingName);

        mTabLayout.addOnTabSelectedListener(this);
        mTabLayout.setupWithViewPager(mViewPager);
        // Setting the off-screen limit to the unit count keeps every unit page alive once it has
        // been created, so swiping back does not rebuild it. For example, five units give a limit
        // of 5.
        mViewPager.setOffscreenPageLimit(units.size());

        initUnitPages();
        // projectId stays null when the extra is absent.
        if (intent.getStringExtra(EXTRA_PROJECT_ID) != null) {
            this.projectId = intent.getStringExtra(EXTRA_PROJECT_ID);
        }
        // The building id is turned into text for the API call; for example, 1024 becomes "1024".
        loadConsultantInfo(projectBuildingId + "", projectId);
    }

    /**
     * 添加需要显示的单元
     */
    private void initUnitPages() {
        // Clearing first means a repeated call rebuilds the pages instead of appending duplicates.
        unitTitles.clear();
        unitFragments.clear();
        for (int i = 0; i < units.size(); i++) {
            // Each title is the R.string.unit format filled in with that unit's name.
            String unitTitle = getResources().getString(R.string.unit, units.get(i).getUnitName());
            unitTitles.add(unitTitle);
        }
        for (int i = 0; i < units.size(); i++) {
            UnitFragment fragment = new UnitFragment();
            // Each fragment gets its unit id, the building id and name, its own title and the
            // current value of projectId.
            fragment.setUnitParamsWithProject(units.get(i).getUnitId(), projectBuildingId, buildingName, unitTitles.get(i), projectId);
            unitFragments.add(fragment);
        }
        // The adapter holds the activity's own lists, so any later change to them also changes
        // what the pager sees.
        unitPagerAdapter = new UnitPagerAdapter(getSupportFragmentManager(), unitFragments, unitTitles);
        mViewPager.setAdapter(unitPagerAdapter);
    }

    /**
     * 获取置业顾问信息
     */
    private void loadConsultantInfo(String buildingId, String projectId) {
        // The callback runs after the request finishes and uses the bottom-bar views, so initView
        // must have found them before this call.
        ApiClient.getApi().getConsultantInfo(buildingId, projectId).subscribe(new ResponseCallback<ConsultantInfo>() {
            @Override
            public void onSuccess(final ConsultantInfo consultantInfo) {

                // The bar appears only when both flags equal 1; any other value, such as 0, hides
                // it.
                if (consultantInfo.getConfig_flag() == 1 && consultantInfo.getEstate_consultant_flag() == 1) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    // The picture is loaded only when a path is present. It is decoded as a
                    // bitmap, cropped to a circle, and a default image is shown while it loads.
                    if (consultantInfo.getEstate_consultant_pic() != null) {
                        ImageLoader.with(BuildingDetailsActivity.this.mContext)
                                .asBitmap()
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .placeholder(R.drawable.my_defaultimage)
                                .load("http://img.cdn.example/" + consultantInfo.getEstate_consultant_pic())
                                .into(formImage);
                    }
                    formName.setText(consultantInfo.getEstate_consultant_name());
                    // The listener captures this reply's consultant, so a tap dials the sales line
                    // from the reply that set up the bar.
                    formPhone.setOnClickListener(
                            new android.view.View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    // The call permissions are asked for first; the dialer then
                                    // opens with the consultant's line.
                                    AppUtils.callPhone(BuildingDetailsActivity.this, consultantInfo.getSales_line());
                                }
                            }
                    );
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiErrors.ApiError error) {
                // A failed request hides the bar, so no consultant section is shown without data.
                bottomLayout.setVisibility(View.GONE);
                error.printStackTrace();
            }
        });
    }

    //Tablayout 点击事件
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Serves pages and tab titles by index from the two lists it is given. The
     * FragmentPagerAdapter base reuses fragments it has already added for a position rather than
     * calling getItem again.
     */
    public class UnitPagerAdapter extends FragmentPagerAdapter {

        private List<UnitFragment> fragments;
        private List<String> titles;

        public UnitPagerAdapter(FragmentManager fm, List<UnitFragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Assumes titles is at least as long as fragments; initUnitPages builds both from the
            // same units, which keeps this true.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            // Returns zero for a null or empty list, so a building with no units shows no pages.
            return (fragments != null && !fragments.isEmpty()) ? fragments.size() : 0;
        }
    }

    @Override
    @OnClick({R.id.iv_back,R.id.show_icon})
    public void onClick(View view){
        // Both ids are bound through @OnClick; any other view id falls through and does nothing.
        switch (view.getId()){
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.show_icon:
                // A new legend dialog is created for each tap and shown in the fragment manager
                // under DialogHouseState.TAG.
                DialogHouseState dialogHouseState = new DialogHouseState();
                dialogHouseState.show(getSupportFragmentManager(),DialogHouseState.TAG);
                break;
        }
    }
}
