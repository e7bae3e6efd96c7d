/*
 * Attaches a click listener to each of the twelve views named in HomeBarLeftFragment's @OnClick,
 * all forwarding to onViewClicked, and detaches them on unbind. Every view is looked up as
 * required in the given root, so a layout lacking any of these ids fails at binding time. Each
 * listener is a DebouncingOnClickListener, which ignores further clicks until the main thread has
 * handled the first, so a quick double tap starts one screen. unbind may run once; a second call
 * throws because target is cleared first.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HomeBarLeftFragment_ViewBinding implements Unbinder {

  /**
   * Fragment that receives the clicks; set to null by unbind, which marks the binding as used.
   */
  private HomeBarLeftFragment target;

  private View newHouseView;
  private View secondHouseView;
  private View rentHouseView;
  private View agentView;
  private View heyanView;
  private View preSaleView;
  private View evaluatingView;
  private View apartmentView;
  private View priceView;
  private View electionRoomView;
  private View wenwenView;
  private View rankingView;

  @UiThread
  public HomeBarLeftFragment_ViewBinding(final HomeBarLeftFragment target, View source) {
    this.target = target;

    // Reused for every lookup; the field assignment after each lookup is what keeps that view for
    // unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.home_new_house_tv, "method 'onViewClicked'");
    newHouseView = view;
    // Passes the clicked view itself so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_second_house_tv, "method 'onViewClicked'");
    secondHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rent_house_tv, "method 'onViewClicked'");
    rentHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_agent_tv, "method 'onViewClicked'");
    agentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_heyanchanquan_tv, "method 'onViewClicked'");
    heyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_yushouzheng_tv, "method 'onViewClicked'");
    preSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_evaluating, "method 'onViewClicked'");
    evaluatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_apartment, "method 'onViewClicked'");
    apartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_price, "method 'onViewClicked'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_election_room, "method 'onViewClicked'");
    electionRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_wenwen view goes through the same debounced path, so its login check and URL signing
    // run once per accepted tap.
    view = Utils.findRequiredView(source, R.id.tv_wenwen, "method 'onViewClicked'");
    wenwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paihang, "method 'onViewClicked'");
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeBarLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    newHouseView.setOnClickListener(null);
    newHouseView = null;
    secondHouseView.setOnClickListener(null);
    secondHouseView = null;
    rentHouseView.setOnClickListener(null);
    rentHouseView = null;
    agentView.setOnClickListener(null);
    agentView = null;
    heyanView.setOnClickListener(null);
    heyanView = null;
    preSaleView.setOnClickListener(null);
    preSaleView = null;
    evaluatingView.setOnClickListener(null);
    evaluatingView = null;
    apartmentView.setOnClickListener(null);
    apartmentView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    electionRoomView.setOnClickListener(null);
    electionRoomView = null;
    wenwenView.setOnClickListener(null);
    wenwenView = null;
    rankingView.setOnClickListener(null);
    rankingView = null;
  }
}
