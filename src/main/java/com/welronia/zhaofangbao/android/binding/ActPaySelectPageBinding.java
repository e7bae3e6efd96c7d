/*
 * Wraps the views of the act_pay_select_page layout so callers reach them as typed fields instead
 * of repeated lookups. Both inflate methods build the layout and pass its root to bind. bind finds
 * six child views by ID, stops with an exception naming the first one absent, and otherwise hands
 * them all to the private constructor. All fields are final and set once, so a binding reflects
 * the view tree as it stood when bind ran.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActPaySelectPageBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind and handed out by getRoot for the caller to
   * place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pay;

  @NonNull
  public final ImageView payAliSelect;

  @NonNull
  public final TextView payNumber;

  @NonNull
  public final LinearLayout payStyleAli;

  @NonNull
  public final LinearLayout payStyleWx;

  @NonNull
  public final ImageView payWxSelect;

  private ActPaySelectPageBinding(@NonNull LinearLayout rootView, @NonNull Button pay,
      @NonNull ImageView payAliSelect, @NonNull TextView payNumber,
      @NonNull LinearLayout payStyleAli, @NonNull LinearLayout payStyleWx,
      @NonNull ImageView payWxSelect) {
    this.rootView = rootView;
    this.pay = pay;
    this.payAliSelect = payAliSelect;
    this.payNumber = payNumber;
    this.payStyleAli = payStyleAli;
    this.payStyleWx = payStyleWx;
    this.payWxSelect = payWxSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaySelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaySelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent,
    // which is what bind needs; the parent still supplies layout params, and attaching is done by
    // hand below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_pay_select_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaySelectPageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    // The first null lookup breaks out, so a layout lacking pay_number fails with "Missing
    // required view with ID: payNumber" even if later views are also absent.
    missingId: {
      id = R.id.pay;
      missingId = "pay";
      Button pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_ali_select;
      missingId = "payAliSelect";
      ImageView payAliSelect = rootView.findViewById(id);
      if (payAliSelect == null) {
        break missingId;
      }

      id = R.id.pay_number;
      missingId = "payNumber";
      TextView payNumber = rootView.findViewById(id);
      if (payNumber == null) {
        break missingId;
      }

      id = R.id.pay_style_ali;
      missingId = "payStyleAli";
      LinearLayout payStyleAli = rootView.findViewById(id);
      if (payStyleAli == null) {
        break missingId;
      }

      id = R.id.pay_style_wx;
      missingId = "payStyleWx";
      LinearLayout payStyleWx = rootView.findViewById(id);
      if (payStyleWx == null) {
        break missingId;
      }

      id = R.id.pay_wx_select;
      missingId = "payWxSelect";
      ImageView payWxSelect = rootView.findViewById(id);
      if (payWxSelect == null) {
        break missingId;
      }

      return new ActPaySelectPageBinding((LinearLayout) rootView, pay, payAliSelect, payNumber,
          payStyleAli, payStyleWx, payWxSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
