/*
 * Binds the six views of item_build_details_zero2 (five TextViews and a LinearLayout under a
 * FrameLayout root) to final fields. inflate builds the tree and passes it to bind, which resolves
 * every id in a fixed order and either returns a binding with all fields set or throws. Callers
 * must keep the layout and these id lookups in step.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class BuildDetailsZeroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView itemArea;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemRoomName;

  @NonNull
  public final TextView itemThisPrice;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvPriceTitle;

  private BuildDetailsZeroBinding(@NonNull FrameLayout root, @NonNull TextView itemArea,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemRoomName,
      @NonNull TextView itemThisPrice, @NonNull TextView tvAreaTitle,
      @NonNull TextView tvPriceTitle) {
    this.root = root;
    this.itemArea = itemArea;
    this.itemLayout = itemLayout;
    this.itemRoomName = itemRoomName;
    this.itemThisPrice = itemThisPrice;
    this.tvAreaTitle = tvAreaTitle;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuildDetailsZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildDetailsZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded: inflating detached still lets a non-null
    // parent supply layout params, and the view is added by hand only when asked. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_build_details_zero2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildDetailsZeroBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first miss. If item_area and tv_price_title are
    // both absent, only itemArea is reported.
    missingId: {
      TextView itemArea = rootView.findViewById(R.id.item_area);
      if (itemArea == null) {
        missingId = "itemArea";
        break missingId;
      }

      LinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        missingId = "itemLayout";
        break missingId;
      }

      TextView itemRoomName = rootView.findViewById(R.id.item_roomName);
      if (itemRoomName == null) {
        missingId = "itemRoomName";
        break missingId;
      }

      TextView itemThisPrice = rootView.findViewById(R.id.item_thisPrice);
      if (itemThisPrice == null) {
        missingId = "itemThisPrice";
        break missingId;
      }

      TextView tvAreaTitle = rootView.findViewById(R.id.tv_area_title);
      if (tvAreaTitle == null) {
        missingId = "tvAreaTitle";
        break missingId;
      }

      TextView tvPriceTitle = rootView.findViewById(R.id.tv_price_title);
      if (tvPriceTitle == null) {
        missingId = "tvPriceTitle";
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException instead of the missing-id message.
      return new BuildDetailsZeroBinding((FrameLayout) rootView, itemArea, itemLayout, itemRoomName,
          itemThisPrice, tvAreaTitle, tvPriceTitle);
    }
    // Reached only through a break, with missingId holding the field name rather than the resource
    // name, e.g. "Missing required view with ID: itemThisPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
