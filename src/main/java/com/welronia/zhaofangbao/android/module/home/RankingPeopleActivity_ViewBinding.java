/*
 * Binds four views of RankingPeopleActivity's layout to its fields when constructed and sets those
 * fields back to null in unbind. The two constructors differ only in which root view the lookups
 * search, and unbind may run only once per binding.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class RankingPeopleActivity_ViewBinding implements Unbinder {
  private RankingPeopleActivity target;

  @UiThread
  public RankingPeopleActivity_ViewBinding(RankingPeopleActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingPeopleActivity_ViewBinding(RankingPeopleActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rankingPeopleImg = Utils.findRequiredViewAsType(source, R.id.ranking_people_img, "field 'rankingPeopleImg'", ImageView.class);
    target.recyclerViewOther = Utils.findRequiredViewAsType(source, R.id.recyclerViewOther, "field 'recyclerViewOther'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingPeopleActivity target = this.target;
    // Nulling this.target before the fields makes a second unbind call fail here instead of
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rankingPeopleImg = null;
    target.recyclerViewOther = null;
  }
}
