/*
 * Binds item_new_house_list, a RelativeLayout root with one ImageView and three TextViews, to
 * public final fields. inflate creates the tree and passes it to bind, which resolves the four ids
 * in declaration order. It returns a fully populated binding or throws naming the first id it
 * could not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseListBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView newHouseBgImg;

  @NonNull
  public final TextView newHousePrice;

  @NonNull
  public final TextView newHouseTag;

  @NonNull
  public final TextView newHouseTitle;

  private NewHouseListBinding2(@NonNull RelativeLayout root, @NonNull ImageView newHouseBgImg,
      @NonNull TextView newHousePrice, @NonNull TextView newHouseTag,
      @NonNull TextView newHouseTitle) {
    this.root = root;
    this.newHouseBgImg = newHouseBgImg;
    this.newHousePrice = newHousePrice;
    this.newHouseTag = newHouseTag;
    this.newHouseTitle = newHouseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHouseListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but the view is attached separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_new_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseListBinding2 bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that returns null breaks out with its field name. For example, with
    // new_house_price and new_house_title both missing, the message names newHousePrice only.
    missingId: {
      // The generic findViewById takes the declared type here, so a view with this id but a
      // different class throws ClassCastException rather than being reported as missing.
      ImageView newHouseBgImg = rootView.findViewById(R.id.new_house_bg_img);
      if (newHouseBgImg == null) {
        missingId = "newHouseBgImg";
        break missingId;
      }

      TextView newHousePrice = rootView.findViewById(R.id.new_house_price);
      if (newHousePrice == null) {
        missingId = "newHousePrice";
        break missingId;
      }

      TextView newHouseTag = rootView.findViewById(R.id.new_house_tag);
      if (newHouseTag == null) {
        missingId = "newHouseTag";
        break missingId;
      }

      TextView newHouseTitle = rootView.findViewById(R.id.new_house_title);
      if (newHouseTitle == null) {
        missingId = "newHouseTitle";
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new NewHouseListBinding2((RelativeLayout) rootView, newHouseBgImg, newHousePrice,
          newHouseTag, newHouseTitle);
    }
    // Runs only after a break, e.g. "Missing required view with ID: newHouseTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
