/*
 * Connects the activity's view fields to views in a layout and later releases them. The
 * constructor looks up every field by resource id in a source view, checks that each view exists
 * and has the expected type, and stores the activity as the binding target. unbind then clears the
 * target and sets every field it filled back to null. The two methods work as a pair: unbind must
 * follow construction exactly once, and the fields written in the constructor should match the
 * fields cleared in unbind.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HouseCoinTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is kept so unbind can reach those fields, and unbind
   * sets it to null to mark the binding as released.
   */
  private HouseCoinTaskDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The window must already hold the inflated content, or the lookups fail.
   */
  @UiThread
  public HouseCoinTaskDetailActivity_ViewBinding(HouseCoinTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Taking a source view lets the same lookups run against any view tree that holds these ids, not
   * only the activity's window.
   */
  @UiThread
  public HouseCoinTaskDetailActivity_ViewBinding(HouseCoinTaskDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in the message, when the id is missing
    // from the source tree or the view found is not of the given class. A layout that lacks any of
    // these ids therefore breaks construction instead of leaving a field null.
    target.srl_house_coin_task_detail = Utils.findRequiredViewAsType(source, R.id.srl_house_coin_task_detail, "field 'srl_house_coin_task_detail'", SwipeRefreshLayout.class);
    target.rv_house_coin_task_detail = Utils.findRequiredViewAsType(source, R.id.rv_house_coin_task_detail, "field 'rv_house_coin_task_detail'", RecyclerView.class);
    target.content_1 = Utils.findRequiredViewAsType(source, R.id.content_1, "field 'content_1'", TextView.class);
    target.content_2 = Utils.findRequiredViewAsType(source, R.id.content_2, "field 'content_2'", LinearLayout.class);
    target.content_2_title = Utils.findRequiredViewAsType(source, R.id.content_2_title, "field 'content_2_title'", TextView.class);
    target.content_2_price = Utils.findRequiredViewAsType(source, R.id.content_2_price, "field 'content_2_price'", TextView.class);
    target.content_2_location = Utils.findRequiredViewAsType(source, R.id.content_2_location, "field 'content_2_location'", TextView.class);
    target.content_3 = Utils.findRequiredViewAsType(source, R.id.content_3, "field 'content_3'", TextView.class);
    target.content_4 = Utils.findRequiredViewAsType(source, R.id.content_4, "field 'content_4'", LinearLayout.class);
    target.content_4_title = Utils.findRequiredViewAsType(source, R.id.content_4_title, "field 'content_4_title'", TextView.class);
    target.content_4_detail = Utils.findRequiredViewAsType(source, R.id.content_4_detail, "field 'content_4_detail'", TextView.class);
    target.content_5 = Utils.findRequiredViewAsType(source, R.id.content_5, "field 'content_5'", TextView.class);
    target.content_6 = Utils.findRequiredViewAsType(source, R.id.content_6, "field 'content_6'", LinearLayout.class);
    target.content_6_title = Utils.findRequiredViewAsType(source, R.id.content_6_title, "field 'content_6_title'", TextView.class);
    target.content_6_price = Utils.findRequiredViewAsType(source, R.id.content_6_price, "field 'content_6_price'", TextView.class);
    target.content_6_location = Utils.findRequiredViewAsType(source, R.id.content_6_location, "field 'content_6_location'", TextView.class);
    target.content_7 = Utils.findRequiredViewAsType(source, R.id.content_7, "field 'content_7'", TextView.class);
    target.content_8 = Utils.findRequiredViewAsType(source, R.id.content_8, "field 'content_8'", TextView.class);
    target.ll_detail_1 = Utils.findRequiredViewAsType(source, R.id.ll_detail_1, "field 'll_detail_1'", LinearLayout.class);
    target.tv_detail_add_1 = Utils.findRequiredViewAsType(source, R.id.tv_detail_add_1, "field 'tv_detail_add_1'", TextView.class);
    target.ll_detail_2 = Utils.findRequiredViewAsType(source, R.id.ll_detail_2, "field 'll_detail_2'", LinearLayout.class);
    target.tv_detail_add_2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_add_2, "field 'tv_detail_add_2'", TextView.class);
    target.ll_detail_3 = Utils.findRequiredViewAsType(source, R.id.ll_detail_3, "field 'll_detail_3'", LinearLayout.class);
    target.tv_detail_add_3 = Utils.findRequiredViewAsType(source, R.id.tv_detail_add_3, "field 'tv_detail_add_3'", TextView.class);
    target.tv_invite_people_limit = Utils.findRequiredViewAsType(source, R.id.tv_invite_people_limit, "field 'tv_invite_people_limit'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_detail_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_title_2, "field 'tv_detail_title_2'", TextView.class);
    target.tv_detail_title_3 = Utils.findRequiredViewAsType(source, R.id.tv_detail_title_3, "field 'tv_detail_title_3'", TextView.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_add_coin_num = Utils.findRequiredViewAsType(source, R.id.tv_add_coin_num, "field 'tv_add_coin_num'", TextView.class);
    target.tv_time_header = Utils.findRequiredViewAsType(source, R.id.tv_time_header, "field 'tv_time_header'", TextView.class);
  }

  /**
   * CallSuper requires any override to call this method, so the fields below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseCoinTaskDetailActivity target = this.target;
    // A second call, or a call after the target was cleared, throws instead of silently doing
    // nothing, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the check above fails on any later call.
    this.target = null;

    // Nulling each view field drops the activity's references into the view tree. Each field
    // assigned in the constructor is cleared here.
    target.srl_house_coin_task_detail = null;
    target.rv_house_coin_task_detail = null;
    target.content_1 = null;
    target.content_2 = null;
    target.content_2_title = null;
    target.content_2_price = null;
    target.content_2_location = null;
    target.content_3 = null;
    target.content_4 = null;
    target.content_4_title = null;
    target.content_4_detail = null;
    target.content_5 = null;
    target.content_6 = null;
    target.content_6_title = null;
    target.content_6_price = null;
    target.content_6_location = null;
    target.content_7 = null;
    target.content_8 = null;
    target.ll_detail_1 = null;
    target.tv_detail_add_1 = null;
    target.ll_detail_2 = null;
    target.tv_detail_add_2 = null;
    target.ll_detail_3 = null;
    target.tv_detail_add_3 = null;
    target.tv_invite_people_limit = null;
    target.tv_time = null;
    target.tv_detail_title_2 = null;
    target.tv_detail_title_3 = null;
    target.rl_share = null;
    target.tv_title = null;
    target.tv_add_coin_num = null;
    target.tv_time_header = null;
  }
}
