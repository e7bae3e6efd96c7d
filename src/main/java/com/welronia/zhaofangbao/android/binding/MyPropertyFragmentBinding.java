/*
 * Binds the item_my_property_fragment layout: one of the inflate overloads builds the tree, and
 * bind finds eight child views by ID and wraps them with the LinearLayout root in an object whose
 * public fields are final. Construction happens only after every view is found, so a caller never
 * sees a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

public final class MyPropertyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gejuText;

  /**
   * Holds the view with ID home_tab2_image; it is distinct from verifyImage, which holds
   * verifyStatus.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView price1Text;

  @NonNull
  public final TextView price2Text;

  @NonNull
  public final ImageView verifyImage;

  private MyPropertyFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView gejuText,
      @NonNull ImageView image, @NonNull TextView nameText, @NonNull TextView numText,
      @NonNull LinearLayout contentLayout, @NonNull TextView price1Text,
      @NonNull TextView price2Text, @NonNull ImageView verifyImage) {
    this.rootView = rootView;
    this.gejuText = gejuText;
    this.image = image;
    this.nameText = nameText;
    this.numText = numText;
    this.contentLayout = contentLayout;
    this.price1Text = price1Text;
    this.price2Text = price2Text;
    this.verifyImage = verifyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPropertyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPropertyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it; with
    // false, parent is still used by the inflater to derive layout parameters.
    View root = inflater.inflate(R.layout.item_my_property_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPropertyFragmentBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by name.
    int id;
    String missingId;
    // Snake-case IDs are reported in camel case, for example home_tab2_geju becomes "homeTab2Geju"
    // and new_rl_room_price1 becomes "newRlRoomPrice1". When home_tab2_num is the first view
    // absent, the three lookups before it pass and the exception message ends in "homeTab2Num".
    missingId: {
      id = R.id.home_tab2_geju;
      TextView gejuText = rootView.findViewById(id);
      if (gejuText == null) {
        missingId = "homeTab2Geju";
        break missingId;
      }

      id = R.id.home_tab2_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "homeTab2Image";
        break missingId;
      }

      id = R.id.home_tab2_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        missingId = "homeTab2Name";
        break missingId;
      }

      id = R.id.home_tab2_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        missingId = "homeTab2Num";
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        missingId = "layoutContent";
        break missingId;
      }

      id = R.id.new_rl_room_price1;
      TextView price1Text = rootView.findViewById(id);
      if (price1Text == null) {
        missingId = "newRlRoomPrice1";
        break missingId;
      }

      id = R.id.new_rl_room_price2;
      TextView price2Text = rootView.findViewById(id);
      if (price2Text == null) {
        missingId = "newRlRoomPrice2";
        break missingId;
      }

      // This ID is already camel case, so the reported name "verifyStatus" matches it exactly.
      id = R.id.verifyStatus;
      ImageView verifyImage = rootView.findViewById(id);
      if (verifyImage == null) {
        missingId = "verifyStatus";
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown here after all lookups have passed.
      return new MyPropertyFragmentBinding((LinearLayout) rootView, gejuText, image, nameText,
          numText, contentLayout, price1Text, price2Text, verifyImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
