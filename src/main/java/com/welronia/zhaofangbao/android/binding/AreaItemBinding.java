/*
 * Wraps the item_area layout's RelativeLayout root with its expand icon, expand text and title
 * text views, so callers use final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by ID and throws if one is
 * absent. bind can also be called directly on a view that is already inflated.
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

public final class AreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView titleText;

  private AreaItemBinding(@NonNull RelativeLayout root, @NonNull ImageView expandIcon,
      @NonNull TextView expandText, @NonNull TextView titleText) {
    this.root = root;
    this.expandIcon = expandIcon;
    this.expandText = expandText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when the caller asks for attachment, and is added by
    // hand below. parent is still passed so the inflater can apply its layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its ID name, and a missing view breaks out of the block, so the
    // exception below names the first absent ID. For example, a root without iv_expand gives
    // "Missing required view with ID: ivExpand".
    missingId: {
      missingId = "ivExpand";
      ImageView expandIcon = rootView.findViewById(R.id.iv_expand);
      if (expandIcon == null) {
        break missingId;
      }

      missingId = "tvExpand";
      TextView expandText = rootView.findViewById(R.id.tv_expand);
      if (expandText == null) {
        break missingId;
      }

      missingId = "tvTitleExpand";
      TextView titleText = rootView.findViewById(R.id.tv_title_expand);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so rootView must itself be a RelativeLayout or a
      // ClassCastException is thrown.
      return new AreaItemBinding((RelativeLayout) rootView, expandIcon, expandText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
