/*
 * Binds the activity_traders_entry layout: a RelativeLayout root with a required ImageView and a
 * required TextView. inflate turns the layout into views and passes them to bind. bind resolves
 * iv_content and then tv_enter. It either throws for the first missing one or returns a binding
 * holding the root and both children.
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

public final class TradersEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvEnter;

  private TradersEntryBinding(@NonNull RelativeLayout root, @NonNull ImageView ivContent,
      @NonNull TextView tvEnter) {
    this.root = root;
    this.ivContent = ivContent;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradersEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradersEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so layout params come from it; when attachToParent
    // is true, the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_traders_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradersEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        missingId = "ivContent";
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        missingId = "tvEnter";
        break missingId;
      }

      // If ivContent is absent, the thrown message is "Missing required view with ID: ivContent",
      // even if tvEnter is absent too.
      return new TradersEntryBinding((RelativeLayout) rootView, ivContent, tvEnter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
