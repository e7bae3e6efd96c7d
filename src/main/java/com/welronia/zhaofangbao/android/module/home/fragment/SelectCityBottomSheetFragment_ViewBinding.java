/*
 * Connects SelectCityBottomSheetFragment's annotated fields and close-button handler to views in
 * an inflated layout, and undoes this on unbind. The constructor fills the four view fields by id,
 * failing if a view is missing or of the wrong type. It routes close-button clicks through a
 * debouncing listener to closeDialog.
 */
package com.welronia.zhaofangbao.android.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.LetterListView;

public class SelectCityBottomSheetFragment_ViewBinding implements Unbinder {
  private SelectCityBottomSheetFragment target;

  private View closeButton;

  @UiThread
  public SelectCityBottomSheetFragment_ViewBinding(final SelectCityBottomSheetFragment target,
      View source) {
    this.target = target;

    target.currentTv = Utils.findRequiredViewAsType(source, R.id.select_city_current_city_tv, "field 'currentTv'", TextView.class);
    target.touchLetterTv = Utils.findRequiredViewAsType(source, R.id.select_city_letter_tv, "field 'touchLetterTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_city_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.select_city_letter_list, "field 'letterListView'", LetterListView.class);
    this.closeButton = Utils.findRequiredView(source, R.id.select_city_close_btn, "method 'closeDialog'");
    this.closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityBottomSheetFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.currentTv = null;
    target.touchLetterTv = null;
    target.recyclerView = null;
    target.letterListView = null;

    // Removing the listener drops its reference to the fragment.
    this.closeButton.setOnClickListener(null);
    this.closeButton = null;
  }
}
