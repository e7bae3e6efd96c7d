/*
 * Uses ButterKnife to bind the pre-sale screen's refresh layout, grid, search bar and search text
 * into its fields. Search bar clicks go to onTitleBtnClick along with the clicked view. unbind
 * clears the four fields and the listener, and throws if run twice.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class PreSaleActivity_ViewBinding implements Unbinder {
  private PreSaleActivity target;

  /**
   * The search bar view, kept so unbind can remove its listener after the target's own fields are
   * nulled.
   */
  private View titleSearchView;

  @UiThread
  public PreSaleActivity_ViewBinding(PreSaleActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreSaleActivity_ViewBinding(final PreSaleActivity target, View source) {
    this.target = target;

    View view;
    target.srlPreSale = Utils.findRequiredViewAsType(source, R.id.srl_pre_sale, "field 'srlPreSale'", SwipeRefreshLayout.class);
    target.rvLatestPreSale = Utils.findRequiredViewAsType(source, R.id.rv_pre_sale, "field 'rvLatestPreSale'", RecyclerView.class);
    // Fetched untyped once, then cast for the field and given the debouncing click listener, so
    // one lookup serves both.
    view = Utils.findRequiredView(source, R.id.pre_house_title_search, "field 'preHouseTitleSearch' and method 'onTitleBtnClick'");
    target.preHouseTitleSearch = Utils.castView(view, R.id.pre_house_title_search, "field 'preHouseTitleSearch'", LinearLayout.class);
    titleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBtnClick(v);
      }
    });
    target.rentHouseSearchStrTv = Utils.findRequiredViewAsType(source, R.id.rent_house_search_str_tv, "field 'rentHouseSearchStrTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlPreSale = null;
    target.rvLatestPreSale = null;
    target.preHouseTitleSearch = null;
    target.rentHouseSearchStrTv = null;

    // Removing the listener ends its hold on the target captured in the constructor.
    titleSearchView.setOnClickListener(null);
    titleSearchView = null;
  }
}
