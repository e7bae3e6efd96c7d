/*
 * Hosts four pages (information, questions, Fangyou, wiki) in a ViewPager with a hand-built row of
 * four tab labels. Each label has a text view and an underline view. Swiping and tapping a label
 * both go through updateTabStyle, which bolds and colours the selected label and underlines it.
 * The selected index is stored as a string under "FINDTYPE" in GlobalSPUtils whenever the page
 * changes. onResume and onHiddenChanged read it back to reopen the same page.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welronia.common.base.BaseFragment;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.info.InformationFragment;

import app.prefs.GlobalSPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 发现
 */
public class FindFragment extends BaseFragment {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.textline1)
    TextView textline1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.textline2)
    TextView textline2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.textline3)
    TextView textline3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.textline4)
    TextView textline4;
    @BindView(R.id.textlayout1)
    LinearLayout textlayout1;
    @BindView(R.id.textlayout2)
    LinearLayout textlayout2;
    @BindView(R.id.textlayout3)
    LinearLayout textlayout3;
    /**
     * Bound to R.id.textlayout4 despite its name; taps on it reach onViewClicked as the fourth
     * tab.
     */
    @BindView(R.id.textlayout4)
    LinearLayout textlayout5;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Index order here matches titles, the tab labels and the values stored under "FINDTYPE".
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentAdapter pagerAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }
    /**
     * Page titles looked up by the same index as fragments.
     */
    private List<String> titles = Arrays.asList("资讯", "问答", "房友圈", "百科");

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Rebuilt on every view creation, so a recreated view gets new fragment instances.
        fragments = new ArrayList<>();
        fragments.add(InformationFragment.newInstance());
        fragments.add(QuesAnswFragment.newInstance());
        fragments.add(FangyouFragment.newInstance());
        fragments.add(WikiFragment.newInstance());
        pagerAdapter = new MyFragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The current page plus three others keeps all four pages alive while swiping.
        mViewPager.setOffscreenPageLimit(3);
        final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor is not yet created; this value is
        // captured once, hence the null check in the listener.
        final View decorView=getActivity().getWindow().peekDecorView();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);//tab切换到相应页面的按钮字体样式切换
                // Stored as text, so page 2 is saved as "2" and parsed back with Integer.parseInt.
                GlobalSPUtils.setString("FINDTYPE", "" + position);
                //隐藏键盘
                if(decorView != null) {
                    inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing. An empty stored value means no page has been saved yet,
        // and the pager stays where it is.
        if(!GlobalSPUtils.getString("FINDTYPE").isEmpty()){
            mViewPager.setCurrentItem(Integer.parseInt(GlobalSPUtils.getString("FINDTYPE")));
            updateTabStyle(Integer.parseInt(GlobalSPUtils.getString("FINDTYPE")));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!GlobalSPUtils.getString("FINDTYPE").isEmpty()){
            mViewPager.setCurrentItem(Integer.parseInt(GlobalSPUtils.getString("FINDTYPE")));
            updateTabStyle(Integer.parseInt(GlobalSPUtils.getString("FINDTYPE")));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.textlayout1, R.id.textlayout2, R.id.textlayout3, R.id.textlayout4})
    public void onViewClicked(View view) {
        // Styles are set before switching pages. setCurrentItem does not call onPageSelected when
        // the page is already current, so this call is what restyles in that case.
        switch (view.getId()) {
            case R.id.textlayout1:
                updateTabStyle(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.textlayout2:
                updateTabStyle(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.textlayout3:
                updateTabStyle(2);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.textlayout4:
                updateTabStyle(3);
                mViewPager.setCurrentItem(3);
                break;
        }
    }

  /**
   * 切换tab标签按钮样式
   * @param tabposition
   */
    public void updateTabStyle(int tabposition){
        // The selected label gets color_333333, a bold face and the underline drawable; the other
        // three get color_bcbcbc, a normal face and a white underline. A position outside 0–3
        // changes nothing.
        if(tabposition==0){
            text1.setTextColor(getResources().getColor(R.color.color_333333));
            text1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textline1.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from17s));

            text2.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline2.setBackgroundColor(getResources().getColor(R.color.white));
            text3.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline3.setBackgroundColor(getResources().getColor(R.color.white));
            text4.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline4.setBackgroundColor(getResources().getColor(R.color.white));

        }else if(tabposition==1){
            text2.setTextColor(getResources().getColor(R.color.color_333333));
            textline2.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from17s));

            text1.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline1.setBackgroundColor(getResources().getColor(R.color.white));
            text3.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline3.setBackgroundColor(getResources().getColor(R.color.white));
            text4.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline4.setBackgroundColor(getResources().getColor(R.color.white));
            text2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else if(tabposition==2){
            text3.setTextColor(getResources().getColor(R.color.color_333333));
            textline3.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from17s));
            text1.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline1.setBackgroundColor(getResources().getColor(R.color.white));
            text2.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline2.setBackgroundColor(getResources().getColor(R.color.white));
            text4.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline4.setBackgroundColor(getResources().getColor(R.color.white));
            text3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else if(tabposition==3){
            text4.setTextColor(getResources().getColor(R.color.color_333333));
            textline4.setBackground(getResources().getDrawable(R.drawable.bg_cornor_listing_from17s));
            text1.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline1.setBackgroundColor(getResources().getColor(R.color.white));
            text3.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline3.setBackgroundColor(getResources().getColor(R.color.white));
            text2.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            textline2.setBackgroundColor(getResources().getColor(R.color.white));
            text4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }




    /**
     * Inner class, so it reads the fragment's own fragments and titles lists directly.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Follows the list size, which is four after onCreateView.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags each fragment it adds with this id. A new fragment
            // instance gets a new hash, so it is not matched to an old fragment with the same
            // position.
            return fragments.get(position).hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
        @Override
        public int getItemPosition(Object object) {
            // Tells the ViewPager to drop and re-fetch every page whenever the adapter is notified
            // of a change.
            return POSITION_NONE;
        }
    }

}
