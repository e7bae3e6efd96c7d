/*
 * Binds the item_about_title layout, a LinearLayout root with two text views and an image view.
 * Either inflate overload produces the root and calls bind. bind finds the views under
 * item_about_title_content, item_about_title_iv and tv_expand in that order and returns a binding
 * only when all three exist.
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

public final class ItemAboutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView expand;

  private ItemAboutTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull TextView expand) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.expand = expand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout parameters from the layout file are not resolved
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; attaching, if requested, is done by
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_about_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutTitleBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_about_title_content;
      missingId = "itemAboutTitleContent";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_about_title_iv;
      missingId = "itemAboutTitleIv";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      missingId = "tvExpand";
      TextView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      return new ItemAboutTitleBinding((LinearLayout) rootView, content, icon, expand);
    }
    // Only the first absent view is named; with item_about_title_iv missing, the message ends in
    // itemAboutTitleIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
