/*
 * Binds MorningPostActivity's views by id into its fields with ButterKnife, and routes clicks on
 * four views to the activity's onViewClicked, which receives the clicked view. Every lookup is
 * required, so binding needs the activity's layout to be set first. unbind undoes every field and
 * listener, and it can run only once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MorningPostActivity_ViewBinding implements Unbinder {
  private MorningPostActivity target;

  /**
   * These are kept apart from the target's fields so unbind can still detach the listeners after
   * the target is cleared. Two of the four clickable views, new_home_back and iv_share_friend,
   * have no field on the activity at all.
   */
  private View ivMakePostView;

  private View rlMoreView;

  private View newHomeBackView;

  private View ivShareFriendView;

  @UiThread
  public MorningPostActivity_ViewBinding(MorningPostActivity target) {
    // With no explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorningPostActivity_ViewBinding(final MorningPostActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source or the view has the wrong
    // type. The quoted text names the field in that error.
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ScrollView.class);
    target.ll_today_pre_sale = Utils.findRequiredViewAsType(source, R.id.ll_today_pre_sale, "field 'll_today_pre_sale'", LinearLayout.class);
    target.ll_today_trend = Utils.findRequiredViewAsType(source, R.id.ll_today_trend, "field 'll_today_trend'", LinearLayout.class);
    target.ll_today_newsletters = Utils.findRequiredViewAsType(source, R.id.ll_today_newsletters, "field 'll_today_newsletters'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_make_post, "field 'iv_make_post' and method 'onViewClicked'");
    target.iv_make_post = Utils.castView(view, R.id.iv_make_post, "field 'iv_make_post'", ImageView.class);
    ivMakePostView = view;
    // The debouncing listener drops quick repeat taps. All four listeners call the same handler,
    // which receives v and so can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onViewClicked'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.tv_no_today_pre_sale = Utils.findRequiredViewAsType(source, R.id.tv_no_today_pre_sale, "field 'tv_no_today_pre_sale'", TextView.class);
    target.tv_no_today_trend = Utils.findRequiredViewAsType(source, R.id.tv_no_today_trend, "field 'tv_no_today_trend'", TextView.class);
    target.tv_no_today_newsletter = Utils.findRequiredViewAsType(source, R.id.tv_no_today_newsletter, "field 'tv_no_today_newsletter'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_home_back, "method 'onViewClicked'");
    newHomeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_friend, "method 'onViewClicked'");
    ivShareFriendView = view;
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
    MorningPostActivity target = this.target;
    // Reading the field into a local first lets a second call be detected: after the first call
    // the field is null, and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree once it is unbound.
    target.sv_content = null;
    target.ll_today_pre_sale = null;
    target.ll_today_trend = null;
    target.ll_today_newsletters = null;
    target.iv_make_post = null;
    target.rl_more = null;
    target.view_1 = null;
    target.view_2 = null;
    target.tv_no_today_pre_sale = null;
    target.tv_no_today_trend = null;
    target.tv_no_today_newsletter = null;
    target.tv_date = null;

    // The listeners hold the final target from the constructor, so each one is removed to break
    // the path from the views back to the activity.
    ivMakePostView.setOnClickListener(null);
    ivMakePostView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    newHomeBackView.setOnClickListener(null);
    newHomeBackView = null;
    ivShareFriendView.setOnClickListener(null);
    ivShareFriendView = null;
  }
}
