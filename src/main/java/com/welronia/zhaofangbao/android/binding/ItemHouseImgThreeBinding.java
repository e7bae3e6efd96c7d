/*
 * Binds the item_house_img_three layout: a LinearLayout root holding a data TextView, three
 * ImageViews and a title TextView. inflate creates the tree and passes it to bind. bind looks up
 * the five IDs in field order and either constructs the binding or throws NullPointerException
 * naming the first ID it could not find. The constructor is private, so bindings come only from
 * bind, with all five references non-null.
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

public final class ItemHouseImgThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHouseThreeData;

  @NonNull
  public final ImageView itemHouseThreeImg1;

  @NonNull
  public final ImageView itemHouseThreeImg2;

  @NonNull
  public final ImageView itemHouseThreeImg3;

  @NonNull
  public final TextView itemHouseThreeTitle;

  /**
   * The three ImageView parameters are adjacent and share a type. Transposing them in bind's
   * constructor call compiles but binds each field to the wrong image slot.
   */
  private ItemHouseImgThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHouseThreeData, @NonNull ImageView itemHouseThreeImg1,
      @NonNull ImageView itemHouseThreeImg2, @NonNull ImageView itemHouseThreeImg3,
      @NonNull TextView itemHouseThreeTitle) {
    this.rootView = rootView;
    this.itemHouseThreeData = itemHouseThreeData;
    this.itemHouseThreeImg1 = itemHouseThreeImg1;
    this.itemHouseThreeImg2 = itemHouseThreeImg2;
    this.itemHouseThreeImg3 = itemHouseThreeImg3;
    this.itemHouseThreeTitle = itemHouseThreeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseImgThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseImgThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The view is attached solely by the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_house_img_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseImgThreeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the first missing one can be reported.
    String missingId;
    // Example: if item_house_three_img2 is absent, the data and img1 lookups succeed and missingId
    // is "itemHouseThreeImg2" at the break. The exception names it, and img3 and title are never
    // looked up.
    missingId: {
      missingId = "itemHouseThreeData";
      TextView itemHouseThreeData = rootView.findViewById(R.id.item_house_three_data);
      if (itemHouseThreeData == null) {
        break missingId;
      }

      missingId = "itemHouseThreeImg1";
      ImageView itemHouseThreeImg1 = rootView.findViewById(R.id.item_house_three_img1);
      if (itemHouseThreeImg1 == null) {
        break missingId;
      }

      missingId = "itemHouseThreeImg2";
      ImageView itemHouseThreeImg2 = rootView.findViewById(R.id.item_house_three_img2);
      if (itemHouseThreeImg2 == null) {
        break missingId;
      }

      missingId = "itemHouseThreeImg3";
      ImageView itemHouseThreeImg3 = rootView.findViewById(R.id.item_house_three_img3);
      if (itemHouseThreeImg3 == null) {
        break missingId;
      }

      missingId = "itemHouseThreeTitle";
      TextView itemHouseThreeTitle = rootView.findViewById(R.id.item_house_three_title);
      if (itemHouseThreeTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException on this cast.
      return new ItemHouseImgThreeBinding((LinearLayout) rootView, itemHouseThreeData,
          itemHouseThreeImg1, itemHouseThreeImg2, itemHouseThreeImg3, itemHouseThreeTitle);
    }
    // Reached only by a break, with missingId naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
