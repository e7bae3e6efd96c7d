/*
 * Wraps the item_location layout, a RelativeLayout root with an inner RelativeLayout, an ImageView
 * and a TextView. inflate builds the tree and hands it to bind, which resolves the three children
 * in a fixed order. It constructs the binding only when all three resolve and otherwise throws a
 * NullPointerException naming the first one not found.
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

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Looked up by id under the root; it is a separate field from the root, which is reached only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView itemPoint;

  @NonNull
  public final TextView itemTitle;

  private ItemLocationBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView itemPoint, @NonNull TextView itemTitle) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.itemPoint = itemPoint;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root, while a non-null parent still
    // provides matching LayoutParams. With attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    String missingName;
    missingId: {
      // Order decides the reported name. If item_layout and item_title are both missing, the
      // message is "Missing required view with ID: itemLayout".
      id = R.id.item_layout;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        missingName = "itemLayout";
        break missingId;
      }

      id = R.id.item_point;
      // A view with this id that is not an ImageView fails the implicit cast with
      // ClassCastException instead of returning null.
      ImageView itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        missingName = "itemPoint";
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        missingName = "itemTitle";
        break missingId;
      }

      // The root must be a RelativeLayout itself, or this cast throws ClassCastException.
      return new ItemLocationBinding((RelativeLayout) rootView, itemLayout, itemPoint, itemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
