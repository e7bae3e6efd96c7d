/*
 * Binds fragment_home_item_header, a RelativeLayout root holding two TextViews, to final fields.
 * inflate delegates to bind, which looks up tv_more and then tv_title and throws on the first one
 * missing, so a constructed binding has both views set.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class HomeItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HomeItemHeaderBinding(@NonNull RelativeLayout root, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; attaching happens separately, so
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run tvMore first: with both ids missing the message reads "Missing required view
    // with ID: tvMore".
    missingId: {
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        missingId = "tvMore";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Casting requires the inflated root to be a RelativeLayout.
      return new HomeItemHeaderBinding((RelativeLayout) rootView, tvMore, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
