/*
 * Binds the activity's views by id and clears them again. The two-argument constructor looks up
 * the swipe layout, the list, the filter row and five filter buttons under the source view and
 * stores them in the activity's fields; findRequiredViewAsType fails if a view is missing or has
 * another type. unbind nulls those fields and can run only once.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

public class LastOpenActivity_ViewBinding implements Unbinder {
  private LastOpenActivity activity;
  
  @UiThread
  public LastOpenActivity_ViewBinding(LastOpenActivity hackActivity) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(hackActivity, hackActivity.getWindow().getDecorView());
    }
  
  @Override
  @CallSuper
  public void unbind() {
    LastOpenActivity hackActivity = activity;
    // A second unbind finds activity already null and throws.
    if (hackActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      activity = null;
      hackActivity.houseSrl = null;
      hackActivity.houseRecycler = null;
      hackActivity.filterLl = null;
      hackActivity.filterTv = null;
    }
  }
  
  @UiThread
  public LastOpenActivity_ViewBinding(LastOpenActivity target, View source) {
    activity = target;
    target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
    target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.new_house_recycler, "field 'houseRecycler'", RecyclerView.class);
    target.filterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
    // Array order follows filter_tv1 to filter_tv5, which the activity uses as indexes 0 to 4.
    target.filterTv = Utils.arrayOf(new FilterTextView[] {
      Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", FilterTextView.class)
      , Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", FilterTextView.class)
      , Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", FilterTextView.class)
      , Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", FilterTextView.class)
      , Utils.findRequiredViewAsType(source, R.id.filter_tv5, "field 'filterTv'", FilterTextView.class)});
  }
}
