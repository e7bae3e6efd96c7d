/*
 * Binds the form views of the rent-house publishing screen into PublishRentHouseActivity's fields
 * and resolves one color resource for it. Unlike the other bindings, it attaches no listeners. The
 * constructor only looks up views by id and reads the color, and unbind nulls the view fields
 * again.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class PublishRentHouseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; used to reject a second unbind.
   */
  private PublishRentHouseActivity target;

  @UiThread
  public PublishRentHouseActivity_ViewBinding(PublishRentHouseActivity target) {
    // Searches the decor view, so construction has to follow setting the content view or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishRentHouseActivity_ViewBinding(PublishRentHouseActivity target, View source) {
    this.target = target;

    // The quoted string is used in the exception thrown when an id is missing or its view has a
    // different type; for example, pub_rent_community_name_et must be an EditText.
    target.communityEt = Utils.findRequiredViewAsType(source, R.id.pub_rent_community_name_et, "field 'communityEt'", EditText.class);
    target.sourceTitleEt = Utils.findRequiredViewAsType(source, R.id.pub_rent_source_title_et, "field 'sourceTitleEt'", EditText.class);
    target.areaEt = Utils.findRequiredViewAsType(source, R.id.pub_rent_area_et, "field 'areaEt'", EditText.class);
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.pub_rent_model_tv, "field 'modelTv'", TextView.class);
    target.louceng = Utils.findRequiredViewAsType(source, R.id.pub_louceng_tv, "field 'louceng'", TextView.class);
    target.decorateTv = Utils.findRequiredViewAsType(source, R.id.pub_rent_decorate_tv, "field 'decorateTv'", TextView.class);
    target.towardTv = Utils.findRequiredViewAsType(source, R.id.pub_rent_toward_tv, "field 'towardTv'", TextView.class);
    // No adapter or layout manager is set on these RecyclerViews here, so the activity must supply
    // them before they show anything.
    target.equipmentRecycler = Utils.findRequiredViewAsType(source, R.id.pub_rent_equipment_recycler, "field 'equipmentRecycler'", RecyclerView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.pub_rent_search_area_recycler, "field 'searchRecycler'", RecyclerView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.pub_rent_money_et, "field 'moneyEt'", EditText.class);
    target.paymentTv = Utils.findRequiredViewAsType(source, R.id.pub_rent_payment_tv, "field 'paymentTv'", TextView.class);
    target.leaseTv = Utils.findRequiredViewAsType(source, R.id.pub_rent_lease_tv, "field 'leaseTv'", TextView.class);
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.pub_rent_describe_et, "field 'describeEt'", EditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.pub_rent_user_mobile_et, "field 'mobileEt'", EditText.class);
    target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.pub_rent_user_code_et, "field 'checkCodeEt'", EditText.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.pub_rent_user_delete_mobile_btn, "field 'deleteBtn'", ImageButton.class);
    target.checkCodeLl = Utils.findRequiredViewAsType(source, R.id.pub_rent_user_code_ll, "field 'checkCodeLl'", LinearLayout.class);
    // Typed as CountDownButton, so the layout must declare that class for this id or the lookup
    // throws.
    target.getCheckCodeTv = Utils.findRequiredViewAsType(source, R.id.pub_rent_get_code_tv, "field 'getCheckCodeTv'", CountDownButton.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.pub_rent_submit_btn, "field 'submitBtn'", Button.class);
    target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.pub_rent_select_image, "field 'mSelectImage'", ImageView.class);
    // The color is resolved once from the root view's context into a plain int, so later changes
    // to the resource are not seen through this field.
    Context context = source.getContext();
    target.color_1a1a1a = ContextCompat.getColor(context, R.color.color_333333);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishRentHouseActivity target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color int stays on the activity because it holds no
    // view.
    target.communityEt = null;
    target.sourceTitleEt = null;
    target.areaEt = null;
    target.modelTv = null;
    target.louceng = null;
    target.decorateTv = null;
    target.towardTv = null;
    target.equipmentRecycler = null;
    target.searchRecycler = null;
    target.moneyEt = null;
    target.paymentTv = null;
    target.leaseTv = null;
    target.describeEt = null;
    target.mobileEt = null;
    target.checkCodeEt = null;
    target.deleteBtn = null;
    target.checkCodeLl = null;
    target.getCheckCodeTv = null;
    target.submitBtn = null;
    target.mSelectImage = null;
  }
}
