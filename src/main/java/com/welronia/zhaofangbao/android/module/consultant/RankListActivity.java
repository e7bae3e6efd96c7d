/*
 * Hosts the consultant ranking screen: a two-page ViewPager switched by the left and right tabs,
 * plus a commit button that leads to counselor sign-up. initData builds the pages, links tab
 * styling to page changes, sends a count event and starts a timer; onDestroy turns that timer into
 * a stay-duration event. onResume may offer a nickname dialog, and commit sends the user either to
 * login or through checkCounselorEntry, depending on whether CityManager is initialized.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.net.ApiClient;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.api.SecondHandApi;
import com.welronia.zhaofangbao.android.module.mine.dialog.RegisterHousekeeperTipDialog;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜
 */
public class RankListActivity extends BaseTitleBarActivity {

    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Pages in pager order: index 0 is RankListRightFragment and index 1 is RankListLeftFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentAdapter adapter;
    /**
     * elapsedRealtime reading taken at the end of initData, which onDestroy measures the stay
     * from.
     */
    private long startTime;

    private void checkNickNameSet() {

        // Consultant accounts never get the nickname prompt, and neither does anyone while
        // CityManager is not initialized.
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            return;
        }

        if (!CityManager.getInstance().initialized) {
            return;
        }

        // A stored value of "2" skips the prompt. Any other value shows the dialog under the tag
        // that onResume checks for.
        if ("2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))) {
            return;
        } else {
            NickNameSetDialogFgm
                    .newInstance()
                    .show(getSupportFragmentManager(), "nick_name_set");
        }

    }

    /**
     * A true answer from the server shows the housekeeper tip dialog, and any other answer opens
     * "/enter/counselor" in the web view. Errors only show a toast.
     */
    private void checkCounselorEntry() {
        ApiClient.createApi(SecondHandApi.class)
                .getAccountHouseRoleInfo(new HashMap<>())
                .compose(ApiClient.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ApiResponse<Boolean>>() {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLayoutToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse<Boolean> response) {
                        // Boolean.TRUE.equals treats null data as false, so a reply without data
                        // opens the web view.
                        if (Boolean.TRUE.equals(response.getData())) {
                            new RegisterHousekeeperTipDialog(RankListActivity.this).show();
                        } else {
                            CommonWebViewActivity.startWebViewWithFlag(activity,
                                    "/enter/counselor", true);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the duration. For
        // example, a start at 10,000 ms and a destroy at 75,000 ms pass 65,000 ms to
        // formatDuration.
        String stayTime = StayTimeTracker.formatDuration(SystemClock.elapsedRealtime() - startTime);
        Map<String, String> attributes = new HashMap<>();
        attributes.put("stay_duration", stayTime);
        StayTimeTracker.sendEvent(activity, "ConsultantList_duration", attributes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tag check keeps each resume from stacking another nickname dialog while one is still
        // showing.
        if (getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
            checkNickNameSet();
        }
    }

    @OnClick({R.id.right, R.id.left, R.id.commit})
    public void onViewClicked(View view) {
        // The left tab shows page 1 and the right tab shows page 0, matching the order of
        // fragments.
        switch (view.getId()) {
            case R.id.left:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.right:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.commit:
                // Without an initialized CityManager, the commit button opens login and stops
                // there.
                if (!CityManager.getInstance().initialized){
                    Intent intent = new Intent(activity, UserLoginActivity.class);
                    startActivity(intent);
                    return ;
                }
                checkCounselorEntry();
                break;
        }
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, RankListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_ranklist, -1, R.drawable.nav_back, -1);
        // The status bar and title bar share one colour.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_F9DD51));
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.color_F9DD51));
        // The order added here sets the tab mapping used by onViewClicked and onPageSelected.
        fragments = new ArrayList<>();
        fragments.add(RankListRightFragment.newInstance());
        fragments.add(RankListLeftFragment.newInstance());
        adapter = new MyFragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 belongs to the right tab: right goes fully opaque on the tab drawable
                // while left dims to 0.6 on a flat colour, and page 1 swaps the two. A tab tap
                // that changes the page also lands here, so taps and swipes style the tabs the
                // same way.
                if (position == 0) {
                    left.setAlpha(0.6f);
                    right.setAlpha(1.0f);
                    left.setBackgroundColor(getResources().getColor(R.color.color_toast_info));
                    right.setBackgroundResource(R.drawable.icon_ranktitle1);
                } else if (position == 1) {
                    left.setAlpha(1.0f);
                    right.setAlpha(0.6f);
                    left.setBackgroundResource(R.drawable.icon_ranktitle1);
                    right.setBackgroundColor(getResources().getColor(R.color.color_toast_info));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The count event fires once per initData, before the stay timer starts.
        Map<String, String> attributes = new HashMap<>();
        attributes.put("count", "count");
        StayTimeTracker.sendEvent(activity, "ConsultantList_count", attributes);
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranklist;
    }


    /**
     * Serves the fragments list to the pager by index.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public long getItemId(int position) {
            // Each page is keyed by its fragment's hash code rather than by its position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed whenever the adapter is notified, so the
            // pager re-resolves all of them.
            return POSITION_NONE;

        }

    }


}
