/*
 * Binds LiveFragment's views from its root view. The constructor looks up each required view by id
 * and stores it in the fragment's fields. It also routes clicks on the share view to onViewClicked
 * through a debouncing listener. unbind() reverses all of this and may run only once.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  /**
   * Kept only so unbind() can detach the click listener, because the fragment has no field for the
   * share view.
   */
  private View shareView;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not in the layout or the view has another type.
    // The quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.hRecyclerView = Utils.findRequiredViewAsType(source, R.id.HRecyclerView, "field 'hRecyclerView'", RecyclerView.class);
    target.advertPicture = Utils.findRequiredViewAsType(source, R.id.advertPicture, "field 'advertPicture'", ImageView.class);
    target.advertPictureLayout = Utils.findRequiredViewAsType(source, R.id.advertPictureLayout, "field 'advertPictureLayout'", RelativeLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.defImg = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'defImg'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    // DebouncingOnClickListener ignores clicks that repeat quickly, so a fast double tap reaches
    // onViewClicked once.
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
    LiveFragment target = this.target;
    // Clearing target first makes a second unbind() throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.hRecyclerView = null;
    target.advertPicture = null;
    target.advertPictureLayout = null;
    target.barLayout = null;
    target.defImg = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
