/*
 * Binds the item_my_effect layout, exposing its RelativeLayout root, a nested RelativeLayout and
 * three TextViews as final fields. Both inflate overloads create the tree and hand it to bind,
 * which finds the four children by id in a fixed order. A missing child produces a
 * NullPointerException naming it, and no binding is created.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemMyEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id ll_pre_sale, which is assigned to RelativeLayout, so the XML
   * element at that id must be a RelativeLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout preSaleLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toDetailText;

  private ItemMyEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout preSaleLayout, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView toDetailText) {
    this.rootView = rootView;
    this.preSaleLayout = preSaleLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.toDetailText = toDetailText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater itself never attaches, so the
    // view is added exactly once.
    View root = inflater.inflate(R.layout.item_my_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEffectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first miss; with tv_title and tv_to_detail both absent, the message
    // names only tvTitle.
    missingId: {
      id = R.id.ll_pre_sale;
      missingId = "llPreSale";
      RelativeLayout llPreSale = rootView.findViewById(id);
      if (llPreSale == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      missingId = "tvToDetail";
      TextView tvToDetail = rootView.findViewById(id);
      if (tvToDetail == null) {
        break missingId;
      }

      // The root element of the layout must be a RelativeLayout for this cast to succeed.
      return new ItemMyEffectBinding((RelativeLayout) rootView, llPreSale, tvTime, tvTitle,
              tvToDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
