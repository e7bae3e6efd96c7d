/*
 * ButterKnife binding for HouseInfoDialog. The constructor fills thirteen text view fields from
 * the given root view and wires the close icon to the dialog's onClick; unbind reverses both.
 * There is no one-argument constructor, so the caller must always supply the root view.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HouseInfoDialog_ViewBinding implements Unbinder {
  private HouseInfoDialog target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View closeView;

  @UiThread
  public HouseInfoDialog_ViewBinding(HouseInfoDialog target, View source) {
    this.target = target;

    View view;
    target.houseTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'houseTypeTv'", TextView.class);
    target.houseStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'houseStatusTv'", TextView.class);
    target.houseCloseTv = Utils.findRequiredViewAsType(source, R.id.tv_house_is_close, "field 'houseCloseTv'", TextView.class);
    target.houseStructureTv = Utils.findRequiredViewAsType(source, R.id.tv_house_engineering_structure, "field 'houseStructureTv'", TextView.class);
    target.housePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'housePriceTv'", TextView.class);
    target.houseAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'houseAreaTv'", TextView.class);
    target.houseAreaAllTv = Utils.findRequiredViewAsType(source, R.id.tv_house_area_all, "field 'houseAreaAllTv'", TextView.class);
    target.houseAreaShareTv = Utils.findRequiredViewAsType(source, R.id.tv_house_area_share, "field 'houseAreaShareTv'", TextView.class);
    target.balconyTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_balcony_type, "field 'balconyTypeTv'", TextView.class);
    target.balconyAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_balcony_area, "field 'balconyAreaTv'", TextView.class);
    target.housePurposeTv = Utils.findRequiredViewAsType(source, R.id.tv_house_purpose, "field 'housePurposeTv'", TextView.class);
    target.houseApplicationTv = Utils.findRequiredViewAsType(source, R.id.tv_house_application, "field 'houseApplicationTv'", TextView.class);
    // titleTv is bound here in addition to the twelve detail fields.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTv'", TextView.class);
    // A missing close icon throws here, and the error names the method it was meant for.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInfoDialog target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseTypeTv = null;
    target.houseStatusTv = null;
    target.houseCloseTv = null;
    target.houseStructureTv = null;
    target.housePriceTv = null;
    target.houseAreaTv = null;
    target.houseAreaAllTv = null;
    target.houseAreaShareTv = null;
    target.balconyTypeTv = null;
    target.balconyAreaTv = null;
    target.housePurposeTv = null;
    target.houseApplicationTv = null;
    target.titleTv = null;

    // The listener is removed so that the close view no longer holds this binding or the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
