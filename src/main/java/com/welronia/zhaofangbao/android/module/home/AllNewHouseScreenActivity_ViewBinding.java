/*
 * Binds the views of the new-house screen activity to its fields and clears them again. The first
 * constructor uses the window's decor view as the root, and the second looks up each required view
 * under that root and stores it in the matching field of the target activity. unbind() reverses
 * this once: it drops the target and nulls every field it set.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class AllNewHouseScreenActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; null after unbind(), which is how a second unbind() is
   * detected.
   */
  private AllNewHouseScreenActivity target;

  @UiThread
  public AllNewHouseScreenActivity_ViewBinding(AllNewHouseScreenActivity target) {
    // Searches the whole window, so every bound id must exist somewhere in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllNewHouseScreenActivity_ViewBinding(AllNewHouseScreenActivity target, View source) {
    this.target = target;

    // A required view that is missing, or is not of the given class, makes the lookup throw, so
    // any layout change must keep these ids and types in step.
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.new_house_title_search, "field 'searchLl'", LinearLayout.class);
    target.titleLeftTv = Utils.findRequiredViewAsType(source, R.id.new_house_title_left, "field 'titleLeftTv'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.new_house_title_bar, "field 'titleBar'", LinearLayout.class);
    // The field is bound as a RelativeLayout and the next one as a LinearLayout, whatever their
    // names suggest.
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.new_home_info, "field 'titleRightTv'", RelativeLayout.class);
    target.titleRightTv2 = Utils.findRequiredViewAsType(source, R.id.new_home_location, "field 'titleRightTv2'", LinearLayout.class);
    target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
    target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.new_house_recycler, "field 'houseRecycler'", RecyclerView.class);
    target.filterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
    target.smartSearchTv = Utils.findRequiredViewAsType(source, R.id.smart_search_title_tv, "field 'smartSearchTv'", TextView.class);
    target.unreadMsgTv = Utils.findRequiredViewAsType(source, R.id.new_house_unread_msg_tv, "field 'unreadMsgTv'", TextView.class);
    target.searchStrTv = Utils.findRequiredViewAsType(source, R.id.new_house_search_str_tv, "field 'searchStrTv'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.house_title_left = Utils.findRequiredViewAsType(source, R.id.house_title_left, "field 'house_title_left'", ImageButton.class);
    // Collects five filter labels into one array in id order, so filter_tv1 is index 0 and
    // filter_tv5 is index 4.
    target.filterTv = Utils.arrayOf(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv5, "field 'filterTv'", TextView.class)});
  }

  @CallSuper
  @Override
  public void unbind() {
    AllNewHouseScreenActivity target = this.target;
    // Calling unbind() twice throws here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binding stops pointing at the activity even
    // while its fields are being reset.
    this.target = null;

    target.searchLl = null;
    target.titleLeftTv = null;
    target.titleBar = null;
    target.titleRightTv = null;
    target.titleRightTv2 = null;
    target.houseSrl = null;
    target.houseRecycler = null;
    target.filterLl = null;
    target.smartSearchTv = null;
    target.unreadMsgTv = null;
    target.searchStrTv = null;
    target.cancel = null;
    target.house_title_left = null;
    target.filterTv = null;
  }
}
