/*
 * Binds the view_content layout, holding its LinearLayout root plus contentLayout, titleText and
 * seeText, which are found by ID. inflate always goes through bind, and bind is the only way to
 * reach the private constructor, so a binding exists only when all three views were found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding for {@code R.layout.view_content} layout resources.
 */
public final class ContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView seeText;

  private ContentViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView seeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.seeText = seeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout attributes are not turned
   * into layout params until it is placed in a container.
   */
  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "llContentDetail";
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_content_detail);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "tvContentTitle";
      TextView titleText = rootView.findViewById(R.id.tv_content_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvSee";
      TextView seeText = rootView.findViewById(R.id.tv_see);
      if (seeText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // though all three children were found.
      return new ContentViewBinding((LinearLayout) rootView, contentLayout, titleText, seeText);
    }
    // For example, a root lacking tv_content_title passes the first lookup, then breaks with
    // missingId "tvContentTitle", and tv_see is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
