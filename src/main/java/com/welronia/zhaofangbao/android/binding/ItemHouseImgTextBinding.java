/*
 * Gives typed access to the three child views of the item_house_img_text layout: inflate builds
 * the tree and hands its root to bind, which finds data, image and title by ID and wraps them with
 * the LinearLayout root, throwing a NullPointerException that names the first view not found.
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

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class ItemHouseImgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemHouseImgTextBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.data = data;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root for bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_house_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseImgTextBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_house_one_data;
      missingId = "itemHouseOneData";
      // The lookups run in a fixed order, so when several views are absent only the first one
      // reached is reported, here itemHouseOneData.
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.item_house_one_img;
      missingId = "itemHouseOneImg";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_house_one_title;
      missingId = "itemHouseOneTitle";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemHouseImgTextBinding((LinearLayout) rootView, data, image, title);
    }
    // missingId holds the camel-cased ID, so a missing item_house_one_title is reported as
    // itemHouseOneTitle, not as the field name title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
