/*
 * Binds HomePageFragment2's view fields to views looked up in a given root view, and sends clicks
 * from nine of those views to the fragment's single onViewClicked(View) handler. The constructor
 * does every lookup and wires every listener in one pass, and keeps each clickable view in a
 * private field. unbind later nulls the sixteen fragment fields and detaches those nine listeners.
 * The two are paired: unbind works only once, and only after the constructor has run.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;
import com.welronia.zhaofangbao.android.widget.CustomScrollView;
import com.welronia.zhaofangbao.android.widget.banner.BannerView;

public class HomePageFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private HomePageFragment2 target;

  /**
   * Each private View field holds one clickable view so that unbind can remove its listener. Seven
   * of the nine have no matching fragment field, so these fields are the only references to them
   * here.
   */
  private View viewNewestSecondHouseTitle;

  private View viewNewestRentalHouseTitle;

  private View viewHomeSearch;

  private View viewHomeMoreJijiangyushou;

  private View viewHomeMoreRepantuijian;

  private View viewHomeMoreZuixinkaipan;

  private View viewHomeChushou;

  private View viewHomeChuzu;

  private View viewHomeGuanggaoIv;

  @UiThread
  public HomePageFragment2_ViewBinding(HomePageFragment2 target, View source) {
    this.target = target;

    View view;
    target.mHomePageActionBar = Utils.findRequiredViewAsType(source, R.id.home_page_actionBar, "field 'mHomePageActionBar'", LinearLayout.class);
    target.mHomePageBanner = Utils.findRequiredViewAsType(source, R.id.home_page_banner, "field 'mHomePageBanner'", BannerView.class);
    target.mHomeScrollView = Utils.findRequiredViewAsType(source, R.id.home_ScrollView, "field 'mHomeScrollView'", CustomScrollView.class);
    // mHomeBarBg and statusBarFix are kept as plain View, so no type check applies to them.
    target.mHomeBarBg = Utils.findRequiredView(source, R.id.home_bar_bg, "field 'mHomeBarBg'");
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.rvLatestPresale = Utils.findRequiredViewAsType(source, R.id.rv_latest_presale, "field 'rvLatestPresale'", RecyclerView.class);
    target.mHomeRecRl = Utils.findRequiredViewAsType(source, R.id.home_rec_rl, "field 'mHomeRecRl'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.mRecHouseTitle = Utils.findRequiredViewAsType(source, R.id.rec_house_title, "field 'mRecHouseTitle'", TextView.class);
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SwipeRefreshLayout.class);
    // This view is both a fragment field and a click source. It is looked up once, cast into the
    // field, and also kept in viewNewestSecondHouseTitle for unbind.
    view = Utils.findRequiredView(source, R.id.newest_second_house_title, "field 'mNewestSecondHouseTitle' and method 'onViewClicked'");
    target.mNewestSecondHouseTitle = Utils.castView(view, R.id.newest_second_house_title, "field 'mNewestSecondHouseTitle'", TextView.class);
    viewNewestSecondHouseTitle = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted to
    // the view has run, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method. The clicked view passed in is the only thing
        // that tells the sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newest_rental_house_title, "field 'mNewestRentalHouseTitle' and method 'onViewClicked'");
    target.mNewestRentalHouseTitle = Utils.castView(view, R.id.newest_rental_house_title, "field 'mNewestRentalHouseTitle'", TextView.class);
    viewNewestRentalHouseTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNewestSecondHouseTitleLine = Utils.findRequiredViewAsType(source, R.id.newest_second_house_title_line, "field 'mNewestSecondHouseTitleLine'", TextView.class);
    target.mNewestRentalHouseTitleLine = Utils.findRequiredViewAsType(source, R.id.newest_rental_house_title_line, "field 'mNewestRentalHouseTitleLine'", TextView.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'homeViewPager'", ViewPager.class);
    target.homeViewpagerIndicator = Utils.findRequiredViewAsType(source, R.id.home_viewpager_indicator, "field 'homeViewpagerIndicator'", CirclePageIndicator.class);
    // From here on the views are click sources only and have no fragment field, so
    // findRequiredView is used without a cast.
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onViewClicked'");
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_more_jijiangyushou, "method 'onViewClicked'");
    viewHomeMoreJijiangyushou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_more_repantuijian, "method 'onViewClicked'");
    viewHomeMoreRepantuijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_more_zuixinkaipan, "method 'onViewClicked'");
    viewHomeMoreZuixinkaipan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_chushou, "method 'onViewClicked'");
    viewHomeChushou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_chuzu, "method 'onViewClicked'");
    viewHomeChuzu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_guanggao_iv, "method 'onViewClicked'");
    viewHomeGuanggaoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment2 target = this.target;
    // A second call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields, so the binding drops its reference to the fragment even
    // if a later line throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment itself lives on. Any use of these fields after this point meets null.
    target.mHomePageActionBar = null;
    target.mHomePageBanner = null;
    target.mHomeScrollView = null;
    target.mHomeBarBg = null;
    target.statusBarFix = null;
    target.rvLatestPresale = null;
    target.mHomeRecRl = null;
    target.llRecommend = null;
    target.mRecHouseTitle = null;
    target.homeRefresh = null;
    target.mNewestSecondHouseTitle = null;
    target.mNewestRentalHouseTitle = null;
    target.mNewestSecondHouseTitleLine = null;
    target.mNewestRentalHouseTitleLine = null;
    target.homeViewPager = null;
    target.homeViewpagerIndicator = null;

    // Each listener is removed before its reference is dropped, because each anonymous listener
    // still refers to the fragment through the captured constructor parameter.
    viewNewestSecondHouseTitle.setOnClickListener(null);
    viewNewestSecondHouseTitle = null;
    viewNewestRentalHouseTitle.setOnClickListener(null);
    viewNewestRentalHouseTitle = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewHomeMoreJijiangyushou.setOnClickListener(null);
    viewHomeMoreJijiangyushou = null;
    viewHomeMoreRepantuijian.setOnClickListener(null);
    viewHomeMoreRepantuijian = null;
    viewHomeMoreZuixinkaipan.setOnClickListener(null);
    viewHomeMoreZuixinkaipan = null;
    viewHomeChushou.setOnClickListener(null);
    viewHomeChushou = null;
    viewHomeChuzu.setOnClickListener(null);
    viewHomeChuzu = null;
    viewHomeGuanggaoIv.setOnClickListener(null);
    viewHomeGuanggaoIv = null;
  }
}
