/*
 * Binds the item_house_evaluating layout to typed final fields. Its LinearLayout root holds four
 * type labels, an address, an image, a title and a nested LinearLayout. inflate creates the tree
 * and calls bind, which searches for the eight children one at a time. bind either returns a fully
 * populated binding or throws naming the first ID it could not find, and callers that already have
 * an inflated row can call it directly.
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

public final class HouseEvaluatingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView type1Text;

  @NonNull
  public final TextView type2Text;

  @NonNull
  public final TextView type3Text;

  @NonNull
  public final TextView type4Text;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rightRowLayout;

  /**
   * Private, so instances come only from bind, which has already checked that none of the eight
   * view arguments is null.
   */
  private HouseEvaluatingItemBinding(@NonNull LinearLayout root, @NonNull TextView type1Text,
      @NonNull TextView type2Text, @NonNull TextView type3Text, @NonNull TextView type4Text,
      @NonNull TextView addressText, @NonNull ImageView houseImage, @NonNull TextView titleText,
      @NonNull LinearLayout rightRowLayout) {
    this.root = root;
    this.type1Text = type1Text;
    this.type2Text = type2Text;
    this.type3Text = type3Text;
    this.type4Text = type4Text;
    this.addressText = addressText;
    this.houseImage = houseImage;
    this.titleText = titleText;
    this.rightRowLayout = rightRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseEvaluatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller must add its root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseEvaluatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added through addView only on request, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_house_evaluating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseEvaluatingItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order and stop at the first miss. For example, if
    // item_evaluating_type1 through type4 exist but item_house_evaluating_address does not, the
    // message reads "Missing required view with ID: itemHouseEvaluatingAddress".
    missingId: {
      missingId = "itemEvaluatingType1";
      TextView type1Text = rootView.findViewById(R.id.item_evaluating_type1);
      if (type1Text == null) {
        break missingId;
      }

      missingId = "itemEvaluatingType2";
      TextView type2Text = rootView.findViewById(R.id.item_evaluating_type2);
      if (type2Text == null) {
        break missingId;
      }

      missingId = "itemEvaluatingType3";
      TextView type3Text = rootView.findViewById(R.id.item_evaluating_type3);
      if (type3Text == null) {
        break missingId;
      }

      missingId = "itemEvaluatingType4";
      TextView type4Text = rootView.findViewById(R.id.item_evaluating_type4);
      if (type4Text == null) {
        break missingId;
      }

      missingId = "itemHouseEvaluatingAddress";
      TextView addressText = rootView.findViewById(R.id.item_house_evaluating_address);
      if (addressText == null) {
        break missingId;
      }

      missingId = "itemHouseEvaluatingImg";
      ImageView houseImage = rootView.findViewById(R.id.item_house_evaluating_img);
      if (houseImage == null) {
        break missingId;
      }

      missingId = "itemHouseEvaluatingTitle";
      TextView titleText = rootView.findViewById(R.id.item_house_evaluating_title);
      if (titleText == null) {
        break missingId;
      }

      // The recorded name "rightRow3" is the camel-case form of R.id.right_row_3, which is why it
      // differs from the field name rightRowLayout.
      missingId = "rightRow3";
      LinearLayout rightRowLayout = rootView.findViewById(R.id.right_row_3);
      if (rightRowLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new HouseEvaluatingItemBinding((LinearLayout) rootView, type1Text, type2Text,
          type3Text, type4Text, addressText, houseImage, titleText, rightRowLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
