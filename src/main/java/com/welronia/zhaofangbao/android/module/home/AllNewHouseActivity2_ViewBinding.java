/*
 * Fills the activity's view fields from its layout and clears them again. The one-argument
 * constructor searches the window's decor view. Each lookup requires a view with the given id and
 * type, and the four filter tabs are gathered into one array in tab order. Unbinding nulls the
 * stored target first, so a second call throws IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

public class AllNewHouseActivity2_ViewBinding implements Unbinder {
  private AllNewHouseActivity2 target;

  @UiThread
  public AllNewHouseActivity2_ViewBinding(AllNewHouseActivity2 target) {
    // Looks the views up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllNewHouseActivity2_ViewBinding(AllNewHouseActivity2 target, View source) {
    this.target = target;

    target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
    target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.new_house_recycler, "field 'houseRecycler'", RecyclerView.class);
    target.filterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Array order matches the filterTv indexes 0 to 3 that the activity's tab handlers use.
    target.filterTv = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", FilterTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", FilterTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", FilterTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", FilterTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AllNewHouseActivity2 target = this.target;
    // Only the first unbind can succeed, because the target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseSrl = null;
    target.houseRecycler = null;
    target.filterLl = null;
    target.back = null;
    target.title = null;
    target.filterTv = null;
  }
}
