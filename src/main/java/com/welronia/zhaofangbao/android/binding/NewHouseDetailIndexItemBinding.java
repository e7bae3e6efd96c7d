/*
 * Binds a RelativeLayout-rooted list item layout holding a divider view and a TextView, exposed as
 * line and indexText. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves both IDs in order and either constructs the binding or throws, naming the missing one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class NewHouseDetailIndexItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever view class the layout puts under this ID binds without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView indexText;

  private NewHouseDetailIndexItemBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView indexText) {
    this.rootView = rootView;
    this.line = line;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.new_house_detail_index_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailIndexItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    String missingName;
    missingId: {
      // Reported names follow the IDs, so a failure names "newHouseDetailIndexItemLine" or
      // "newHouseDetailIndexItemTv" rather than line or indexText.
      missingName = "newHouseDetailIndexItemLine";
      View line = rootView.findViewById(R.id.new_house_detail_index_item_line);
      if (line == null) {
        break missingId;
      }

      missingName = "newHouseDetailIndexItemTv";
      TextView indexText = rootView.findViewById(R.id.new_house_detail_index_item_tv);
      if (indexText == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, otherwise this cast throws a
      // ClassCastException.
      return new NewHouseDetailIndexItemBinding((RelativeLayout) rootView, line, indexText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
