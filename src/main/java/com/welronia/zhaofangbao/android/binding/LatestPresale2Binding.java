/*
 * Binds the item_latest_presale2 layout: an icon, a LinearLayout container, number and info texts,
 * and a time text, all held as final fields once bind has found them by id. inflate builds the
 * tree and defers to bind. bind checks the five ids in order and throws NullPointerException
 * naming the first absent one, or else wraps the views with the root LinearLayout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class LatestPresale2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout preSale;

  @NonNull
  public final TextView preSaleNum;

  @NonNull
  public final TextView preSaleInfo;

  @NonNull
  public final TextView time;

  private LatestPresale2Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout preSale, @NonNull TextView preSaleNum, @NonNull TextView preSaleInfo,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.preSale = preSale;
    this.preSaleNum = preSaleNum;
    this.preSaleInfo = preSaleInfo;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestPresale2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached from any container; the caller adds getRoot to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestPresale2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // the parent while leaving the tree unattached until the addView call.
    View root = inflater.inflate(R.layout.item_latest_presale2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestPresale2Binding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // Example: a layout missing both iv_pre_sale_icon and tv_time fails at this first lookup and
      // reports only ivPreSaleIcon.
      id = R.id.iv_pre_sale_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        missingId = "ivPreSaleIcon";
        break missingId;
      }

      id = R.id.ll_pre_sale;
      LinearLayout preSale = rootView.findViewById(id);
      if (preSale == null) {
        missingId = "llPreSale";
        break missingId;
      }

      id = R.id.pre_sale_num_tv;
      TextView preSaleNum = rootView.findViewById(id);
      if (preSaleNum == null) {
        missingId = "preSaleNumTv";
        break missingId;
      }

      id = R.id.tv_pre_sale_info;
      TextView preSaleInfo = rootView.findViewById(id);
      if (preSaleInfo == null) {
        missingId = "tvPreSaleInfo";
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "tvTime";
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have already succeeded.
      return new LatestPresale2Binding((LinearLayout) rootView, icon, preSale, preSaleNum,
          preSaleInfo, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
