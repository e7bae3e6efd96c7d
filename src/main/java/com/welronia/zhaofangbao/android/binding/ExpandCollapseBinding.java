/*
 * Binds a layout with a collapse label and an expandable text, both looked up by id, and returns
 * its outer LinearLayout from getRoot. inflate creates the tree from the layout resource and
 * passes it to bind, which fails fast on the first id it cannot find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ExpandCollapseBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collapse;

  @NonNull
  public final TextView expandableText;

  private ExpandCollapseBinding(@NonNull LinearLayout rootView, @NonNull TextView collapse,
      @NonNull TextView expandableText) {
    this.rootView = rootView;
    this.collapse = collapse;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root comes back detached and the caller decides where
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_expand_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandCollapseBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // Lookups run in this order, so if both views are absent only expandCollapse is reported,
      // never expandableText.
      id = R.id.expand_collapse;
      TextView collapse = rootView.findViewById(id);
      if (collapse == null) {
        missingId = "expandCollapse";
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        missingId = "expandableText";
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ExpandCollapseBinding((LinearLayout) rootView, collapse, expandableText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
