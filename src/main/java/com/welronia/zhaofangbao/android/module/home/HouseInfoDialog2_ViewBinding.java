/*
 * ButterKnife binding for HouseInfoDialog2. The constructor looks up the twelve house-detail text
 * views in a source view and stores them in the activity's fields, and unbind clears them again.
 * Only these twelve are bound here; the activity finds its other views itself in initView.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HouseInfoDialog2_ViewBinding implements Unbinder {
  private HouseInfoDialog2 target;

  @UiThread
  public HouseInfoDialog2_ViewBinding(HouseInfoDialog2 target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseInfoDialog2_ViewBinding(HouseInfoDialog2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView. The quoted string
    // names the field in that error message.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInfoDialog2 target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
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
  }
}
