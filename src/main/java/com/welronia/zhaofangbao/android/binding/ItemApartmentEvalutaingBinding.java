/*
 * Binds a layout with a LinearLayout root into ten final fields: four CustomTextViews, four
 * TextViews and two ImageViews. inflate builds the tree from R.layout.item_apartment_evalutaing
 * and hands it to bind. bind finds the views by id in the listed order and constructs the object
 * only after all ten lookups succeed, so no field is null. bind can also be called on a view
 * inflated elsewhere, as long as its tree carries all ten ids.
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
import com.welronia.zhaofangbao.android.widget.CustomTextView;

public final class ItemApartmentEvalutaingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four tag fields are typed as the app's CustomTextView, so each lookup for them casts to
   * that class and fails with ClassCastException on any other view type.
   */
  @NonNull
  public final CustomTextView tagText1;

  @NonNull
  public final CustomTextView tagText2;

  @NonNull
  public final CustomTextView tagText3;

  @NonNull
  public final CustomTextView tagText4;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView roomTypeImage;

  private ItemApartmentEvalutaingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tagText1, @NonNull CustomTextView tagText2,
      @NonNull CustomTextView tagText3, @NonNull CustomTextView tagText4,
      @NonNull TextView addressText, @NonNull ImageView imageView, @NonNull TextView priceText,
      @NonNull TextView titleText, @NonNull TextView typeText, @NonNull ImageView roomTypeImage) {
    this.rootView = rootView;
    this.tagText1 = tagText1;
    this.tagText2 = tagText2;
    this.tagText3 = tagText3;
    this.tagText4 = tagText4;
    this.addressText = addressText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.roomTypeImage = roomTypeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentEvalutaingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentEvalutaingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's LayoutParams against it without
    // adding it; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_apartment_evalutaing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentEvalutaingBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the exception can report which one is missing.
    int id;
    String missingId;
    // Any null lookup jumps past the return to the throw, which names only that first missing id.
    missingId: {
      id = R.id.biaoqian1;
      // Here the reported name equals the id, "biaoqian1", because the id has no underscore to
      // camel-case; the field is tagText1.
      missingId = "biaoqian1";
      CustomTextView tagText1 = rootView.findViewById(id);
      if (tagText1 == null) {
        break missingId;
      }

      id = R.id.biaoqian2;
      missingId = "biaoqian2";
      CustomTextView tagText2 = rootView.findViewById(id);
      if (tagText2 == null) {
        break missingId;
      }

      id = R.id.biaoqian3;
      missingId = "biaoqian3";
      CustomTextView tagText3 = rootView.findViewById(id);
      if (tagText3 == null) {
        break missingId;
      }

      id = R.id.biaoqian4;
      missingId = "biaoqian4";
      CustomTextView tagText4 = rootView.findViewById(id);
      if (tagText4 == null) {
        break missingId;
      }

      id = R.id.item_address;
      missingId = "itemAddress";
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.item_img;
      missingId = "itemImg";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_price;
      missingId = "itemPrice";
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.item_title;
      missingId = "itemTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_type2;
      // Reported as "itemType2" from R.id.item_type2, while the field is typeText.
      missingId = "itemType2";
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.new_rl_room_type1;
      missingId = "newRlRoomType1";
      ImageView roomTypeImage = rootView.findViewById(id);
      if (roomTypeImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemApartmentEvalutaingBinding((LinearLayout) rootView, tagText1, tagText2,
          tagText3, tagText4, addressText, imageView, priceText, titleText, typeText,
          roomTypeImage);
    }
    // Example: if item_price is absent, the six views before it are discarded, item_title onward
    // is never searched, and the message ends in "itemPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
