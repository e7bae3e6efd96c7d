/*
 * Holds references to the six child views of the item_home_house_second layout and its
 * RelativeLayout root. Each inflate overload inflates the layout and passes its root to bind; bind
 * resolves each view by ID in a fixed order and either builds the instance or throws, naming the
 * first absent one. Instances exist only with every field filled.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemHomeHouseSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pic;

  /**
   * Resolved from R.id.ll_tag and typed LinearLayout, so the view under that ID must be one, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unitPrice;

  private ItemHomeHouseSecondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pic,
      @NonNull LinearLayout tagLayout, @NonNull TextView area, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.pic = pic;
    this.tagLayout = tagLayout;
    this.area = area;
    this.name = name;
    this.price = price;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHouseSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given for layout params but not attached to, so inflate returns the item root
   * rather than parent; when attachToParent is true, the parent must be non-null for addView.
   */
  @NonNull
  public static ItemHomeHouseSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_house_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the RelativeLayout root of this layout, as the final cast requires.
   */
  @NonNull
  public static ItemHomeHouseSecondBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        missingId = "llTag";
        break missingId;
      }

      id = R.id.tv_area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        missingId = "tvArea";
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        missingId = "tvUnitPrice";
        break missingId;
      }

      return new ItemHomeHouseSecondBinding((RelativeLayout) rootView, pic, tagLayout, area, name,
          price, unitPrice);
    }
    // E.g. a layout with iv_pic and ll_tag but no tv_area stops at the third lookup and throws
    // "Missing required view with ID: tvArea".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
