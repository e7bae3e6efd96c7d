/*
 * Holds typed references to the five child views of the item_release_history layout under a
 * LinearLayout root. inflate builds the tree from the layout and delegates to bind; bind resolves
 * the children in field order and constructs the binding only when all five are found, otherwise
 * it throws. Every field is final and set once, so a binding always refers to one inflated tree.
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

public final class ItemReleaseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's CustomTextView, so the layout must use that class or a subclass for
   * item_buildingName; a plain TextView there fails the cast in bind.
   */
  @NonNull
  public final CustomTextView itemBuildingName;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemData;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final TextView itemTitle;

  private ItemReleaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView itemBuildingName, @NonNull TextView itemContent,
      @NonNull TextView itemData, @NonNull ImageView itemDel, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBuildingName = itemBuildingName;
    this.itemContent = itemContent;
    this.itemData = itemData;
    this.itemDel = itemDel;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_release_history, parent, false);
    if (attachToParent) {
      // Only the given parent receives the view; a true flag with a null parent throws
      // NullPointerException at this call, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_buildingName;
      missingId = "itemBuildingName";
      CustomTextView itemBuildingName = rootView.findViewById(id);
      if (itemBuildingName == null) {
        break missingId;
      }

      id = R.id.item_content;
      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_data;
      missingId = "itemData";
      TextView itemData = rootView.findViewById(id);
      if (itemData == null) {
        break missingId;
      }

      id = R.id.item_del;
      missingId = "itemDel";
      ImageView itemDel = rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_title;
      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view passed to bind has another
      // type, even after all five children were found.
      return new ItemReleaseHistoryBinding((LinearLayout) rootView, itemBuildingName, itemContent,
          itemData, itemDel, itemTitle);
    }
    // The message names the first absent field in check order: if both item_content and item_title
    // are missing, only itemContent is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
