/*
 * Binds the item_building_empty layout, a RelativeLayout root holding one TextView, to a typed
 * field. inflate builds the tree and passes it to bind. bind finds the text by ID and returns a
 * binding, or throws when the text is missing.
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

public final class ItemBuildingEmptyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one child view. Callers set the text shown by this item through it.
   */
  @NonNull
  public final TextView text;

  private ItemBuildingEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached, ready for a container such as a
    // list to add it.
    View root = inflater.inflate(R.layout.item_building_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // The only lookup, so a failure here always reports tvText.
      id = R.id.tv_text;
      missingName = "tvText";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout for the cast to succeed.
      return new ItemBuildingEmptyBinding((RelativeLayout) rootView, text);
    }
    // Example: a layout lacking tv_text throws with the message Missing required view with ID:
    // tvText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
