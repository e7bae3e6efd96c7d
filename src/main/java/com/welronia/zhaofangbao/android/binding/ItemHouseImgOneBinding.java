/*
 * Binds the item_house_img_one layout. Its inflate overloads inflate the layout and pass the root
 * to bind. bind finds the three child views by id, in data, image, title order, and builds an
 * immutable holder of them. If any is absent, bind throws a NullPointerException naming the first
 * missing one, and no binding is created.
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

public final class ItemHouseImgOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHouseOneData;

  @NonNull
  public final ImageView itemHouseOneImg;

  @NonNull
  public final TextView itemHouseOneTitle;

  private ItemHouseImgOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHouseOneData, @NonNull ImageView itemHouseOneImg,
      @NonNull TextView itemHouseOneTitle) {
    this.rootView = rootView;
    this.itemHouseOneData = itemHouseOneData;
    this.itemHouseOneImg = itemHouseOneImg;
    this.itemHouseOneTitle = itemHouseOneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseImgOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null if attachToParent
   * is true, since addView is then called on it.
   */
  @NonNull
  public static ItemHouseImgOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_img_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseImgOneBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.item_house_one_data;
      missingName = "itemHouseOneData";
      TextView itemHouseOneData = rootView.findViewById(id);
      if (itemHouseOneData == null) {
        break missingId;
      }

      id = R.id.item_house_one_img;
      missingName = "itemHouseOneImg";
      ImageView itemHouseOneImg = rootView.findViewById(id);
      if (itemHouseOneImg == null) {
        break missingId;
      }

      id = R.id.item_house_one_title;
      missingName = "itemHouseOneTitle";
      TextView itemHouseOneTitle = rootView.findViewById(id);
      if (itemHouseOneTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ItemHouseImgOneBinding((LinearLayout) rootView, itemHouseOneData, itemHouseOneImg,
          itemHouseOneTitle);
    }
    // Example: a layout lacking item_house_one_img yields a message ending in itemHouseOneImg,
    // even if the title is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
