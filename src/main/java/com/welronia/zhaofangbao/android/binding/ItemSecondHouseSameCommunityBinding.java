/*
 * Gives typed access to the item_second_house_same_community layout: a LinearLayout root and four
 * children, namely a picture, area and price texts, and a view found under v_verify. Instances
 * come only from inflate or bind, since the constructor is private. bind performs the lookups in
 * declaration order and throws naming the first absent ID, so a returned binding never holds a
 * null field.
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

public final class ItemSecondHouseSameCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as View, so any widget class at v_verify passes the lookup. Callers needing a specific
   * subclass must cast it themselves.
   */
  @NonNull
  public final View verifyView;

  private ItemSecondHouseSameCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView picImage, @NonNull TextView areaText, @NonNull TextView priceText,
      @NonNull View verifyView) {
    this.rootView = rootView;
    this.picImage = picImage;
    this.areaText = areaText;
    this.priceText = priceText;
    this.verifyView = verifyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHouseSameCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHouseSameCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated without attaching, so the returned root is the layout's own LinearLayout. With
    // attachToRoot true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_second_house_same_community, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHouseSameCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Example: if tv_price is absent after iv_pic and tv_area were found, the message ends in
    // "tvPrice", even though the field is named priceText.
    missingId: {
      missingId = "ivPic";
      ImageView picImage = rootView.findViewById(R.id.iv_pic);
      if (picImage == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView areaText = rootView.findViewById(R.id.tv_area);
      if (areaText == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView priceText = rootView.findViewById(R.id.tv_price);
      if (priceText == null) {
        break missingId;
      }

      missingId = "vVerify";
      View verifyView = rootView.findViewById(R.id.v_verify);
      if (verifyView == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemSecondHouseSameCommunityBinding((LinearLayout) rootView, picImage, areaText,
          priceText, verifyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
