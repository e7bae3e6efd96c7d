/*
 * Holds typed references to the image, text and two follow-icon views of one inflated layout, each
 * looked up once by id. Callers get an instance from inflate, which builds the view tree and then
 * delegates to bind, or from bind directly on an existing tree; getRoot hands back the outer
 * LinearLayout. Every reference is final and is looked up in a fixed order, and the first id that
 * cannot be found stops construction with a NullPointerException.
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

public final class ApartmentEvaluatingDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView followNormal;

  @NonNull
  public final ImageView followSelected;

  @NonNull
  public final TextView extraText;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null. Arguments are stored by position, so two same-typed arguments swapped at the call site
   * would compile but point fields at the wrong views.
   */
  private ApartmentEvaluatingDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull ImageView image, @NonNull TextView price, @NonNull TextView title,
      @NonNull TextView type, @NonNull ImageView followNormal, @NonNull ImageView followSelected,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.area = area;
    this.image = image;
    this.price = price;
    this.title = title;
    this.type = type;
    this.followNormal = followNormal;
    this.followSelected = followSelected;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentEvaluatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentEvaluatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams for the
    // root. The separate addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_apartment_evalutaing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentEvaluatingDetailBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // Example: if item_area exists but item_img does not, the second lookup fails and the
      // message ends in itemImg; the later ids are never searched.
      id = R.id.item_area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        missingId = "itemArea";
        break missingId;
      }

      id = R.id.item_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "itemImg";
        break missingId;
      }

      id = R.id.item_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "itemPrice";
        break missingId;
      }

      id = R.id.item_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "itemTitle";
        break missingId;
      }

      id = R.id.item_type1;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        missingId = "itemType1";
        break missingId;
      }

      id = R.id.iv_follow_normal;
      ImageView followNormal = rootView.findViewById(id);
      if (followNormal == null) {
        missingId = "ivFollowNormal";
        break missingId;
      }

      id = R.id.iv_follow_select;
      ImageView followSelected = rootView.findViewById(id);
      if (followSelected == null) {
        missingId = "ivFollowSelect";
        break missingId;
      }

      id = R.id.tv_12;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        missingId = "tv12";
        break missingId;
      }

      // The layout's outermost view must be a LinearLayout, or this cast fails with
      // ClassCastException after all eight lookups have succeeded.
      return new ApartmentEvaluatingDetailBinding((LinearLayout) rootView, area, image, price,
          title, type, followNormal, followSelected, extraText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
